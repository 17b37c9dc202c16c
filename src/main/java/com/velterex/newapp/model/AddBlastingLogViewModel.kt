/*
 * Loads and saves a blasting log entry for the add-log screen. It requests blast prices for the
 * current user's company and project, fetches an existing log's details, and posts an edited log
 * as JSON. Each request's result arrives through its own SingleLiveEvent. The observe method wires
 * those events back into AddBlastingLogActivity, filling its fields, or after a save showing a
 * toast, broadcasting a refresh message and closing the screen.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.velterex.mylibrary.net.utils.PostJsonBody
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.BlastPriceBean
import com.velterex.newapp.bean.BlastingLogBean
import com.velterex.newapp.databinding.ActivityAddBlastingLogBinding
import com.velterex.newapp.ui.activity.AddBlastingLogActivity
import com.velterex.newapp.utils.AccountManager

class AddBlastingLogViewModel : BaseViewModel<ActivityAddBlastingLogBinding>() {

    private val blastingLog = SingleLiveEvent<BlastingLogBean>()
    private val blastPrice = SingleLiveEvent<BlastPriceBean>()
    private val save = SingleLiveEvent<String>()

    fun blastPrice() {
        val param = mutableMapOf<String, Any?>()
        val user = AccountManager.getInstance().user
        param["companyId"] = user.companyId
        param["projectId"] = user.projectId
        // mutableMapOf returns a LinkedHashMap, which is a HashMap subclass, so the cast holds at
        // runtime.
        launch({ httpUtil.blastPrice(param as HashMap<String, Any>) }, blastPrice)
    }

    fun blastDailyDetail(blastDailyId: String?) {
        launch({ httpUtil.blastDailyDetail(blastDailyId) }, blastingLog)
    }

    fun blastDailySaveOrUpdate(param: BlastingLogBean) {
        // The whole bean is serialized with Gson and sent as the JSON request body.
        val requestBody = PostJsonBody.create(
            Gson().toJson(
                param
            )
        )
        launch(
            {
                httpUtil.blastDailySaveOrUpdate(
                    requestBody
                )
            }, save
        )
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        (activity as AddBlastingLogActivity).apply {
            // The fetched log is stored as param before setDefaultData runs, so the form fills
            // from it.
            blastingLog.observe(owner) {
                (activity as AddBlastingLogActivity).param = it
                (activity as AddBlastingLogActivity).setDefaultData()
            }
            // The qualified this is needed because inside apply the bare name would resolve to the
            // activity's blastPrice property.
            this@AddBlastingLogViewModel.blastPrice.observe(owner){
                (activity as AddBlastingLogActivity).blastPrice = it
            }
            save.observe(owner) {
                ToastUtil.show(R.string.saved_successfully)
                EventUtils.postMessage(R.id.msg_refresh_blasting_log)
                activity.finish()
            }
        }
    }
}
