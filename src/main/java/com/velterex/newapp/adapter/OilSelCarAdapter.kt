/*
 * A generic single-choice list of rounded boxes, labelled from items that implement
 * IPickerViewData. The row whose layout position equals the stored position gets a color_FF7A4F
 * stroke and the others color_CCCCCC; the selection lives only in this adapter and changes through
 * setSelect.
 */
package com.velterex.newapp.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.contrarywind.interfaces.IPickerViewData
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.newapp.R
import android.view.ViewGroup

class OilSelCarAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    /**
     * -1 matches no layout position, so no row is highlighted until setSelect is called.
     */
    private var position = -1

    override fun convert(holder: BaseViewHolder, item: T) {
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = context.dpToPxInt(14F)
        if (item is IPickerViewData){
            holder.setText(R.id.tv, item.pickerViewText)
        }
        val textView = holder.getView<BLTextView>(R.id.tv)
        // Highlight the stroke of the selected item
        val build = DrawableCreator.Builder()
            .setCornersRadius(context.dpToPx(10F))
            .setStrokeColor(ContextCompat.getColor(context,
                if (position == holder.layoutPosition) R.color.color_FF7A4F else R.color.color_CCCCCC))
            .setStrokeWidth(context.dpToPx(2F)).build()
        textView.background = build
    }

    fun setSelect(position: Int) {
        this.position = position
        // Rebinds every row so both the old and the new selected box redraw; for example,
        // setSelect(2) then outlines row 2 in color_FF7A4F.
        notifyItemRangeChanged(0, itemCount)
    }

}
