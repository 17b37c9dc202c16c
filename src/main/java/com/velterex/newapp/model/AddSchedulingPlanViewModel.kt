/*
 * Loads, saves and deletes a scheduling plan through httpUtil and sends the results to
 * AddSchedulingPlanActivity. Each request method builds its parameters and passes the call to
 * launch together with one of the SingleLiveEvent fields. observe subscribes to those events. Save
 * and delete show a toast, post a refresh message for the schedule list and close the activity.
 * Detail and list results fill the activity's adapter and then call setLocalCar.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.velterex.mylibrary.net.utils.PostJsonBody
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.ScheduleListBean
import com.velterex.newapp.bean.SchedulingPlanBean
import com.velterex.newapp.databinding.ActivityAddSchedulingPlanBinding
import com.velterex.newapp.ui.activity.AddSchedulingPlanActivity

class AddSchedulingPlanViewModel : BaseViewModel<ActivityAddSchedulingPlanBinding>() {

    /**
     * 保存排班计划
     */
    private val schedulePlan = SingleLiveEvent<String>()

    /**
     * 排班计划详情
     */
    private val detail = SingleLiveEvent<SchedulingPlanBean>()




    /**
     * 删除排班计划
     */
    private val del = SingleLiveEvent<String>()


    /**
     * 排班列表
     */
    private val scheduleList = SingleLiveEvent<List<ScheduleListBean>>()

    fun getScheduleList() {
        val param = mutableMapOf<String, Any>()
        // lineType is fixed at 1 for every list request.
        param["lineType"] = 1
        launch(block = {
            httpUtil.getScheduleList(param)
        }, liveData = scheduleList)
    }




    /**
     * 排班计划详情
     */
    fun schedulePlanDetail(schedulePlanId:String) {
        val param = mutableMapOf<String, Any>()
        param["schedulePlanId"] = schedulePlanId
        launch(block = {
            httpUtil.schedulePlanDetail(param)
        }, liveData = detail)
    }
    /**
     * 保存排班计划
     */
    fun schedulePlan(bean:SchedulingPlanBean) {
        // The whole bean is serialized with Gson and posted as a JSON body, so every field set on
        // it reaches the server.
        val s = Gson().toJson(bean)
        val requestBody = PostJsonBody.create(s);
        launch(block = {
            httpUtil.schedulePlan(requestBody)
        }, liveData = schedulePlan)
    }


    /**
     * 删除排班
     */
    fun schedulePlanDel(schedulePlanId:String) {
        val param = mutableMapOf<String, Any>()
        param["schedulePlanId"] = schedulePlanId
        launch(block = {
            httpUtil.schedulePlanDel(param)
        }, liveData = del)
    }




    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // The cast assumes owner's activity is AddSchedulingPlanActivity. Any other activity
        // throws ClassCastException here.
        val activity = activity as AddSchedulingPlanActivity
        schedulePlan.observe(owner) {
            ToastUtil.show(R.string.saved_successfully)
            // The refresh message is posted before finish so the schedule list can reload.
            EventUtils.postMessage(R.id.msg_refresh_schedule_list)
            activity.finish()
        }

        detail.observe(owner){
            // The plan is stored on the activity first, so the adapter line below reads the same
            // plan. A null schedulePlanTime leaves the time text null.
            activity.schedulingPlanBean = it
            binding.tvTime.text = it.schedulePlanTime?.let { it1 -> Kits.Date.getYmdhm(it1) }
            activity.mAdapter.setList(activity.schedulingPlanBean?.schedulePlates)
            activity.setLocalCar()
        }

        del.observe(owner) {
            ToastUtil.show(R.string.successfully_delete)
            EventUtils.postMessage(R.id.msg_refresh_schedule_list)
            activity.finish()
        }
        // The list result and the detail result both replace the contents of the same adapter.
        scheduleList.observe(owner) {
            activity.mAdapter.setList(it)
            activity.setLocalCar()
        }
    }



}
