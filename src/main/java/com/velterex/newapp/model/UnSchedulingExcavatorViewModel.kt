/*
 * Handles the excavator scheduling screen: each request method builds a parameter map and passes
 * its call to launch together with one of four private SingleLiveEvent fields, and observe()
 * reacts to each event. Truck-group results fill the dump truck adapter, plate and route results
 * open picker dialogs, and a save result shows a success dialog and returns to the main screen.
 * The chosen plate and route live on UnSchedulingExcavatorActivity, which the dialog callbacks
 * write to. Picking a plate clears any chosen route, so the plate is meant to be chosen before the
 * route.
 */
package com.velterex.newapp.model

import android.app.Activity
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.DumperBean
import com.velterex.newapp.bean.PlateListBean
import com.velterex.newapp.bean.SchedulingRouteBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.ActivityUnSchedulingExcavatorBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.dialog.SchedulingRouteDialog
import com.velterex.newapp.dialog.SuccessDialog
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.UnSchedulingExcavatorActivity

class UnSchedulingExcavatorViewModel : BaseViewModel<ActivityUnSchedulingExcavatorBinding>() {
    /**
     * Truck-group results; the observer replaces the adapter data and then selects every row.
     */
    private val list = SingleLiveEvent<List<DumperBean>>()
    private val plate = SingleLiveEvent<List<PlateListBean>>()
    private val route = SingleLiveEvent<BaseListResponse<SchedulingRouteBean>>()
    private val save = SingleLiveEvent<String>()

    fun carGroup(excavatorCarId: String?) {
        val map = mutableMapOf<String, Any?>()
        map["excavatorCarId"] = excavatorCarId
        launch({
            // The cast works because mutableMapOf returns a LinkedHashMap, which is a subclass of
            // HashMap.
            httpUtil.carGroup(map as HashMap<String, Any?>)
        }, list)
    }

    fun getSchedulePlateList() {
        val map = mutableMapOf<String, Any?>()
        // No parameters are set, so the request carries an empty map.
        launch({
            httpUtil.getSchedulePlateList(map as HashMap<String, Any?>)
        }, plate)
    }

    fun scheduleLineList(plateId: String?) {
        val filterMap = mutableMapOf<String, Any?>()
        // One filter limits lines to the given plate: the plate id goes in min with op "in", and
        // max is left empty.
        filterMap["field"] = "plateId"
        filterMap["max"] = ""
        filterMap["min"] = plateId
        filterMap["op"] = "in"
        val filterList = mutableListOf<Any?>()
        filterList.add(filterMap)
        val map = mutableMapOf<String, Any?>()
        map["filterList"] = filterList
        // Only the first page is requested, with its size set by Constants.PAGE_SIZE_ALL.
        map["pageIndex"] = 1
        map["pageSize"] = Constants.PAGE_SIZE_ALL
        launch({
            httpUtil.scheduleLineList(map as HashMap<String, Any?>)
        }, route)
    }

    fun scheduleExcavator(
        excavatorId: String?,
        scheduleLineId: String?,
        dumperIds: List<String>,
        delayScheduleTime: Long? = null
    ) {
        val map = mutableMapOf<String, Any?>()
        map["excavatorId"] = excavatorId
        map["scheduleLineId"] = scheduleLineId
        map["dumperIds"] = dumperIds
        // The key is added only when a delay is given, so a null delay leaves it out of the
        // request.
        delayScheduleTime?.run { map["delayScheduleTime"] = this }
        launch({
            httpUtil.scheduleExcavator(map as HashMap<String, Any?>)
        }, save)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // Throws ClassCastException if this view model is observed from any other activity.
        val excavatorActivity = activity as UnSchedulingExcavatorActivity
        list.observe(owner) {
            excavatorActivity.mDumpTruckAdapter.setList(it)
            // select every dump truck by default
            repeat(excavatorActivity.mDumpTruckAdapter.data.size) {
                excavatorActivity.mDumpTruckAdapter.setSelect(it)
            }
        }
        plate.observe(owner) { it ->
            it?.run {
                XPopup.Builder(
                    activity
                ).asCustom(
                    BottomCustomDialog(
                        activity,
                        2,
                        activity.getString(R.string.choose_flat),
                        it,
                        RequestCallBack {
                            excavatorActivity.mPlateListBean = it
                            binding.btnPlate.text = it.plateName
                            // Routes are loaded per plate, so a route chosen under the previous
                            // plate is dropped along with its shown details.
                            excavatorActivity.mRouteBean = null
                            binding.btnRoute.text = null
                            binding.tvContent.text = null
                            binding.tvContent.visibility = View.GONE
                        })
                ).show()
            } ?: run {
                ToastUtil.show(R.string.no_data)
            }
        }
        route.observe(owner) { it ->
            it?.run {
                XPopup.Builder(
                    activity
                )
                    .asCustom(SchedulingRouteDialog(activity, it.records) {
                        excavatorActivity.mRouteBean = it
                        val mMeters = mutableListOf<String>()
                        // Meters whose name is null are skipped, so the list may be shorter than
                        // meterInfoApiDTOS.
                        it.meterInfoApiDTOS?.forEach { obj ->
                            obj.meterName?.let { mMeters.add(it) }
                        }
                        excavatorActivity.setContent(
                            it.lineType,
                            it.startPointName,
                            it.endPointName,
                            it.excavatorTicketName,
                            it.dumperTicketName,
                            mMeters
                        )
                        // Shows the details panel again, which a plate change hides.
                        binding.tvContent.visibility = View.VISIBLE
                    })
                    .show()
            } ?: run {
                ToastUtil.show(R.string.no_data)
            }
        }
        save.observe(owner) {
            XPopup.Builder(activity)
                .hasShadowBg(false)
                .asCustom(SuccessDialog(activity, activity.getString(R.string.scheduling_succeeded)))
                .show()
                .delayDismissWith(2000) {
                    // After the dialog closes 2000 ms later, the home scheduling list is told to
                    // refresh before MainActivity is launched.
                    EventUtils.postMessage(R.id.msg_refresh_home_scheduling_list)
                    MainActivity.launch()
                }
        }
    }
}
