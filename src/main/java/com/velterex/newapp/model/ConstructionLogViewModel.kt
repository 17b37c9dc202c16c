/*
 * Fetches the construction log entries for a month and shows them in ConstructionLogActivity's
 * adapter. An empty view appears when nothing comes back. observe must be called before any result
 * can reach the list.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.ConstructionLogBean
import com.velterex.newapp.databinding.ActivityConstructionLogBinding
import com.velterex.newapp.ui.activity.ConstructionLogActivity

class ConstructionLogViewModel : BaseViewModel<ActivityConstructionLogBinding>() {


    fun dailyList(monthStr: String?) {
        launch({
            httpUtil.dailyList(monthStr)
        }, list)
    }



    private val list = SingleLiveEvent<List<ConstructionLogBean>>()

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        val act = activity as ConstructionLogActivity
        list.observe(owner) {
            act.adapter.setList(it)
            // A null or empty result still replaces the adapter contents and then shows the empty
            // layout. A non-empty result removes that layout again.
            if(it.isNullOrEmpty()){
                act.adapter.setEmptyView(R.layout.adapter_empty)
            }else{
                act.adapter.removeEmptyView()
            }
        }

    }

}
