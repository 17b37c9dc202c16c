/*
 * Binds CountingBean measurement records into list rows showing status, count time, vehicle
 * numbers, meter and ticket names. Tapping a row opens the detail screen for its ticketId. A
 * bottom action label is shown only to car-type users in specific ticket states.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.CountingBean
import com.velterex.newapp.def.CarTypeDef
import com.velterex.newapp.def.TicketStatusDef
import com.velterex.newapp.def.UserTypeDef
import com.velterex.newapp.ui.activity.CountingDetailActivity
import com.velterex.newapp.utils.AccountManager

/**
 * Describe: 计量列表
 */
class CountingListAdapter(layoutResId: Int) : BaseQuickAdapter<CountingBean, BaseViewHolder>(layoutResId) {
    /**
     * Only the last row gets a 12dp bottom margin. Every other row is reset to 0 because holders
     * are reused.
     */
    override fun convert(holder: BaseViewHolder, item: CountingBean) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                dpToPxInt(context, if (holder.layoutPosition == data.size - 1) 12f else 0f)
        TicketStatusDef.setStatus(context, item.ticketWay, holder.getView(R.id.tv_status))
        holder.setText(R.id.tv_time, Kits.Date.getMdhms(item.countTime))
        holder.setText(R.id.tv_excavator_code, item.excavatorCarNo)
        holder.setText(R.id.tv_dump_truck_code, item.dumperCarNo)
        holder.setText(R.id.tv_meter, item.meterName)
        holder.setText(R.id.tv_excavator_ticket, item.excavatorTicketName)
        holder.setText(R.id.tv_dump_truck_ticket, item.dumperTicketName)
        val user = AccountManager.getInstance().user
        // tv_buckle becomes visible (setGone false) only for car users in three cases: a dump
        // truck with status 5, an excavator with status 4, or any car type with status 6. Every
        // other case, including non-car users, hides it.
        if (user.userType == UserTypeDef.CAR) {
            if (CarTypeDef.DUMP_TRUCK == user.carTypeId && item.ticketStatus == 5) {
                holder.setGone(R.id.tv_buckle, false)
            } else if (CarTypeDef.EXCAVATOR == user.carTypeId && item.ticketStatus == 4) {
                holder.setGone(R.id.tv_buckle, false)
            } else if (item.ticketStatus == 6){
                holder.setGone(R.id.tv_buckle, false)
            } else {
                holder.setGone(R.id.tv_buckle, true)
            }
        } else {
            holder.setGone(R.id.tv_buckle, true)
        }
        //点击打开详情页
        holder.itemView.clicks {
            // Each bind installs a new handler that captures this row's item.
            CountingDetailActivity.launch(item.ticketId)
        }
    }
}
