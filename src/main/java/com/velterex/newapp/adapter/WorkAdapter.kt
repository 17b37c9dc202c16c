/*
 * Places work entries in a two-column arrangement by setting each item's margins from its
 * position. Each item's icon is set by WorkDef from the entry's url.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.newapp.R
import com.velterex.newapp.bean.WorkBean
import com.velterex.newapp.def.WorkDef

class WorkAdapter(layoutResId: Int, data: MutableList<WorkBean>) : BaseQuickAdapter<WorkBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: WorkBean) {
        // Even positions count as the left column. Position 3, for example, is right-sided: 3.5dp
        // left and 10dp right, so neighbouring columns sit 7dp apart.
        val leftSided = holder.layoutPosition % 2 == 0
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = context.dpToPxInt(if (leftSided) 10f else 3.5f)
        layoutParams.rightMargin = context.dpToPxInt(if (!leftSided) 10f else 3.5f)
        // Positions 0 and 1 form the first row and get 15dp on top; all later rows get none.
        layoutParams.topMargin = context.dpToPxInt(if (holder.layoutPosition == 0 || holder.layoutPosition == 1) 15f else 0f)
        layoutParams.bottomMargin = context.dpToPxInt(10f)
        WorkDef.setWorkIcon(item.url, holder.getView<ImageView>(R.id.iv))
    }
}
