/*
 * Builds a query for maintenance records whose startTime lies between two bounds, sorted newest
 * first, and shows the result in the activity's list. getRepairList passes the query and the
 * repairList event to launch. observe must be called with a MaintenanceRecordActivity, because its
 * observer fills that activity's adapter and shows an empty layout when no records are returned.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.MaintenanceRecordBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.ActivityMaintenanceRecordBinding
import com.velterex.newapp.ui.activity.MaintenanceRecordActivity

class MaintenanceRecordViewModel:BaseViewModel<ActivityMaintenanceRecordBinding>() {
    private val repairList=SingleLiveEvent<BaseListResponse<MaintenanceRecordBean>>()

    fun getRepairList(startTime : Long?,endTime : Long?){
        val param = LinkedHashMap<String, Any>()
        var list = mutableListOf<Any>()
        var filterList = mutableMapOf<String, Any?>()
        filterList.put("field", "startTime")
        filterList.put("max", endTime)
        filterList.put("min", startTime)
        // The "bt" filter takes min as startTime and max as endTime; a null bound is sent as null.
        filterList.put("op", "bt")
        list.add(filterList)
        param.put("filterList",list)
        var orderList = mutableListOf<Any>()
        var orderMap = mutableMapOf<String, Any?>()
        // asc false sorts by startTime in descending order.
        orderMap.put("asc", false)
        orderMap.put("column", "startTime")
        orderList.add(orderMap)
        param.put("orderList",orderList)
        param.put("pageIndex",1)
        // Only page 1 is requested, with the page size set by Constants.PAGE_SIZE_ALL, so there is
        // no paging here.
        param.put("pageSize",Constants.PAGE_SIZE_ALL)
        launch({
            httpUtil.repairList(param)}, repairList)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // This cast throws ClassCastException for any other activity; the smart cast gives the
        // lambda access to adapter.
        activity as MaintenanceRecordActivity
        repairList.observe(owner,{
            activity.adapter.setList(it.records)
            // The check runs after setList, so the empty view matches the list just set.
            if (activity.adapter.data.isEmpty()){
                activity.adapter.setEmptyView(R.layout.adapter_empty)
            }else{
                activity.adapter.removeEmptyView()
            }
        })
    }
}
