/*
 * Loads the expense list and shows it in the activity's adapter. getList sends a request with an
 * empty parameter map through launch, which delivers the result into list. observe, once the host
 * activity has called it, pushes each emission into mAdapter.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.ExpenseAccountingBean
import com.velterex.newapp.databinding.ActivityExpenseAccountingBinding
import com.velterex.newapp.ui.activity.ExpenseAccountingActivity

class ExpenseAccountingViewModel : BaseViewModel<ActivityExpenseAccountingBinding>() {
    private val list = SingleLiveEvent<List<ExpenseAccountingBean>>()

    fun getList() {
        val param = mutableMapOf<String, Any>()
        launch({ httpUtil.costList(param as HashMap<String, Any>) }, list)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        (activity as ExpenseAccountingActivity).apply {
            list.observe(owner) {
                mAdapter.setList(it)
                // A null or empty result shows the empty-state layout. Otherwise any earlier empty
                // view is removed, so it does not linger after a later load returns rows.
                if (it.isNullOrEmpty()){
                    mAdapter.setEmptyView(R.layout.adapter_empty)
                }else{
                    mAdapter.removeEmptyView()
                }
            }
        }
    }
}
