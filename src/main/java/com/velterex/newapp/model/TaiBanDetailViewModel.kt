/*
 * Backs the detail screen by sending a deduction request and a finish request through the base
 * class's launch, each paired with its own single-fire event. observe turns those events into
 * updates on the owning activity and its binding. observe casts its activity to
 * TaiBanDetailActivity, so it must only be attached to that screen.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.databinding.ActivityTaiBanDetailBinding
import com.velterex.newapp.ui.activity.TaiBanDetailActivity
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.newapp.dialog.SuccessDialog
import com.velterex.newapp.ui.MainActivity

class TaiBanDetailViewModel : BaseViewModel<ActivityTaiBanDetailBinding>(){

    private val deductMoney = SingleLiveEvent<String>()

    /**
     * The string delivered to deductMoney is read as an amount in observe.
     */
    fun deductMoney(temporaryId: String?) {
        launch({ httpUtil.deductMoney(temporaryId) }, deductMoney)
    }

    private val finishTemporary = SingleLiveEvent<String>()

    fun finishTemporary(duration: String?,
                        endTime: Long,
                        originalTotalPrice: String?,
                        totalPrice: String?,
                        temporaryId: String?) {
        val paramMap = mutableMapOf<String, Any?>()
        paramMap["duration"] = duration
        paramMap["endTime"] = endTime
        paramMap["originalTotalPrice"] = originalTotalPrice
        paramMap["totalPrice"] = totalPrice
        paramMap["temporaryId"] = temporaryId
        // mutableMapOf builds a LinkedHashMap, which is a HashMap subclass, so this cast succeeds
        // and the fields keep insertion order.
        launch({ httpUtil.finishTemporary(paramMap as HashMap<String, Any>) }, finishTemporary)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        val mActivity = activity as TaiBanDetailActivity
        deductMoney.observe(owner){
            // The event value must parse as a number. For example, "12.5" is stored on the
            // activity as 12.5 before setDefault runs.
            mActivity.mDeductionPrice = it.toDouble()
            binding.tvDeduction.text = "${it}${activity.getString(R.string.yuan)}"
            mActivity.setDefault()
        }
        finishTemporary.observe(owner) {
            XPopup.Builder(activity).hasShadowBg(false)
                .asCustom(SuccessDialog(activity, activity.getString(R.string.the_desk_shift_ended_successfully))).show().delayDismissWith(2000L) {
                    EventUtils.post(
                        R.id.msg_refresh_tai_ban_remove,
                        (activity as TaiBanDetailActivity).mBean
                    )
                    MainActivity.launch()
                }

        }
    }
}
