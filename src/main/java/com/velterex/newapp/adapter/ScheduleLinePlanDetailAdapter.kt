/*
 * Binds each route of a saved scheduling plan, using the same text and enable rules as the
 * plan-editing route adapter but with no delete action. Each row nests a
 * ScheduleExcavatorPlanDetailAdapter that is filled from the route's schedules. Tapping the meter
 * area opens a bottom dialog that lists the route's meters, but only when the route has at least
 * one.
 */
package com.velterex.newapp.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.ScheduleLineBean
import com.velterex.newapp.def.ScheduleLineTypeDef
import com.velterex.newapp.dialog.BottomCustomDialog

/**
 * @Describe 调度计划详情路线adapter
 */
class ScheduleLinePlanDetailAdapter(layoutResId: Int) :
    BaseQuickAdapter<ScheduleLineBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ScheduleLineBean) {
        holder.setText(R.id.btn_point, item.startPointName)
        val btnDump = holder.getView<BLTextView>(R.id.btn_dump)
        btnDump.text =
            if (item.lineType == ScheduleLineTypeDef.CONVENTIONAL) item.endPointName else context.getString(R.string.mixed_mode)
        btnDump.isEnabled = item.lineType == ScheduleLineTypeDef.CONVENTIONAL
        holder.setText(R.id.tv_excavator_ticket, item.excavatorTicketName)

        val tvDumpTruckTicket = holder.getView<BLTextView>(R.id.tv_dump_truck_ticket)
        tvDumpTruckTicket.text =
            if (item.lineType == ScheduleLineTypeDef.CONVENTIONAL) item.dumperTicketName else context.getString(R.string.distance_fare)
        tvDumpTruckTicket.isEnabled = item.lineType == ScheduleLineTypeDef.CONVENTIONAL
        holder.getView<View>(R.id.ll_dump_truck_ticket).isEnabled = item.lineType == ScheduleLineTypeDef.CONVENTIONAL
        // With two meters the label reads the meter text plus （2）; with exactly one it is that
        // meter's name; with none it stays the plain meter text.
        var meterName = context.getString(R.string.meter)
        val meterList = item.meterVOList
        if (meterList != null && meterList.isNotEmpty()) {
            if (meterList.size > 1) {
                meterName = context.getString(R.string.meter) + "（${meterList.size}）"
            } else {
                meterName = meterList[0].meterName.toString()
            }
        }
        val tvMeterNumber = holder.getView<BLTextView>(R.id.tv_meter_number)
        tvMeterNumber.text =
            if (item.lineType == ScheduleLineTypeDef.CONVENTIONAL) meterName else context.getString(R.string.all_meters)
        tvMeterNumber.isEnabled = item.lineType == ScheduleLineTypeDef.CONVENTIONAL
        holder.getView<View>(R.id.ll_meter).isEnabled = item.lineType == ScheduleLineTypeDef.CONVENTIONAL
        // A fresh nested adapter is built on every bind, and setList below then fills it from the
        // route's schedules.
        val excavatorAdapter = ScheduleExcavatorPlanDetailAdapter(R.layout.adapter_schedule_excavator)
        holder.getView<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@ScheduleLinePlanDetailAdapter.context)
            adapter = excavatorAdapter
        }
        // Unlike the editing adapter, schedules is not replaced with an empty list here, so
        // setList receives it exactly as the item holds it.
        excavatorAdapter.setList(item.schedules)
            // The click handler is attached on every row, though ll_meter was disabled above for
            // routes that are not conventional.
            holder.getView<View>(R.id.ll_meter).clicks {
                // A route with a null or empty meter list opens no dialog.
                if (meterList.isNullOrEmpty()) return@clicks
                // The bottom dialog receives the fixed value 2, the viewing-the-meter title and
                // this route's meter list.
                XPopup.Builder(context).asCustom(
                        BottomCustomDialog(
                                context,
                                2,
                                context.getString(R.string.viewing_the_meter),
                                meterList
                        )
                ).show()
            }
    }
}
