/*
 * Requests one page of settlements tied to the current user, newest first, and feeds them to the
 * summary screen's paged adapter. pageSettlement nests two filters and one ordering into the
 * request body, and launch is given list as the target for the BaseListResponse. When a response
 * arrives, observe reads the activity's page field to choose between replacing and appending
 * records, so page should still match the requested page at that point.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.SettlementSummaryBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.databinding.ActivitySettlementSummaryBinding
import com.velterex.newapp.ui.activity.SettlementSummaryActivity
import com.velterex.newapp.utils.AccountManager

class SettlementSummaryViewModel : BaseViewModel<ActivitySettlementSummaryBinding>() {
    private val list = SingleLiveEvent<BaseListResponse<SettlementSummaryBean>>()


    fun pageSettlement(page: Int) {
        // Status filter using op gt with min 0; max is left as an empty string.
        val map = mutableMapOf<String, Any?>()
        map["field"] = "status"
        map["max"] = ""
        map["min"] = 0
        map["op"] = "gt"

        val map1 = mutableMapOf<String, Any?>()
        map1["field"] = "bossId"
        map1["max"] = ""
        // Keeps only rows whose bossId equals the signed-in user's id.
        map1["min"] = AccountManager.getInstance().user.userId
        map1["op"] = "eq"

        val filterList = mutableListOf<Any?>()
        filterList.add(map)
        filterList.add(map1)

        val map2 = mutableMapOf<String, Any?>()
        // An asc value of false orders sendTime descending.
        map2["asc"] = false
        map2["column"] = "sendTime"
        val orderList = mutableListOf<Any?>()
        orderList.add(map2)

        val map3 = mutableMapOf<String, Any?>()
        map3["filterList"] = filterList
        map3["orderList"] = orderList
        // Pages hold 10 rows, so page 1 replaces the adapter data and page 2 or later appends to
        // it.
        map3["pageSize"] = 10
        map3["pageIndex"] = page
        launch({
            httpUtil.pageSettlement(map3 as HashMap<String, Any?>)
        }, list)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        (activity as SettlementSummaryActivity).apply {
            list.observe(owner, Observer { response ->
                if (this.page == 1) {
                    this.mAdapter.setList(response.records)
                } else {
                    this.mAdapter.addData(response.records)
                }
                // Emptiness is judged on the adapter's accumulated data, not on the latest page,
                // and the button action triggers the refresh layout again.
                setEmptyBtnVis(this.mAdapter.data.isEmpty()) {
                    this@SettlementSummaryViewModel.binding.refresh.autoRefresh()
                }
            })
        }
    }
}
