/*
 * Binds each route of a scheduling plan while it is being added, showing start point, dump point,
 * tickets and meters, and nests a ScheduleExcavatorPlanAdapter over the route's schedules. Routes
 * whose lineType is not CONVENTIONAL show fixed labels in place of their own dump point,
 * dump-truck ticket and meter, and those views are disabled. Deleting a route asks for
 * confirmation, then removes its excavators and their dump trucks from the hosting
 * AddSchedulingPlanActivity lists, removes the route itself and calls listener.
 */
package com.velterex.newapp.adapter

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.ScheduleLineBean
import com.velterex.newapp.def.ScheduleLineTypeDef
import com.velterex.newapp.dialog.CustomDialog
import com.velterex.newapp.ui.activity.AddSchedulingPlanActivity
import com.velterex.newapp.utils.DialogUtil

/**
 * 添加排班时所用路线的添加适配器
 */
class ScheduleLinePlanAdapter(
    layoutResId: Int,
    private val lifecycleScope: LifecycleCoroutineScope,
    data: MutableList<ScheduleLineBean>,
    val listener: () -> Unit
) :
    BaseQuickAdapter<ScheduleLineBean, BaseViewHolder>(layoutResId, data) {

    /**
     * The nested excavator adapter and its layout manager are created anew on every bind, so each
     * bind shows item.schedules as it stands at that moment.
     */
    override fun convert(holder: BaseViewHolder, item: ScheduleLineBean) {
        holder.setText(R.id.btn_point, item.startPointName)
        val btnDump = holder.getView<BLTextView>(R.id.btn_dump)
        btnDump.text =
            if (item.lineType == ScheduleLineTypeDef.CONVENTIONAL) item.endPointName else context.getString(R.string.mixed_mode)
        // Only conventional routes keep the dump point enabled; every other lineType shows the
        // mixed-mode text and is disabled.
        btnDump.isEnabled = item.lineType == ScheduleLineTypeDef.CONVENTIONAL
        holder.setText(R.id.tv_excavator_ticket, item.excavatorTicketName)

        val tvDumpTruckTicket = holder.getView<BLTextView>(R.id.tv_dump_truck_ticket)
        tvDumpTruckTicket.text =
            if (item.lineType == ScheduleLineTypeDef.CONVENTIONAL) item.dumperTicketName else context.getString(R.string.distance_fare)
        tvDumpTruckTicket.isEnabled = item.lineType == ScheduleLineTypeDef.CONVENTIONAL
        holder.getView<View>(R.id.ll_dump_truck_ticket).isEnabled = item.lineType == ScheduleLineTypeDef.CONVENTIONAL
        // The meter label has three cases: no meters gives the plain meter text, one meter gives
        // that meter's name, and several give the meter text plus the count, so three meters read
        // as the meter text followed by （3）.
        var meter = context.getString(R.string.meter)
        val meterVOList = item.meterVOList
        if (meterVOList != null && meterVOList.isNotEmpty()) {
            if (meterVOList.size > 1) {
                meter = context.getString(R.string.meter) + "（${meterVOList.size}）"
            } else {
                meter = meterVOList[0].meterName.toString()
            }
        }
        val tvMeterNumber = holder.getView<BLTextView>(R.id.tv_meter_number)
        // For non-conventional routes the all-meters text replaces whatever label was built from
        // meterVOList.
        tvMeterNumber.text = if (item.lineType == ScheduleLineTypeDef.CONVENTIONAL) meter else context.getString(R.string.all_meters)
        tvMeterNumber.isEnabled = item.lineType == ScheduleLineTypeDef.CONVENTIONAL
        holder.getView<View>(R.id.ll_meter).isEnabled = item.lineType == ScheduleLineTypeDef.CONVENTIONAL
        // Filling in an empty list first means the non-null assertion below cannot fail, and the
        // item holds the same list object that is handed to the nested adapter.
        if (item.schedules == null) item.schedules = arrayListOf()
        val excavatorAdapter = ScheduleExcavatorPlanAdapter(lifecycleScope,item.schedules!!)
        holder.getView<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@ScheduleLinePlanAdapter.context)
            adapter = excavatorAdapter
        }
        // Only the dialog's onSuccess callback carries out the removal, so the route stays in
        // place unless the user confirms.
        holder.getView<View>(R.id.btn_del).clicks {
            DialogUtil.instance.showCustom(context,context.getString(R.string.prompt),context.getString(R.string.delete_route_hint),context.getString(
                            R.string.cancel),
                            context.getString(R.string.confirm),
                            object : CustomDialog.OnClickListener() {
                                override fun onSuccess() {
                                    // The cast requires the row's context to be an
                                    // AddSchedulingPlanActivity; if the adapter is hosted anywhere
                                    // else, this line throws ClassCastException.
                                    holder.itemView.context.apply {
                                        this as AddSchedulingPlanActivity
                                        item.schedules?.let {
                                            // For each excavator, every one of its dump trucks
                                            // leaves the activity's listDumpTruck before the
                                            // excavator itself leaves listExcavator.
                                            it.forEach {excavator->
                                                excavator.scheduleItems?.let {
                                                    it.forEach {dumpTruck->
                                                        (this as AddSchedulingPlanActivity).listDumpTruck.remove(
                                                            dumpTruck
                                                        )
                                                    }
                                                }
                                                (this as AddSchedulingPlanActivity).listExcavator.remove(
                                                    excavator
                                                )
                                            }
                                        }
                                    }
                                    // The route is removed only after its children have left the
                                    // activity lists; notifyDataSetChanged then rebinds every row,
                                    // and listener tells the host the plan has changed.
                                    remove(item)
                                    notifyDataSetChanged()
                                    listener.invoke()
                                }
                            })
        }
    }
}
