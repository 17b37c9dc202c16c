/*
 * Saves an edited remark for one refuel record. refuelUpdate sends the request. The save observer,
 * registered in observe, shows a success toast and posts a refresh event for the self-refueling
 * list.
 */
package com.velterex.newapp.model

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.databinding.ActivityOilDetailBinding
import com.velterex.newapp.ui.activity.OilDetailActivity

import java.util.LinkedHashMap

class OilDetailViewModel : BaseViewModel<ActivityOilDetailBinding>() {

    private val save = SingleLiveEvent<String>()

    fun refuelUpdate(refuelId:String,remark:String){
        // LinkedHashMap keeps refuelId ahead of remark in the request parameters.
        val param = LinkedHashMap<String, Any>()
        param["refuelId"] = refuelId
        param["remark"] = remark
        launch({
            httpUtil.refuelUpdate(param)
        },save)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // The cast gives the observer access to mSaveParam. Any other activity type throws
        // ClassCastException.
        activity as OilDetailActivity
        save.observe(owner){
            ToastUtil.show(R.string.saved_successfully)
            // The event carries the activity's mSaveParam rather than the request map. Receivers
            // get whatever the activity holds there when the reply arrives.
            EventUtils.post(R.id.msg_refresh_self_refueling_list_remark,activity.mSaveParam)
        }

    }
}
