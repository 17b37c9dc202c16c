/*
 * Drives a screen for rescheduling one excavator: it loads the schedule detail, lets the user pick
 * a plate and then a route, and submits an update or a stop request. Each request method builds an
 * ordered parameter map and hands a network call to launch together with a SingleLiveEvent, and
 * observe turns each event's result into UI changes. The owning ScheduledExcavatorActivity holds
 * the mutable mDetailBean, which the detail result fills and the plate and route choices then edit
 * before scheduleUpdate is called. Call observe before the first request so that its result has an
 * observer.
 */
package com.velterex.newapp.model

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.PlateListBean
import com.velterex.newapp.bean.ScheduleDetailBean
import com.velterex.newapp.bean.SchedulingRouteBean
import com.velterex.newapp.databinding.ActivityScheduledExcavatorBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.dialog.SchedulingRouteDialog
import com.velterex.newapp.dialog.SuccessDialog
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.ScheduledExcavatorActivity

class ScheduledExcavatorViewModel : BaseViewModel<ActivityScheduledExcavatorBinding>() {
    /**
     * Each field carries the result of one request to its observer in observe; a null detail
     * result means the schedule could not be loaded.
     */
    private val scheduleDetailBean = SingleLiveEvent<ScheduleDetailBean?>()
    private val plate = SingleLiveEvent<List<PlateListBean>>()
    private val line = SingleLiveEvent<List<SchedulingRouteBean>>()
    private val scheduleUpdate = SingleLiveEvent<String>()
    private val scheduleStop = SingleLiveEvent<String>()

    fun scheduleDetail(scheduleId: String?) {
        val param: LinkedHashMap<String, Any?> = LinkedHashMap()
        param["scheduleId"] = scheduleId
        launch({ httpUtil.scheduleDetail(param) }, scheduleDetailBean)
    }

    fun getSchedulePlateList() {
        val param: LinkedHashMap<String, Any?> = LinkedHashMap()
        launch({ httpUtil.getSchedulePlateList(param) }, plate)
    }

    /**
     * The plate filter is sent only when plateId is neither null nor empty, so an empty id
     * requests the unfiltered route list.
     */
    fun getScheduleLineList(plateId: String?) {
        val param: LinkedHashMap<String, Any?> = LinkedHashMap()
        if (!plateId.isNullOrEmpty()) {
            param["plateId"] = plateId
        }
        launch({ httpUtil.getScheduleLineList(param) }, line)
    }

