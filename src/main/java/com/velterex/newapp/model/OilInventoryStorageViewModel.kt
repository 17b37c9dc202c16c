/*
 * Loads the live oil-level list and shows it in OilInventoryStorageActivity's adapter. getOilList
 * passes the request to launch along with oilList, and observe, which must run with that activity
 * before results arrive, copies each emitted list into the adapter and switches the empty view.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.OilProfileBean
import com.velterex.newapp.databinding.ActivityOilInventoryStorageBinding
import com.velterex.newapp.R
import com.velterex.newapp.ui.activity.OilInventoryStorageActivity

class OilInventoryStorageViewModel: BaseViewModel<ActivityOilInventoryStorageBinding>() {
    private val oilList = SingleLiveEvent<List<OilProfileBean>>()
    /**
     * 实时油量列表
     */
    fun getOilList() {
        launch({ httpUtil.overviewList() },oilList)
    }
    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        val mActivity=activity as OilInventoryStorageActivity
        oilList.observe(owner) {
            mActivity.adapter.setList(it)
            // The check reads adapter.data after setList, so an empty result shows the
            // adapter_empty layout and any rows remove it again.
            if(mActivity.adapter.data.isEmpty()){
                mActivity.adapter.setEmptyView(R.layout.adapter_empty)
            }else{
                mActivity.adapter.removeEmptyView()
            }
        }
    }
}
