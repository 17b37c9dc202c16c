/*
 * Fetches one scheduling plan by id and shows it in SchedulingPlanDetailActivity.
 * schedulePlanDetail passes the request and the detail event to launch. observe then writes the
 * formatted execution time into the binding and hands the plan's schedulePlates to the activity's
 * adapter.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.Kits
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.SchedulingPlanBean
import com.velterex.newapp.databinding.ActivitySchedulingPlanDetailBinding
import com.velterex.newapp.ui.activity.SchedulingPlanDetailActivity

class SchedulingPlanDetailViewModel : BaseViewModel<ActivitySchedulingPlanDetailBinding>() {

    private val detail = SingleLiveEvent<SchedulingPlanBean>()

    fun schedulePlanDetail(schedulePlanId: String?) {
        val param = mutableMapOf<String, Any?>().apply {
            // A null id still goes into the map as a key with a null value.
            put("schedulePlanId", schedulePlanId)
        }
        launch({
            httpUtil.schedulePlanDetail(param as HashMap<String, Any?>)
        }, detail)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        val mActivity = activity as SchedulingPlanDetailActivity
        detail.observe(owner) {
            // If schedulePlanTime is null, the elvis falls back to an empty string, so only the
            // label text appears.
            binding.tvTime.text = activity.getString(R.string.execution_time_1) + (it.schedulePlanTime?.let { time -> Kits.Date.getYmdhms(time) } ?: "")
            mActivity.mAdapter.setList(it.schedulePlates)
        }
    }
}
