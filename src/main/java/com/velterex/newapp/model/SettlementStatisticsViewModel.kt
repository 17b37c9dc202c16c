/*
 * Fetches shipment statistics for a car type and an optional time range, scoped to the signed-in
 * user's company and project, and fills the statistics table. getList sends the request through
 * launch into list, and observe renders each delivery into binding.table and toggles the empty
 * state.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.SettlementStatisticsBean
import com.velterex.newapp.databinding.ActivitySettlementStatisticsBinding
import com.velterex.newapp.ui.activity.SettlementStatisticsActivity
import com.velterex.newapp.utils.AccountManager

class SettlementStatisticsViewModel : BaseViewModel<ActivitySettlementStatisticsBinding>() {
    private val list = SingleLiveEvent<List<SettlementStatisticsBean>>()


    fun getList(carTypeId: Int, startTime: Long?, endTime: Long?) {
        val map = mutableMapOf<String, Any?>()
        map["carTypeId"] = carTypeId
        // A null start or end time stays in the map as a null entry rather than being left out.
        map["startTime"] = startTime
        map["endTime"] = endTime
        val user = AccountManager.getInstance().user
        map["companyId"] = user.companyId
        map["projectId"] = user.projectId
        launch({
            httpUtil.shipmentStat(map as HashMap<String, Any?>)
        }, list)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        (activity as SettlementStatisticsActivity).apply {
            list.observe(owner, Observer { entries ->
                entries?.forEach {
                    // Each bean is changed in place, so the same objects passing through here
                    // again would gain a second percent sign.
                    it.oilWear = it.oilWear + "%"
                }
                this@SettlementStatisticsViewModel.binding.table.setData(entries)
                setEmptyVis(entries.isNullOrEmpty())
            })
        }
    }
}