    fun scheduleUpdate(
        excavatorId: String?,
        scheduleId: String?,
        scheduleLineId: String?,
        delayScheduleTime: Long? = null
    ) {
        val param: LinkedHashMap<String, Any?> = LinkedHashMap()
        param["excavatorId"] = excavatorId
        param["scheduleId"] = scheduleId
        param["scheduleLineId"] = scheduleLineId
        // delayScheduleTime is omitted from the request rather than sent as null when no delay is
        // given.
        if (delayScheduleTime != null) {
            param["delayScheduleTime"] = delayScheduleTime
        }
        launch({ httpUtil.scheduleUpdate(param) }, scheduleUpdate)
    }
    fun scheduleStop(scheduleId: String?) {
        val param: LinkedHashMap<String, Any?> = LinkedHashMap()
        param["scheduleId"] = scheduleId
        launch({ httpUtil.scheduleStop(param) }, scheduleStop)
    }
    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // The cast throws ClassCastException if observe is called with any other Activity type.
        val mActivity = activity as ScheduledExcavatorActivity
        scheduleDetailBean.observe(owner) { data ->
            if (data!=null){
                mActivity.mDetailBean = data
                setTitle(data.excavatorCarNo)
                binding.run {
                    tvDriver.text = if (TextUtils.isEmpty(data.driver))"--" else data.driver
                    tvStatus.text = data.carStatusDesc
                    // An empty workTime shows as "0", so the text is "0" followed by the hour
                    // string.
                    tvTime.text = "${if (TextUtils.isEmpty(data.workTime))"0" else data.workTime}${mActivity.getString(R.string.hour)}"
                    // With normalTicketCount 5 and deductTicketCount 2 this shows "5（扣：2）", and
                    // with 0 deducted it shows just "5".
                    tvTicket.text = "${data.normalTicketCount}${if (data.deductTicketCount==0) "" else "（扣：${data.deductTicketCount}）"}"
                    btnPlate.text = data.plateName
                    val list: MutableList<String> = ArrayList()
                    // Meter entries with a null meterName are skipped, so the list can be shorter
                    // than meterInfoApiDTOS.
                    data.meterInfoApiDTOS?.forEach {
                        it.meterName?.let { list.add(it) }
                    }
                    mActivity.setContent(data.lineType,data.startPointName,data.endPointName,data.excavatorTicketName,data.dumperTicketName,list)
                    tvContent.visibility = View.VISIBLE
                }
            }else{
                // With no detail the screen cannot be edited, so it asks the home list to refresh
                // and returns to MainActivity.
                ToastUtil.show(activity.getString(R.string.scheduled_update_refresh))
                EventUtils.postMessage(R.id.msg_refresh_home_scheduling_list)
                MainActivity.launch()
            }
            // The plate picker is registered each time a detail result arrives
            plate.observe(owner) { plates ->
                plates?.apply {
                    // Choosing a plate clears scheduleLineId and the shown route, so a route for
                    // the new plate has to be picked before an update.
                    val dialog = BottomCustomDialog(mActivity, 2, activity.getString(R.string.choose_flat), this, RequestCallBack { bean ->
                        mActivity.mDetailBean?.plateId = bean.plateId
                        mActivity.mDetailBean?.scheduleLineId = null
                        binding.run {
                            btnPlate.text = bean.plateName
                            btnRoute.text = null
                            tvContent.text = null
                            tvContent.visibility = View.GONE
                        }
                    })
                    XPopup.Builder(activity).asCustom(dialog).show()
                }?: ToastUtil.show(R.string.no_data)
            }
        }
        // A null route list shows a no-data toast instead of the picker.
        line.observe(owner) {data->
            data?.apply {
                val dialog = SchedulingRouteDialog(mActivity, this) {
                    // The chosen route's id is written into mDetailBean, and the summary is
                    // rebuilt from that route in the same way as from the detail.
                    mActivity.mDetailBean?.scheduleLineId = it.scheduleLineId
                    val list: MutableList<String> = ArrayList()
                    it.meterInfoApiDTOS?.forEach {
                        it.meterName?.let { list.add(it) }
                    }
                    mActivity.setContent(it.lineType,it.startPointName,it.endPointName,it.excavatorTicketName,it.dumperTicketName,list)
                    binding.tvContent.visibility = View.VISIBLE
                }
                XPopup.Builder(activity).asCustom(dialog).show()
            }?: ToastUtil.show(R.string.no_data)
        }
        scheduleUpdate.observe(owner){
            // The success dialog closes after 2000 ms, and only then is the home list refreshed
            // and MainActivity launched.
            XPopup.Builder(mActivity).hasShadowBg(false).asCustom(SuccessDialog(mActivity,mActivity.getString(R.string.scheduling_succeeded))).show().delayDismissWith(2000){
                EventUtils.postMessage(R.id.msg_refresh_home_scheduling_list)
                MainActivity.launch()
            }
        }
        // A stop result follows the same flow as an update, with its own success message.
        scheduleStop.observe(owner){
            XPopup.Builder(mActivity).hasShadowBg(false).asCustom(SuccessDialog(mActivity,mActivity.getString(R.string.scheduling_ended_successfully))).show().delayDismissWith(2000){
                EventUtils.postMessage(R.id.msg_refresh_home_scheduling_list)
                MainActivity.launch()
            }
        }
    }

}
