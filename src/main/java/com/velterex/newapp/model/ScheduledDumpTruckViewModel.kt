/*
 * Builds the request parameters for a dump-truck scheduling screen and turns each server result
 * into UI. Every request method fills an ordered map, then hands `launch` a request lambda and the
 * SingleLiveEvent that should receive the result. `observe` registers one observer per event;
 * these open pickers, fill bound views or show success dialogs. Observers cast `activity` to
 * ScheduledDumpTruckActivity and write picks into its fields (`ticketExcavator`,
 * `excavatorTicketId`, `dumperTicketId`, `mDetailBean`), so results only reach the screen after
 * `observe` runs with that activity type.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.BitmapUtils
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.bean.ExcavatorTicketListBean
import com.velterex.newapp.bean.ReasonBean
import com.velterex.newapp.bean.RecordsBean
import com.velterex.newapp.bean.ScheduleDetailBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.ActivityScheduledDumpTruckBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.dialog.SuccessDialog
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.ScheduledDumpTruckActivity

class ScheduledDumpTruckViewModel :BaseViewModel<ActivityScheduledDumpTruckBinding>() {
    /**
     * Each request has its own private event, so an observer reacts only to the result of its
     * matching method.
     */
    private val scheduleDetailBean = SingleLiveEvent<ScheduleDetailBean?>()
    private val scheduleList = SingleLiveEvent<BaseListResponse<RecordsBean>>()
    private val scheduleUpdate = SingleLiveEvent<String>()
    private val scheduleStop = SingleLiveEvent<String>()
    private val buckleTicket = SingleLiveEvent<String>()
    private val supplementSave = SingleLiveEvent<String>()
    private val ticket = SingleLiveEvent<List<ExcavatorTicketListBean>>()
    private val carList = SingleLiveEvent<List<AllCarListBean>>()
    /**获取所有的挖机*/
    fun getCarList() {
        // The car type filter is fixed at "2" and no paging keys are sent.
        val param = linkedMapOf<String, Any?>("carTypeId" to "2")
        launch({ httpUtil.getAllCarList(param) }, carList)
    }

    /**
     * @Param dumperId 自卸车主键
     * */
    fun scheduleDetail(scheduleId: String?, dumperId: String?) {
        val param = linkedMapOf<String, Any?>("scheduleId" to scheduleId, "dumperId" to dumperId)
        launch({ httpUtil.scheduleDetail(param) }, scheduleDetailBean)
    }

    /**获取可调度的挖机列表*/
    fun scheduleList() {
        // Asks for one page of `Constants.PAGE_SIZE_ALL` rows, sorted ascending by
        // `excavatorCarNo`, so the picker lists excavators in car-number order.
        val param = linkedMapOf<String, Any?>("pageSize" to Constants.PAGE_SIZE_ALL, "pageIndex" to 1, "orderList" to arrayListOf(linkedMapOf<String, Any?>("column" to "excavatorCarNo", "asc" to true)))
        launch({ httpUtil.scheduleList(param) }, scheduleList)
    }

    /**车辆调度的时候。开始工作*/
    fun scheduleUpdate(excavatorId: String?, dumperIds: List<String>, scheduleId: String?, scheduleLineId: String?, delayScheduleTime: Long? = null) {
        val param = linkedMapOf<String, Any?>("excavatorId" to excavatorId, "dumperIds" to dumperIds, "scheduleId" to scheduleId, "scheduleLineId" to scheduleLineId)
        // The `delayScheduleTime` key is added only when a value is passed, so by default the map
        // holds just the four ids.
        delayScheduleTime?.let {
            param["delayScheduleTime"] = it
        }
        launch({ httpUtil.scheduleUpdate(param) }, scheduleUpdate)
    }

    /**停止调度*/
    fun scheduleStop(scheduleId: String?, dumperIds: List<String>) {
        val param = linkedMapOf<String, Any?>("scheduleId" to scheduleId, "dumperIds" to dumperIds)
        launch({ httpUtil.scheduleStop(param) }, scheduleStop)
    }

    /**扣票  reason：str"扣票原因",carId:str"挖机或自卸车主键",carNumber：str"挖机或自卸车车号",ticketStatus:int"票的状态",imgUrl:str"图片"*/
    fun buckleTicket(reason: String, carId: String?, carNumber: String?, ticketStatus: Int, imgUrl: String?) {
        val param = linkedMapOf<String, Any?>(
            "reason" to reason,
            "carId" to carId,
            "carNumber" to carNumber,
            "ticketStatus" to ticketStatus
        )
        // A null or empty path omits `imgUrl`; otherwise the image at that path is sent as Base64
        // text, not as the path.
        if (!imgUrl.isNullOrEmpty()) {
            param["imgUrl"] = BitmapUtils.imageToBase64(imgUrl)
        }
        launch({ httpUtil.buckleTicket(param) }, buckleTicket)
    }

    /**获取可选择的票*/
    fun getListScheduleTicket(kind: Int) {
        launch({ httpUtil.getListScheduleTicket(kind) }, ticket)
    }

    /**调度详情中的补票接口*/
    fun supplementSave(dumperId: String?, dumperTicketId: String?, excavatorId: String?, excavatorTicketId: String?, count: String, reason: String) {
        val param = linkedMapOf<String, Any?>(
            "dumperId" to dumperId,
            "dumperTicketId" to dumperTicketId
        )
        // The excavator pair is sent only when `excavatorTicketId` is non-empty, so an
        // `excavatorId` with no ticket is dropped. For example, with a null ticket the map holds
        // `dumperId`, `dumperTicketId`, `count`, `reason` and `supplementTime`.
        if (!excavatorTicketId.isNullOrEmpty()) {
            param["excavatorId"] = excavatorId
            param["excavatorTicketId"] = excavatorTicketId
        }
        param["count"] = count
        param["reason"] = reason
        // The supplement time is the device clock in milliseconds at the moment of the call.
        param["supplementTime"] = System.currentTimeMillis()
        launch({ httpUtil.supplementSave(param) }, supplementSave)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        carList.observe(owner) {
            // A null or empty car list shows a toast and opens no picker.
            if (it == null || it.isNullOrEmpty()) {
                ToastUtil.show(R.string.no_data)
                return@observe
            } else {
                // The callback's `it` is the chosen car, not the list; its text fills the
                // excavator field and its `carId` is stored on the activity for later ticket
                // requests.
                XPopup.Builder(activity).asCustom(BottomCustomDialog(activity, 2, activity.getString(R.string.select_the_device_number), it, RequestCallBack<AllCarListBean> {
                    binding.tvSelectExcavator.text = it.pickerViewText
                    (activity as ScheduledDumpTruckActivity).ticketExcavator = it.carId
                })).show()
            }
        }
        scheduleDetailBean.observe(owner) {
            // A non-null detail is stored on the activity and shown. A null detail shows a toast,
            // posts the home-list refresh message and returns to MainActivity.
            it?.let {
                val mActivity = activity as ScheduledDumpTruckActivity
                mActivity.mDetailBean = it
                mActivity.excavatorId = it.excavatorId
                // An empty driver shows "--", and an empty work time shows "0" before the hour
                // suffix.
                binding.tvDriver.text = if (it.driver.isNullOrEmpty()) "--" else it.driver
                binding.tvStatus.setText(it.carStatusDesc)
                binding.tvTime.text = (if (it.workTime.isNullOrEmpty()) "0" else it.workTime) + activity.getString(R.string.hour)
                // The deduction count is appended only when it is non-zero. For example, normal 5
                // and deduct 2 shows "5（扣：2）", while deduct 0 shows "5".
                binding.tvTicket.text = "${it.normalTicketCount}" + (if (it.deductTicketCount == 0) "" else "（扣：${it.deductTicketCount}）")
                binding.btnExcavator.text = it.excavatorCarNo
                binding.btnDeductionExcavator.text = it.excavatorCarNo
                // Reads the first element of the activity's `mList` as a ReasonBean, so the list
                // must be non-empty and start with that type.
                binding.btnReason.text = (mActivity.mList[0] as ReasonBean).data

            } ?: let {
                ToastUtil.show(R.string.scheduled_update_refresh)
                EventUtils.postMessage(R.id.msg_refresh_home_scheduling_list)
                MainActivity.launch()
            }
        }
        scheduleList.observe(owner) {
            val list = it.records
            // Only the records of the single page are checked; an empty page shows a toast instead
            // of a picker.
            if (list.isEmpty()) {
                ToastUtil.show(R.string.no_data)
                return@observe
            } else {
                // Choosing an excavator updates `excavatorId` and `scheduleLineId` on the
                // activity's detail bean; when `mDetailBean` is null these writes are skipped, but
                // the button text still changes.
                XPopup.Builder(activity).asCustom(BottomCustomDialog(activity, 3, activity.getString(R.string.choosing_an_excavator), list, RequestCallBack<RecordsBean> {
                    (activity as ScheduledDumpTruckActivity).mDetailBean?.excavatorId = it.excavatorId
                    (activity as ScheduledDumpTruckActivity).mDetailBean?.scheduleLineId = it.scheduleLineId
                    binding.btnExcavator.text = it.excavatorCarNo
                })).show()
            }
        }
        scheduleUpdate.observe(owner) {
            // The success dialog is dismissed after 2000 ms. Only then is the refresh message
            // posted and MainActivity opened.
            XPopup.Builder(activity).hasShadowBg(false).asCustom(SuccessDialog(activity, activity.getString(R.string.scheduling_succeeded))).show().delayDismissWith(2000) {
                EventUtils.postMessage(R.id.msg_refresh_home_scheduling_list)
                MainActivity.launch()
            }
        }
        scheduleStop.observe(owner) {
            XPopup.Builder(activity).hasShadowBg(false).asCustom(SuccessDialog(activity, activity.getString(R.string.scheduling_ended_successfully))).show().delayDismissWith(2000) {
                EventUtils.postMessage(R.id.msg_refresh_home_scheduling_list)
                MainActivity.launch()
            }
        }
        // Unlike the schedule results, the deduction and supplement results return to MainActivity
        // without posting the list refresh message.
        buckleTicket.observe(owner) {
            XPopup.Builder(activity).hasShadowBg(false).asCustom(SuccessDialog(activity, activity.getString(R.string.successful_deduction))).show().delayDismissWith(2000) {
                MainActivity.launch()
            }
        }
        supplementSave.observe(owner) {
            XPopup.Builder(activity).hasShadowBg(false).asCustom(SuccessDialog(activity, activity.getString(R.string.succeeded_in_ticket_replacement))).show().delayDismissWith(2000) {
                MainActivity.launch()
            }
        }
        ticket.observe(owner) {
            if (it == null || it.isNullOrEmpty()) {
                ToastUtil.show(R.string.no_data)
            } else {
                // `ticketType` 1 picks the excavator-ticket title and fields; any other value uses
                // the dump-truck ticket title and fields. The type is read again when the callback
                // fires, not when the dialog opens.
                XPopup.Builder(activity).asCustom(BottomCustomDialog(activity, 2, activity.getString(if ((activity as ScheduledDumpTruckActivity).ticketType == 1) R.string.choose_excavator_ticket else R.string.select_dump_ticket), it, RequestCallBack<ExcavatorTicketListBean> {
                    if ((activity as ScheduledDumpTruckActivity).ticketType == 1) {
                        binding.tvSelectExcavatorTicket.text = it.pickerViewText
                        (activity as ScheduledDumpTruckActivity).excavatorTicketId = it.ticketKindId
                    } else {
                        binding.tvSelectDumpTruckTicket.text = it.pickerViewText
                        (activity as ScheduledDumpTruckActivity).dumperTicketId = it.ticketKindId
                    }
                })).show()
            }
        }
    }
}
