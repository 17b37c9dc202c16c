/*
 * Loads inventory records page by page into the activity's adapter. oilInventoryPage asks for ten
 * rows, sorted by inventoryTime from newest to oldest. The observer reads the activity's page
 * field to choose between replacing the list and appending to it. That field must therefore
 * already hold the requested page when the response arrives.
 */
package com.velterex.newapp.model

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.InventoryRecordBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.databinding.ActivityInventoryRecordBinding
import com.velterex.newapp.ui.activity.InventoryRecordActivity

class InventoryRecordViewModel : BaseViewModel<ActivityInventoryRecordBinding>() {

    private val oilInventoryPage = SingleLiveEvent<BaseListResponse<InventoryRecordBean>>()

    //获取列表
    fun oilInventoryPage(pageIndex: Int) {
        // The sort entry is a map with asc false on the inventoryTime column, wrapped in a
        // single-item list.
        val orderMap = LinkedHashMap<String, Any>()
        orderMap["asc"] = false
        orderMap["column"] = "inventoryTime"
        val orderList = ArrayList<Any>()
        orderList.add(orderMap)
        val param = LinkedHashMap<String, Any>()
        param["orderList"] = orderList
        param["pageIndex"] = pageIndex
        // The page size is fixed at 10, and only pageIndex varies between calls.
        param["pageSize"] = 10
        launch({ httpUtil.oilInventoryPage(param) }, oilInventoryPage)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        val activityInventoryRecord = activity as InventoryRecordActivity
        oilInventoryPage.observe(owner) {
            // Page 1 replaces the adapter data, as on a refresh, and any other page appends its
            // records.
            if ((activity as InventoryRecordActivity).page == 1) {
                (activity as InventoryRecordActivity).adapter.setList(it.records)
            } else {
                (activity as InventoryRecordActivity).adapter.addData(it.records)
            }
            // The check uses all of the adapter's data after the merge, so an empty later page
            // keeps the earlier rows and shows no empty view.
            if ((activity as InventoryRecordActivity).adapter.data.isEmpty()) {
                (activity as InventoryRecordActivity).adapter.setEmptyView(R.layout.adapter_empty)
            } else {
                (activity as InventoryRecordActivity).adapter.removeEmptyView()
            }
        }
    }

}
