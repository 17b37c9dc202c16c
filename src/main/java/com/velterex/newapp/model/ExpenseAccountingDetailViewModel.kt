/*
 * Sends a signature confirmation for one cost list and closes the detail screen when the request
 * returns. costListSign hands the request to launch, which feeds the result into data. The host
 * activity must call observe so that this emission is seen.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.databinding.ActivityExpenseAccountingDetailBinding
import com.velterex.newapp.ui.activity.ExpenseAccountingDetailActivity

class ExpenseAccountingDetailViewModel : BaseViewModel<ActivityExpenseAccountingDetailBinding>() {
    private val data = SingleLiveEvent<String>()

    fun costListSign(costListId: String?, signImg: String) {
        val param = mutableMapOf<String, Any?>()
        // Confirmation time is the device clock in epoch milliseconds, taken at submission.
        param["confirmTime"] = System.currentTimeMillis()
        param["costListId"] = costListId
        param["signImg"] = signImg
        launch({ httpUtil.costListSign(param as HashMap<String, Any>) }, data)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        (activity as ExpenseAccountingDetailActivity).apply {
            data.observe(owner) {
                // Broadcasts the activity's costListId under msg_expense_accounting before the
                // activity finishes.
                EventUtils.post(R.id.msg_expense_accounting, costListId)
                finish()
            }
        }
    }
}
