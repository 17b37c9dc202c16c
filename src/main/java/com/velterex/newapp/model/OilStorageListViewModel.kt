/*
 * Loads pages of oil storage records filtered by store type and feeds them into the list screen's
 * adapter. oilStorePage builds a paged query and hands oilStorage to launch as the target for the
 * response. observe must be registered with an OilStorageListActivity, because its handlers cast
 * to it; they then replace or append adapter rows based on the activity's page and toggle the
 * empty view.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.param.OilStorageParam
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.databinding.ActivityOilStorageListBinding
import com.velterex.newapp.ui.activity.OilStorageListActivity

class OilStorageListViewModel: BaseViewModel<ActivityOilStorageListBinding>() {
    private val oilStorage = SingleLiveEvent<BaseListResponse<OilStorageParam>>()

    fun oilStorePage(pageIndex:Int,type:Int){
        val map = LinkedHashMap<String,Any>()
        val filterMap = mutableMapOf<String,Any>()
        // The single filter is storeType equal to type, with the compared value carried in "min"
        // and "max" left empty.
        filterMap["field"] = "storeType"
        filterMap["max"] = ""
        filterMap["min"] = type
        filterMap["op"] = "eq"
        val filterList = mutableListOf<Any>()
        filterList.add(filterMap)
        val orderMap = mutableMapOf<String,Any>()
        // Sorts newest first by storeTime, ten rows per page.
        orderMap["asc"] = false
        orderMap["column"] = "storeTime"
        val orderList = mutableListOf<Any>()
        orderList.add(orderMap)
        map["filterList"] = filterList
        map["orderList"] = orderList
        map["pageIndex"] = pageIndex
        map["pageSize"] = 10
        // isShowError = false is passed through to launch, and the response reaches the screen
        // only through the oilStorage observer.
        launch({httpUtil.oilStorePage(map)}, oilStorage, isShowError = false)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        val mActivity = activity as OilStorageListActivity
        oilStorage.observe(owner){
            // Page 1 replaces the rows and any later page appends them, so the activity must set
            // page before calling oilStorePage.
            if(mActivity.page==1){
                mActivity.mAdapter.setList(it.records)
            }else{
                mActivity.mAdapter.addData(it.records)
            }
            // refresh the item just before the newly loaded records
            val index = mActivity.mAdapter.itemCount - it.records.size - 1
            // For example, 20 rows after appending 10 gives index 9, the last row of the previous
            // page; a first page of 10 rows gives -1, so nothing is refreshed.
            if(index>0)
            mActivity.mAdapter.notifyItemChanged(index)

            setEmptyVis(mActivity.mAdapter.data.isEmpty())
        }
        errorData.observe(owner){
            // Only errType 1 is acted on, by calling the activity's setOilStorage; other error
            // types are ignored here.
            if(it.errType==1){
                mActivity.setOilStorage()
            }
        }
    }
}
