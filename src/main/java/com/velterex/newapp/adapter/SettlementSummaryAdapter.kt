/*
 * Binds settlement summary cards. Each card gets spacing based on its position, a title built from
 * the vested day plus a fixed suffix, a status label and color, and a three-line text block with
 * name and times. Tapping a card opens SettlementDetailActivity with the item and its current
 * position.
 */
package com.velterex.newapp.adapter

import android.text.TextUtils
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.SettlementSummaryBean
import com.velterex.newapp.ui.activity.SettlementDetailActivity

class SettlementSummaryAdapter(layoutResId: Int) : BaseQuickAdapter<SettlementSummaryBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SettlementSummaryBean) {
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Margins are changed in place on the existing params. The first card gets 12dp on top and
        // the rest 10dp. Only the last card gets a 10dp bottom margin; for example, with 5 items,
        // position 4 gets 10dp and the others 0.
        layoutParams.topMargin = context.dpToPxInt(if (holder.layoutPosition == 0) 12f else 10f)
        layoutParams.bottomMargin = context.dpToPxInt(if (holder.layoutPosition == itemCount - 1) 10f else 0f)

        holder.setText(R.id.tv_title, Kits.Date.getYmd(item.vestedDay) + context.getString(R.string.bill_settlement))
        // Status: 0 not sent, 1 to be confirmed, 2 confirmed, 3 rejected, 4 revoked
        when(item.status) {
            // A status outside 0 to 4 matches no branch, so the label and color stay as the
            // recycled holder last had them.
            0 -> {
                holder.setText(R.id.tv_status, R.string.not_sent_yet)
                holder.setTextColorRes(R.id.tv_status, R.color.color_F59B27)
            }
            1 -> {
                holder.setText(R.id.tv_status, R.string.to_be_confirmed)
                holder.setTextColorRes(R.id.tv_status, R.color.color_FF7A4F)
            }
            2 -> {
                holder.setText(R.id.tv_status, R.string.confirmed)
                holder.setTextColorRes(R.id.tv_status, R.color.color_1DB822)
            }
            3 -> {
                holder.setText(R.id.tv_status, R.string.rejected)
                holder.setTextColorRes(R.id.tv_status, R.color.color_999999)
            }
            4 -> {
                holder.setText(R.id.tv_status, R.string.revoked)
                holder.setTextColorRes(R.id.tv_status, R.color.color_FD4141)
            }
        }
        // trimIndent strips the common indentation, so the three lines start flush. An empty
        // statisticName shows "--", and the send, start and end times all go through
        // Kits.Date.getYmdhms.
        val content = """
            信息：${
                if (TextUtils.isEmpty(
                        item.statisticName
                    )
                ) "--" else item.statisticName
            }（${Kits.Date.getYmdhms(item.sendTime)}）
            ${context.getString(R.string.starting_time)}${Kits.Date.getYmdhms(item.beginTime)}
            ${context.getString(R.string.end_time)}${Kits.Date.getYmdhms(item.endTime)}
            """.trimIndent()
        holder.setText(R.id.tv_content, content)
        // The listener is set again on every bind. layoutPosition is read when the tap happens, so
        // the launched screen gets the card's position at that moment.
        holder.itemView.clicks {
            SettlementDetailActivity.launch(item, holder.layoutPosition)
        }

    }
}
