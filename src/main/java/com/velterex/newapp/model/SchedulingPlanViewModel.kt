/*
 * Fetches the scheduling plans whose time falls in a given range and shows them in
 * SchedulingPlanActivity. schedulePlanPage builds a filtered, sorted single-page request and
 * passes it to launch with the schedulingPlanList event. observe replaces the adapter's list from
 * the response's page records and toggles the empty view. It also switches between the add and
 * examine buttons based on the response's schedulePlanId, and copies that id onto the activity.
 */
package com.velterex.newapp.model

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.SchedulingPlanBean
import com.velterex.newapp.bean.response.ScheduleRecordResponse
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.ActivitySchedulingPlanBinding
import com.velterex.newapp.ui.activity.SchedulingPlanActivity

class SchedulingPlanViewModel : BaseViewModel<ActivitySchedulingPlanBinding>() {

    private val schedulingPlanList = SingleLiveEvent<ScheduleRecordResponse<SchedulingPlanBean>>()



    /**
     * 按时间范围获取排班计划列表
     */
    fun schedulePlanPage(startTime: Long?, endTime: Long?) {

        val param = mutableMapOf<String, Any?>().apply {
            // Two filters apply together. The status filter uses op eq with min 1 and a blank max.
            // The schedulePlanTime filter uses op bt between startTime and endTime, and null
            // bounds stay in the map as null values.
            val filterList = mutableListOf<Map<String, Any?>>().apply {
                val item1 = mutableMapOf<String , Any?>().apply {
                    put("field", "status")
                    put("max", "")
                    put("min", "1")
                    put("op", "eq")
                }
                val item2 = mutableMapOf<String, Any?>().apply {
                    put("field", "schedulePlanTime")
                    put("max", endTime)
                    put("min", startTime)
                    put("op", "bt")
                }
                add(item1)
                add(item2)
            }
            put("filterList", filterList)
            // Sorts by schedulePlanTime with asc false, so the latest plan comes first.
            val orderList = mutableListOf<Map<String, Any?>>().apply {
                val item = mutableMapOf<String, Any?>().apply {
                    put("asc", false)
                    put("column", "schedulePlanTime")
                }
                add(item)
            }
            put("orderList", orderList)
            // Always requests page 1 with Constants.PAGE_SIZE_ALL rows, so observe replaces the
            // list rather than appending to it.
            put("pageIndex", 1)
            put("pageSize", Constants.PAGE_SIZE_ALL)
        }
        launch({
            // The cast works because mutableMapOf builds a LinkedHashMap, which extends HashMap.
            httpUtil.schedulePlanPage(param as HashMap<String, Any?>)
        }, schedulingPlanList)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        val mActivity = activity as SchedulingPlanActivity
        schedulingPlanList.observe(owner) {
            mActivity.adapter.setList(it.page.records)
            if (it.page.records.isEmpty()) {
                mActivity.adapter.setEmptyView(R.layout.adapter_empty)
            } else {
                mActivity.adapter.removeEmptyView()
            }
            // The two buttons are mutually exclusive. A null or empty schedulePlanId shows btnAdd
            // and hides btnExamine, and any other id does the reverse. INVISIBLE keeps the hidden
            // button's space in the layout.
            binding.btnAdd.visibility = if (it.schedulePlanId.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
            binding.btnExamine.visibility = if (it.schedulePlanId.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            // Copies the id onto the activity, null included, so the activity's value always
            // matches the latest response.
            mActivity.schedulePlanId = it.schedulePlanId
        }
    }
}
