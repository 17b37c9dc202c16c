/*
 * Binds schedule messages: a title made of the excavator number and the tip text, and a time range
 * formatted from the start and end timestamps.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.utils.getBinding
import com.velterex.newapp.bean.ScheduleMessageBean
import com.velterex.newapp.databinding.AdapterSchedulingMessageBinding

class SchedulingMessageAdapter(layoutResId: Int) :
    BaseQuickAdapter<ScheduleMessageBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ScheduleMessageBean) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Only the last row gets a 12dp bottom margin. Every other row is set back to 0, so a
            // recycled view does not keep it.
            bottomMargin = dpToPxInt(context,
                if (holder.layoutPosition == itemCount - 1) 12f else 0f
            )
        }

        val bind = getBinding(holder) { AdapterSchedulingMessageBinding.bind(it) }
        bind.tvTitle.text = "${item.excavatorNo}  ${item.appTipMsg}"
        // Each side is formatted only when present. Both present gives "start ~ end"; no end gives
        // "start ~ "; no start gives just the end; neither gives an empty string.
        bind.tvTime.text = "${item.startTime?.let { Kits.Date.getYmdhms(it) }?.let { "$it ~ " } ?: ""}" +
                "${item.endTime?.let { Kits.Date.getYmdhms(it) } ?: ""}"
    }
}
