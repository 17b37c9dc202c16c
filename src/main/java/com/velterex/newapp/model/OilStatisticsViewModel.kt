/*
 * Loads paged oil consumption and refuel statistics into OilStatisticsActivity's list. vehiclePage
 * asks for ten records per page, newest startTime first. observe replaces the list when the
 * activity's page is 1 and appends otherwise, then redraws one row and updates the empty state.
 * The observer reads the activity's page field rather than the pageIndex that was sent, so the two
 * must agree.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.OilStatisticsBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.databinding.ActivityOilStatisticsBinding
import com.velterex.newapp.ui.activity.OilStatisticsActivity

class OilStatisticsViewModel : BaseViewModel<ActivityOilStatisticsBinding>() {
    private var dataList: SingleLiveEvent<BaseListResponse<OilStatisticsBean>?> = SingleLiveEvent()

    /**
     * 油耗加油统计数据
     */
    fun vehiclePage(pageIndex: Int) {
        val param = LinkedHashMap<String, Any>()
        val orderList: ArrayList<Any> = arrayListOf()
        val orderMap = LinkedHashMap<String, Any>()
        orderMap["asc"] = false
        orderMap["column"] = "startTime"
        orderList.add(orderMap)
        param["orderList"] = orderList
        param["pageIndex"] = pageIndex
        param["pageSize"] = 10
        launch({ httpUtil.vehiclePage(param as HashMap<String, Any>) }, dataList)
    }


    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        val fragment = activity as OilStatisticsActivity
        dataList.observe(owner) {
            if (fragment.page == 1) {
                fragment.mAdapter.setList(it?.records)
            } else {
                if (it?.records != null)
                    fragment.mAdapter.addData(it.records)
            }
            // This finds the last row that was there before the new records. With itemCount 25 and
            // 5 new records, 25 - 5 - 1 gives 19. A full first page of 10 gives -1, so no row is
            // redrawn.
            val position = fragment.mAdapter.itemCount - (it?.records?.size ?: 0) - 1
            if (position > 0) {
                fragment.mAdapter.notifyItemChanged(position)
            }
            setEmptyVis(fragment.mAdapter.data.isEmpty())
        }
    }
}
