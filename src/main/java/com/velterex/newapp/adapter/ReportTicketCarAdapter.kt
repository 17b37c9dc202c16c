/*
 * Shows excavator tags with a ticket-count badge and marks the row at position as selected.
 * setSelect moves the mark and redraws all rows.
 */
package com.velterex.newapp.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.newapp.R
import com.velterex.newapp.bean.ReportTicketInquireBean

class ReportTicketCarAdapter (layoutResId: Int) : BaseQuickAdapter<ReportTicketInquireBean, BaseViewHolder>(layoutResId) {

    /**
     * Starts at 0, so the first row is selected before any setSelect call.
     */
    var position: Int = 0

    override fun convert(holder: BaseViewHolder, item: ReportTicketInquireBean) {
        holder.setText(R.id.tv, item.excavatorNo)
        holder.getView<View>(R.id.tv).isSelected = position == holder.layoutPosition
        holder.setText(R.id.tv_lab, item.ticketNum.toString())
        // The badge is hidden when the count is zero or less.
        holder.setVisible(R.id.tv_lab, item.ticketNum > 0)
    }

    fun setSelect(i: Int) {
        position = i
        notifyItemRangeChanged(0, itemCount)
    }
}
