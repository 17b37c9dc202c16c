/*
 * Submits a deduction against one temporaryId. When the save event fires, a success popup is shown
 * and then closes itself and the screen.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.databinding.ActivityTaiBanDeductionBinding
import com.velterex.newapp.dialog.SuccessDialog

class TaiBanDeductionViewModel : BaseViewModel<ActivityTaiBanDeductionBinding>() {
    private val save = SingleLiveEvent<String>()

    fun temporaryDeduction(deductionMoney: String, remark: String, temporaryId: String?) {
        val param = mutableMapOf<String, Any?>()
        param["deductionMoney"] = deductionMoney
        param["remark"] = remark
        param["temporaryId"] = temporaryId
        // The cast holds because mutableMapOf returns a LinkedHashMap; temporaryId may be sent as
        // null.
        launch({ httpUtil.temporaryDeduction(param as HashMap<String, Any?>) }, save)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        save.observe(owner) {
            // The popup is shown without a shadow background over the activity, and the activity
            // ends only after the popup is dismissed.
            val view = XPopup.Builder(activity).hasShadowBg(false).asCustom(SuccessDialog(activity, activity.getString(R.string.debit_success))).show()
            // After 2000 ms the popup dismisses, and then this callback finishes the activity.
            view.delayDismissWith(2000) {
                activity.finish()
            }
        }
    }
}
