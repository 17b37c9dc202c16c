/*
 * Loads a shipment ranking for the signed-in user's company and project and shows it in the
 * leaderboard screen's adapter. getList builds the request map and passes it to launch with list
 * as the target, while observe binds list to the activity's adapter and swaps the empty layout in
 * or out.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.SettlementLeaderBoardBean
import com.velterex.newapp.databinding.ActivitySettlementLeaderBoardBinding
import com.velterex.newapp.ui.activity.SettlementLeaderBoardActivity
import com.velterex.newapp.utils.AccountManager

class SettlementLeaderBoardViewModel : BaseViewModel<ActivitySettlementLeaderBoardBinding>() {
    private val list = SingleLiveEvent<List<SettlementLeaderBoardBean>>()


    fun getList(carTypeId: String, statType: Int) {
        // mutableMapOf returns a LinkedHashMap, which is a HashMap subclass, so the cast below
        // succeeds.
        val map = mutableMapOf<String, Any?>()
        map["carTypeId"] = carTypeId
        map["statType"] = statType
        val user = AccountManager.getInstance().user
        map["companyId"] = user.companyId
        map["projectId"] = user.projectId
        launch({
            httpUtil.shipmentRank(map as HashMap<String, Any?>)
        }, list)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        (activity as SettlementLeaderBoardActivity).apply {
            list.observe(owner, Observer { entries ->
                this.mAdapter.setList(entries)
                // A null result and an empty result both show the adapter_empty layout after the
                // list is set.
                if (entries.isNullOrEmpty()) {
                    mAdapter.setEmptyView(R.layout.adapter_empty)
                } else {
                    mAdapter.removeEmptyView()
                }
            })
        }
    }
}
