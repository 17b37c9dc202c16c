/*
 * Builds a paged, filtered ticket query, sends it through the base class's launch helper, and
 * shows each returned page in CountingListActivity's adapter. ticketPage sends requests and
 * observe shows the results; the two share only the data event, so results reach the screen once
 * observe has attached its observer. Page 1 replaces the list, later pages append to it.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.CountingBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.databinding.ActivityCountingListBinding
import com.velterex.newapp.ui.activity.CountingListActivity

class CountingListViewModel : BaseViewModel<ActivityCountingListBinding>() {
    /**
     * Carries each page response from the launch call in ticketPage to the observer set up in
     * observe.
     */
    private var data = SingleLiveEvent<BaseListResponse<CountingBean>>()

    fun ticketPage(
        pageIndex: Int,
        startTime: Long,
        endTime: Long,
        type: Int,
        isExcavator: Boolean
    ) {
        val param = mutableMapOf<String, Any>()
        val list = mutableListOf<Any>()
        val listA = mutableMapOf<String, Any>()

        // A count-time range filter is always sent: "bt" with min set to startTime and max set to
        // endTime.
        listA["field"] = "countTime"
        listA["max"] = endTime
        listA["min"] = startTime
        listA["op"] = "bt"

        list.add(listA)

        // Type 1 adds one ticket-status "in" filter, type 2 adds two "eq" filters, and any other
        // type sends only the time range.
        when (type) {
            1 -> {
                val listB = mutableMapOf<String, Any>()
                listB["field"] = "ticketStatus"
                listB["max"] = ""
                // The "in" value is a comma-separated list whose contents depend on isExcavator.
                listB["min"] = if (isExcavator) {
                    "4,6"
                } else {
                    "5,6"
                }
                listB["op"] = "in"
                list.add(listB)
            }
            2 -> {
                val listB = mutableMapOf<String, Any>()
                listB["field"] = "ticketStatus"
                listB["max"] = ""
                listB["min"] = "3"
                listB["op"] = "eq"
                list.add(listB)

                val listC = mutableMapOf<String, Any>()
                listC["field"] = "status"
                listC["max"] = ""
                listC["min"] = "1"
                listC["op"] = "eq"
                list.add(listC)
            }
        }
        param["filterList"] = list

        val map = mutableMapOf<String, Any>()
        // asc set to false sorts by countTime in descending order.
        map["asc"] = false
        map["column"] = "countTime"
        val order = mutableListOf<Any>()
        order.add(map)
        param["orderList"] = order

        param["pageIndex"] = pageIndex
        // The page size is fixed at 10, so pageIndex counts pages of 10 records.
        param["pageSize"] = 10

        // mutableMapOf returns a LinkedHashMap, which is a subclass of HashMap, so this cast
        // succeeds.
        launch({ httpUtil.ticketPage(param as HashMap<String, Any>) }, data)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        activity as CountingListActivity
        data.observe(owner) {
            // The screen's page field, not the response, decides this: page 1 replaces the adapter
            // contents, and any other page appends records when they are not null.
            if (activity.page == 1) {
                activity.mAdapter.setList(it?.records)
            } else {
                it?.records?.run {
                    activity.mAdapter.addData(this)
                }
            }
            // The empty state is based on the adapter's whole list after the update, so an empty
            // later page leaves earlier rows and hides the empty view.
            setEmptyVis(activity.mAdapter.data.isEmpty())
        }

    }
}
