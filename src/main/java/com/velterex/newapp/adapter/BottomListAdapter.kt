/*
 * Binds each list row with a fixed 15dp bottom margin and, only when the item implements
 * IPickerViewData, its picker text in R.id.tv.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.contrarywind.interfaces.IPickerViewData
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.newapp.R

class BottomListAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: T) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = dpToPxInt(context, 15F)
        }
        if (item is IPickerViewData) {
            val text = item.pickerViewText
            holder.setText(R.id.tv, text)
        }
    }
}
