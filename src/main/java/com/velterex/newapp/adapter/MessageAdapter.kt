/*
 * Binds MessageBean rows with time, date, title, content and a status name coloured by message
 * type. Report messages that carry messagell records also show a link that opens a ticket screen
 * chosen by subtype.
 */
package com.velterex.newapp.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.bean.MessageBean
import com.velterex.newapp.databinding.AdapterMessageBinding
import com.velterex.newapp.def.MessageDef
import com.velterex.newapp.ui.activity.ReportTicketActivity
import com.velterex.newapp.ui.activity.ReportTicketDetailActivity

class MessageAdapter(layoutResId: Int) : BaseQuickAdapter<MessageBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: MessageBean) {

        // Only the last row gets a 12dp bottom margin. The else branch resets it, because recycled
        // row views may keep the margin from an earlier position.
        val margin = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams)
        if( holder.layoutPosition==data.size-1){
            margin.bottomMargin= context.dpToPxInt(12f)
        }else{
            margin.bottomMargin=0
        }

        holder.getBinding(AdapterMessageBinding::bind).run {
            tvTime.text = Kits.Date.getHms(item.createTime)
            tvTitle.text = item.messageTitle
            tvDate.text = Kits.Date.getMmDd(item.createTime)
            tvContent.text = item.messageContent
            tvStatus.text = item.messageName
            tvStatus.setTextColor(MessageDef.getMessageStatusColor(item.messageType))
            // The link is shown only when messagell is non-null and messageType is REPORT.
            llMore.visibility = when {
                item.messagell == null -> View.GONE
                item.messageType != MessageDef.REPORT -> View.GONE
                else -> View.VISIBLE
            }
            llMore.clicks {
                // Both review subtypes open ticket detail with type 2, and the transfer-out
                // confirmation opens it with type 1, each using ticketReverId from the first
                // messagell entry. Applying for a ticket opens the report screen, and any other
                // subtype does nothing.
                when(item.messageSubtype){
                    MessageDef.TRANSFER_IN_REPORT_REVIEW_CONFIRMATION,MessageDef.TRANSFER_IN_TICKET_REVIEW_REJECTED->{

                        val ticketId=item.messagell?.get(0)?.ticketReverId

                        ReportTicketDetailActivity.launch(ticketId, type = 2)

                    }
                    MessageDef.APPLY_FOR_TICKET->{

                        ReportTicketActivity.launch()

                    }
                    MessageDef.TRANSFER_OUT_CONFIRMATION_TICKET->{

                        val ticketId=item.messagell?.get(0)?.ticketReverId

                        ReportTicketDetailActivity.launch(ticketId, type = 1)

                    }
                }

            }
        }

    }
}
