/*
 * Requests one page of records, filtered by status and sorted on three columns, and feeds each
 * result into the fragment's adapter. observe reads the fragment's page counter when a result
 * arrives, not when the request is sent, to choose between replacing and extending the list.
 * observe casts its fragment to TaiwaneseFragment.
 */
package com.velterex.newapp.model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.TaiBanRecordBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.databinding.FragmentTaiwaneseBinding
import com.velterex.newapp.ui.fragment.TaiwaneseFragment

class TaiwaneseViewModel : BaseViewModel<FragmentTaiwaneseBinding>(){

    private val list = SingleLiveEvent<BaseListResponse<TaiBanRecordBean>>()

    fun temporaryPage(pageIndex: Int) {
        val paramMap = mutableMapOf<String, Any>()
        // Only records whose status is one of 1, 2, 3, 4
        val filterMap = mutableMapOf<String, Any>()
        filterMap["field"] = "status"
        filterMap["max"] = ""
        // The "in" operator carries its value list in min as one comma-separated string, with max
        // left empty.
        filterMap["min"] = "1,2,3,4"
        filterMap["op"] = "in"
        val filterList = mutableListOf<Any>()
        filterList.add(filterMap)
        // Sorting is by status ascending, then endTime descending, then startTime descending to
        // break remaining ties.
        val orderMap = mutableMapOf<String, Any>()
        orderMap["asc"] = true
        orderMap["column"] = "status"
        val orderMapTwo = mutableMapOf<String, Any>()
        orderMapTwo["asc"] = false
        orderMapTwo["column"] = "endTime"
        val orderMapThree = mutableMapOf<String, Any>()
        orderMapThree["asc"] = false
        orderMapThree["column"] = "startTime"
        val orderList = mutableListOf<Any>()
        orderList.add(orderMap)
        orderList.add(orderMapTwo)
        orderList.add(orderMapThree)
        paramMap["filterList"] = filterList
        paramMap["orderList"] = orderList
        paramMap["pageIndex"] = pageIndex
        paramMap["pageSize"] = 10
        launch({ httpUtil.temporaryPage(paramMap as HashMap<String, Any>) }, list)
    }


    override fun observe(fragment: Fragment, owner: LifecycleOwner) {
        super.observe(fragment, owner)
        val mFragment = fragment as TaiwaneseFragment
        list.observe(owner) {
            // Page 1 replaces the list, and any other page appends to it. With a page size of 10,
            // page 2 adds records 11 to 20.
            if (mFragment.page == 1) {
                mFragment.mAdapter.setList(it.records)
            } else {
                mFragment.mAdapter.addData(it.records)
            }
            // The empty state is judged on the adapter's whole data after the merge, so an empty
            // later page keeps the empty view hidden when earlier rows exist.
            setEmptyVis(mFragment.mAdapter.data.isEmpty())
        }
    }
}
