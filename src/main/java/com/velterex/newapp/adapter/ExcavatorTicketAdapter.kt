/*
 * Shows ticket names as rounded tiles, colored by position from a fixed palette, with a 10dp gap
 * below every row but the last.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.newapp.R
import com.velterex.newapp.bean.ExcavatorTicketListBean

class ExcavatorTicketAdapter(layoutResId: Int) :
    BaseQuickAdapter<ExcavatorTicketListBean, BaseViewHolder>(layoutResId) {
    /**
     * Six color resource ids indexed by layout position; positions 0 to 5 use them in order.
     */
    private val colors = mutableListOf(
        R.color.color_27A0E8,
        R.color.color_F5644D,
        R.color.color_24285B,
        R.color.color_FFC003,
        R.color.color_EC7F8D,
        R.color.color_BD5BE9
    )

    /**
     * Example: with 8 items, position 7 is the last row, so its bottom margin is 0 and the others
     * get 10dp; the margin is reset on every bind for recycled views.
     */
    override fun convert(holder: BaseViewHolder, item: ExcavatorTicketListBean) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            context.dpToPxInt(if (holder.layoutPosition == data.size - 1) 0f else 10f)
        val blTv = holder.getView<BLTextView>(R.id.tv)
        blTv.text = item.name
        // Positions 6 and 7 in that example fall past the palette and both get FF7A4F, so colors
        // repeat only as that fallback.
        val drawable = DrawableCreator.Builder()
            .setCornersRadius(context.dpToPx(10f))
            .setSolidColor(ContextCompat.getColor(context, if (holder.layoutPosition >= colors.size) R.color.color_FF7A4F else colors[holder.layoutPosition]))
            .build()
        blTv.background = drawable

    }

}
