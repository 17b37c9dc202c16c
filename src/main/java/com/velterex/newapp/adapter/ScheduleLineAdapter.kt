/*
 * Binds each schedule line row and turns taps on its fields into requests that change the line.
 * convert shows the start point and fills a nested list of the line's schedules, then lineType 1,
 * 2 or 3 decides which of the dump, ticket and meter fields are enabled, what they read and their
 * colour. Each tap shows the loading dialog and then launches a helper on lifecycleScope, passing
 * this adapter and the row's bean. Meter edits go through getMeter, meterDevice, updateLineMeter,
 * updateLines and the private updateLine, which builds the request map.
 */
package com.velterex.newapp.adapter

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.RequestListCallBack
import com.velterex.mylibrary.utils.LoadingUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.MeterBean
import com.velterex.newapp.bean.ScheduleLineBean
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.AdapterScheduleLineBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.dialog.PostSchedulingDialog
import com.velterex.newapp.dialog.SchedulingBottomChangeDialog
import kotlinx.coroutines.launch

class ScheduleLineAdapter(layoutResId: Int, private val input: String, private val lifecycleScope: LifecycleCoroutineScope) :
    BaseQuickAdapter<ScheduleLineBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ScheduleLineBean) {
        val binding = holder.getBinding(AdapterScheduleLineBinding::bind)
        binding.btnPoint.text = item.startPointName
        // Null and empty schedules are treated alike: the nested list is hidden and the empty text
        // shown, so exactly one of the two is visible.
        binding.recycler.visibility = if (item.schedules.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvEmpty.visibility = if (item.schedules.isNullOrEmpty()) View.VISIBLE else View.GONE
        // A new nested adapter is built on every bind and given this row's lineType along with the
        // shared input.
        val adapter = ScheduleExcavatorAdapter(R.layout.adapter_schedule_excavator, input, item.lineType)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.setList(item.schedules)
        // 处理里程碑
        var meters = context.getString(R.string.meter)
        val size = item.meterVOList?.size ?: 0
        if (!item.meterVOList.isNullOrEmpty()) {
            if (size > 1) {
                meters = context.getString(R.string.meter) + "（$size）"
            } else {
                meters = item.meterVOList!![0].meterName.toString()
            }
        }
        // A lineType other than 1, 2 or 3 matches no branch, so these views keep whatever state
        // they had from the holder's previous bind.
        when (item.lineType) {
            // In this mode every field is enabled and shows the line's own names in dark text.
            1 -> {
                binding.btnDump.isEnabled = true
                binding.btnDump.text = item.endPointName
                binding.btnDump.setTextColor(context.getColor(R.color.color_333333))
                binding.llExcavatorTicket.isEnabled = true
                binding.tvExcavatorTicket.text = item.excavatorTicketName
                binding.tvExcavatorTicket.setTextColor(context.getColor(R.color.color_333333))
                binding.llDumpTruckTicket.isEnabled = true
                binding.tvDumpTruckTicket.text = item.dumperTicketName
                binding.tvDumpTruckTicket.setTextColor(context.getColor(R.color.color_333333))
                binding.llMeter.isEnabled = true
                binding.tvMeterNumber.text = meters
                binding.tvMeterNumber.setTextColor(context.getColor(R.color.color_333333))
            }
            // In mixed mode only the excavator ticket stays enabled; the dump, dump truck ticket
            // and meter fields show fixed labels in blue instead of the line's values.
            2 -> {
                binding.btnDump.isEnabled = false
                binding.btnDump.text = context.getString(R.string.mixed_mode)
                binding.btnDump.setTextColor(context.getColor(R.color.color_0073FF))
                binding.llExcavatorTicket.isEnabled = true
                binding.tvExcavatorTicket.text = item.excavatorTicketName
                binding.tvExcavatorTicket.setTextColor(context.getColor(R.color.color_333333))
                binding.llDumpTruckTicket.isEnabled = false
                binding.tvDumpTruckTicket.text = context.getString(R.string.distance_fare)
                binding.tvDumpTruckTicket.setTextColor(context.getColor(R.color.color_0073FF))
                binding.llMeter.isEnabled = false
                binding.tvMeterNumber.text = context.getString(R.string.all_meters)
                binding.tvMeterNumber.setTextColor(context.getColor(R.color.color_0073FF))
            }
            //互动模式
            3 -> {
                binding.btnDump.isEnabled = false
                binding.btnDump.text = context.getString(R.string.interactive_mode)
                binding.btnDump.setTextColor(context.getColor(R.color.color_1DB822))
                binding.llExcavatorTicket.isEnabled = false
                binding.tvExcavatorTicket.text = context.getString(R.string.drivers_specified)
                binding.tvExcavatorTicket.setTextColor(context.getColor(R.color.color_1DB822))
                binding.llDumpTruckTicket.isEnabled = false
                binding.tvDumpTruckTicket.text = context.getString(R.string.associated_fares)
                binding.tvDumpTruckTicket.setTextColor(context.getColor(R.color.color_1DB822))
                binding.llMeter.isEnabled = true
                binding.tvMeterNumber.text = meters
                binding.tvMeterNumber.setTextColor(context.getColor(R.color.color_1DB822))
            }
        }
        // Listeners are set again on every bind so each lambda captures the item now shown in this
        // recycled holder.
        binding.btnSetting.clicks {
            XPopup.Builder(context).asCustom(SchedulingBottomChangeDialog(context, item)).show()
        }
        binding.btnPoint.clicks {
            getStartPoint(item)
        }
        binding.btnDump.clicks {
            getEndPoint(item)
        }
        binding.llExcavatorTicket.clicks {
            getExcavatorTicket(item)
        }
        binding.llDumpTruckTicket.clicks {
            getDumpTruckTicket(item)
        }
        binding.llMeter.clicks {
            getMeter(item)
        }
    }

    //获取起点
    private fun getStartPoint(bean: ScheduleLineBean){
        // The map allows null values because plateId may be null; the start point query sends
        // placeType 2 and the plate, while the end point query sends only placeType 1.
        val param = mutableMapOf<String, Any?>()
        param["placeType"] = 2
        param["plateId"] = bean.plateId
        LoadingUtils.getInstance().showDialog(context)
        lifecycleScope.launch {
            // The helper receives the adapter and bean together with the request block, so the
            // reply can be applied to this line.
            startPointLaunch({ startPointBlock(param) }, this@ScheduleLineAdapter, bean)
        }
    }
    //获取终点
    private fun getEndPoint(bean: ScheduleLineBean){
        val param = mutableMapOf<String, Any>()
        param["placeType"] = 1
        LoadingUtils.getInstance().showDialog(context)
        lifecycleScope.launch {
            scheduleLineEndPointLaunch({ scheduleLineEndPointBlock(param) }, this@ScheduleLineAdapter, bean)
        }
    }
    //获取挖机票
    private fun getExcavatorTicket(bean: ScheduleLineBean){
        LoadingUtils.getInstance().showDialog(context)
        lifecycleScope.launch {
            // The ticket kind is 1 for excavator tickets (excavatorTicketBlock) and 2 for dump
            // truck tickets (scheduleLineDumpTruckTicketBlock).
            excavatorTicketLaunch({ excavatorTicketBlock() }, this@ScheduleLineAdapter, bean)
        }
    }
    //获取运力票
    private fun getDumpTruckTicket(bean: ScheduleLineBean){
        LoadingUtils.getInstance().showDialog(context)
        lifecycleScope.launch {
            scheduleLineDumpTruckTicketLaunch({ scheduleLineDumpTruckTicketBlock() }, this@ScheduleLineAdapter, bean)
        }
    }
    //获取里程碑
    fun getMeter(bean: ScheduleLineBean){
        meterDevice {
            // A null or empty meter list shows a toast and returns, so no selection dialog opens.
            if (it.isNullOrEmpty()){
                ToastUtil.show(context.getString(R.string.no_data))
                return@meterDevice
            }
            // Fetched meters whose meterInfoId matches one already on the line get isCheck set to
            // true, so the dialog opens with the current selection marked; the others keep the
            // isCheck value they came with.
            it.forEach { all ->
                bean.meterVOList?.forEach { index ->
                    if (all.meterInfoId == index.meterInfoId){
                        all.isCheck = true
                    }
                }
            }
            // The dialog's list callback hands the chosen meters to updateLineMeter, which saves
            // them on the line.
            XPopup.Builder(context).asCustom(BottomCustomDialog(context, 2, context.getString(R.string.choose_a_meter), it, true, true, RequestListCallBack {
                updateLineMeter(bean, it as MutableList<MeterBean>)
            })).show()
        }
    }
    private fun meterDevice(callBack: RequestCallBack<List<MeterBean>>){
        val param = mutableMapOf<String, Any>()
        // Only page 1 is requested, with Constants.PAGE_SIZE_ALL as the page size.
        param["pageIndex"] = 1
        param["pageSize"] = Constants.PAGE_SIZE_ALL
        LoadingUtils.getInstance().showDialog(context)
        lifecycleScope.launch {
            meterDeviceLaunch({ meterDeviceBlock(param) }, callBack)
        }
    }
    // 设置线路所选的里程碑后提交
    private fun updateLineMeter(bean: ScheduleLineBean, list: MutableList<MeterBean>){
        // The new list is stored on the bean first because updateLines reads meterVOList from the
        // bean when building the request.
        bean.meterVOList = list
        // When Constants.POST_SCHEDULING is on and the line already has schedules, the request
        // waits for PostSchedulingDialog, whose callback value becomes delayScheduleTime;
        // otherwise it is sent at once with no delay time.
        if (Constants.POST_SCHEDULING && !bean.schedules.isNullOrEmpty()){
            // Touching outside the dialog does not dismiss it.
            XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(PostSchedulingDialog(context) {
                updateLines(bean, it)
            }).show()
            return
        }
        updateLines(bean, null)
    }
    /**
     * This public entry point applies the same schedules gate as updateLineMeter but sends the
     * bean's fields as they are.
     */
    fun updateLine(bean: ScheduleLineBean){
        if (Constants.POST_SCHEDULING && !bean.schedules.isNullOrEmpty()){
            XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(PostSchedulingDialog(context) {
                updateLines(bean, it)
            }).show()
            return
        }
        updateLines(bean, null)
    }
    /**
     * Flattens the bean into the private updateLine overload, which Kotlin tells apart from the
     * public one by its parameter list.
     */
    private fun updateLines(bean: ScheduleLineBean, delayScheduleTime: Long? = null){
        updateLine(
            bean.dumperPrice,
            bean.dumperTicketId,
            bean.dumperTicketName,
            bean.endPointId,
            bean.endPointName,
            bean.excavatorPrice,
            bean.excavatorTicketId,
            bean.excavatorTicketName,
            bean.meterVOList,
            bean.plateId,
            bean.plateName,
            bean.startPointId,
            bean.startPointName,
            bean.scheduleLineId,
            bean.lineType,
            bean.ticketKindType,
            delayScheduleTime
        )
    }

    private fun updateLine(
        dumperPrice: String?,
        dumperTicketId: String?,
        dumperTicketName: String?,
        endPointId: String?,
        endPointName: String?,
        excavatorPrice: String?,
        excavatorTicketId: String?,
        excavatorTicketName: String?,
        meterInfoApiDTOS: List<MeterBean>?,
        plateId: String?,
        plateName: String?,
        startPointId: String?,
        startPointName: String?,
        scheduleLineId: String?,
        lineType: Int,
        ticketKindType: Int,
        delayScheduleTime: Long? = null
    ){
        // Every field is put into the map even when null, so the request carries the line's whole
        // current state rather than only the changed field.
        val param = mutableMapOf<String, Any?>()
        param["dumperPrice"] = dumperPrice
        param["dumperTicketId"] = dumperTicketId
        param["dumperTicketName"] = dumperTicketName
        param["endPointId"] = endPointId
        param["endPointName"] = endPointName
        param["excavatorPrice"] = excavatorPrice
        param["excavatorTicketId"] = excavatorTicketId
        param["excavatorTicketName"] = excavatorTicketName
        param["meterInfoApiDTOS"] = meterInfoApiDTOS
        param["plateId"] = plateId
        param["plateName"] = plateName
        param["startPointId"] = startPointId
        param["startPointName"] = startPointName
        param["scheduleLineId"] = scheduleLineId
        param["lineType"] = lineType
        param["ticketKindType"] = ticketKindType
        // delayScheduleTime is added only when non-null, so without a delay the key is absent from
        // the map instead of present with a null value.
        delayScheduleTime?.let {
            param["delayScheduleTime"] = it
        }
        LoadingUtils.getInstance().showDialog(context)
        // The request runs on the adapter's lifecycleScope and is passed this adapter along with
        // the request block.
        lifecycleScope.updateLineRequest({ updateLineBlock(param) }, this)
    }
}
