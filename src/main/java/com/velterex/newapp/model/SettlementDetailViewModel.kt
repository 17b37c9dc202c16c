/*
 * Submits a settlement confirmation or rejection, then updates the detail screen and broadcasts
 * the new status. observe requires a SettlementDetailActivity. It sets status 2 when the
 * activity's type is 1 and 3 otherwise, writes that status onto mBean, calls setStatus, and posts
 * a StatusBean with the item's position.
 */
package com.velterex.newapp.model

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.StatusBean
import com.velterex.newapp.databinding.ActivitySettlementDetailBinding
import com.velterex.newapp.ui.activity.SettlementDetailActivity

class SettlementDetailViewModel : BaseViewModel<ActivitySettlementDetailBinding>() {
    private val confirmation: SingleLiveEvent<String> = SingleLiveEvent()

    fun confirmation(type: Int, signImg: String, settlementId: String?, reason: String) {
        val param: MutableMap<String, Any?> = mutableMapOf()
        param["type"] = type
        param["settlementId"] = settlementId
        // Empty strings are left out rather than sent; a confirmation with no reason and no
        // signature sends only type and settlementId.
        if(reason.isNotEmpty()){
            param["reason"] = reason
        }
        if(signImg.isNotEmpty()){
            param["signImg"] = signImg
        }
        launch({ httpUtil.confirmation(param as HashMap<String, Any>) }, confirmation)
    }


    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        activity as SettlementDetailActivity

        confirmation.observe(owner, {
            // The branch follows the activity's type field, not the type argument that was passed
            // to confirmation.
            if((activity as SettlementDetailActivity).type == 1){
                (activity as SettlementDetailActivity).mBean?.status = 2
                (activity as SettlementDetailActivity).setStatus()
                // The event carries the item's position and status 2 under
                // msg_refresh_settlement_status, so listeners can update that entry.
                EventUtils.post(
                    R.id.msg_refresh_settlement_status,
                    StatusBean((activity as SettlementDetailActivity).position, 2)
                )
            }else{
                // The reason is read again from edtReply when the reply arrives, not taken from
                // the reason that was sent in the request.
                val reason = binding.edtReply.text.toString()
                (activity as SettlementDetailActivity).mBean?.status = 3
                (activity as SettlementDetailActivity).mBean?.reason = reason
                (activity as SettlementDetailActivity).setStatus()
                // Unlike the confirmed case, this event also carries the rejection reason along
                // with status 3.
                EventUtils.post(
                    R.id.msg_refresh_settlement_status,
                    StatusBean((activity as SettlementDetailActivity).position, 3, reason)
                )
            }

        })
    }
}
