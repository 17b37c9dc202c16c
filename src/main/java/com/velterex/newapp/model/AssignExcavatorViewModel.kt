/*
 * Loads the excavators that can be assigned and those already scheduled, sends a batch excavator
 * assignment, and shows each result on the AssignExcavatorFragment. Each request method builds a
 * parameter map and passes the call to launch together with one of three SingleLiveEvent fields.
 * observe subscribes to those fields and routes each list to the matching fragment adapter,
 * switching its empty placeholder. A successful batch save shows a success dialog, then posts a
 * home-list refresh message and opens MainActivity.
 */
package com.velterex.newapp.model

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.lxj.xpopup.XPopup
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.databinding.FragmentAssignExcavatorBinding
import com.velterex.newapp.dialog.SuccessDialog
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.fragment.AssignExcavatorFragment
import com.velterex.newapp.R

class AssignExcavatorViewModel : BaseViewModel<FragmentAssignExcavatorBinding>() {
    private val carList:SingleLiveEvent<List<AllCarListBean>> = SingleLiveEvent()
    private val scheduleExcavatorList:SingleLiveEvent<List<AllCarListBean>> =SingleLiveEvent()
    private val save:SingleLiveEvent<String> =SingleLiveEvent()
    fun unScheduleList(){
        val params = mutableMapOf<String, Any?>()
        params["carTypeId"] = 2
        // mutableMapOf returns a LinkedHashMap, which is a HashMap subclass, so this cast
        // succeeds.
        launch({httpUtil.unScheduleList(params as HashMap<String, Any?>)},carList)
    }
    fun scheduleExcavatorList(excavatorCarId: String?){
        val params = mutableMapOf<String, Any?>()
        // A null argument is still stored under the excludeScheduleLineId key with a null value.
        params["excludeScheduleLineId"] = excavatorCarId
        launch({httpUtil.scheduleExcavatorList(params as HashMap<String, Any?>)},scheduleExcavatorList)
    }
    fun batchExcavatorSchedule(scheduleLineId: String?, excavatorIds: List<String?>,delayScheduleTime:Long? = null){
        val params = mutableMapOf<String, Any?>()
        params["scheduleLineId"] = scheduleLineId
        params["excavatorIds"] = excavatorIds
        // When no delay is given, the delayScheduleTime key is left out of the map instead of
        // being sent as null.
        if (delayScheduleTime!=null){
            params["delayScheduleTime"]=delayScheduleTime
        }
        launch({httpUtil.batchExcavatorSchedule(params as HashMap<String, Any?>)},save)
    }
    override fun observe(fragment: Fragment, owner: LifecycleOwner) {
        super.observe(fragment, owner)
        // Throws ClassCastException for any other fragment type; after the cast, the adapters are
        // reachable without further casts.
        fragment as AssignExcavatorFragment
        carList.observe(owner) { it ->
            fragment.mExcavatorAdapter.setList(it)
            // The check reads the adapter's data after setList, so an empty response shows the
            // placeholder.
            binding.laEmptyExcavator.visibility = if (fragment.mExcavatorAdapter.data.isEmpty()) View.VISIBLE else View.GONE
        }
        scheduleExcavatorList.observe(owner) { it ->
            fragment.mExcavatorScheduledAdapter.setList(it)
            binding.laEmptyExcavatorScheduled.visibility = if (fragment.mExcavatorScheduledAdapter.data.isEmpty()) View.VISIBLE else View.GONE
        }
        save.observe(owner){it ->
            XPopup.Builder(fragment.mContext).hasShadowBg(false).asCustom(SuccessDialog(fragment.mContext,fragment.getString(R.string.scheduling_succeeded))).show().delayDismissWith(2000){
                EventUtils.postMessage(R.id.msg_refresh_home_scheduling_list)
                MainActivity.launch()
            }
        }
    }
}
