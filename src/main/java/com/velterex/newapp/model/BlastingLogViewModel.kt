/*
 * Requests blasting daily log entries for a time range and the blast unit price for the current
 * user's company and project, then shows each result on BlastingLogActivity. The list result fills
 * the activity's adapter, with an empty layout when nothing comes back. The price result gates the
 * add-log screen: a null price shows a toast asking for a unit price to be set, and any other
 * value launches AddBlastingLogActivity.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.BlastPriceBean
import com.velterex.newapp.bean.BlastingLogBean
import com.velterex.newapp.databinding.ActivityBlastingLogBinding
import com.velterex.newapp.ui.activity.AddBlastingLogActivity
import com.velterex.newapp.ui.activity.BlastingLogActivity
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.R

class BlastingLogViewModel : BaseViewModel<ActivityBlastingLogBinding>() {
    private val blastDailyList: SingleLiveEvent<List<BlastingLogBean>> = SingleLiveEvent()
    private val blastPrice: SingleLiveEvent<BlastPriceBean?> = SingleLiveEvent()

    fun getBlastDailyList(startTime:Long?,endTime:Long?){
        val params = mutableMapOf<String, Any?>()
        params["startTime"] = startTime
        params["endTime"] = endTime
        // Null bounds are stored as null values rather than left out of the map.
        launch({httpUtil.getBlastDailyList(params as HashMap<String, Any?>)},blastDailyList)
    }

    fun blastPrice(){
        val params = mutableMapOf<String, Any?>()
        // The user is read on each call, so the ids match whichever account is current when the
        // request is made.
        val user = AccountManager.instance.user
        params["companyId"] = user.companyId
        params["projectId"] = user.projectId
        launch({httpUtil.blastPrice(params as HashMap<String, Any?>)},blastPrice)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // Any activity other than BlastingLogActivity makes this cast throw.
        activity as BlastingLogActivity
        blastDailyList.observe(owner) { it ->
            activity.adapter.setList(it)
            // Decided from the adapter's data after setList, so an empty response shows the
            // adapter_empty layout.
            if(activity.adapter.data.isEmpty()){
                activity.adapter.setEmptyView(R.layout.adapter_empty)
            }else{
                activity.adapter.removeEmptyView()
            }
        }
        blastPrice.observe(owner){ it->
            if (it == null){
                ToastUtil.show(R.string.please_set_the_unit_price)
            }else{
                AddBlastingLogActivity.launch()
            }
        }

    }
}
