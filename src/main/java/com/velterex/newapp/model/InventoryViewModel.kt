/*
 * Submits a list of oil inventory entries as a JSON request body. Once the request's result
 * reaches the save event, it confirms to the user, posts a refresh message and closes the screen.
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
import com.velterex.newapp.bean.param.InventoryParam
import com.velterex.newapp.databinding.ActivityInventoryBinding
import com.velterex.newapp.ui.activity.InventoryActivity

class InventoryViewModel : BaseViewModel<ActivityInventoryBinding>() {
    private val save = SingleLiveEvent<String>()

    /**
     * Serializes the whole list with Gson into one JSON array that keeps the list order, so an
     * empty list is still sent as [].
     */
    fun addOilInventory(list: List<InventoryParam>) {
        val gson = Gson()
        val json = gson.toJson(list)
        val postJsonBody = PostJsonBody.create(json)
        launch({ httpUtil.addOilInventory(postJsonBody) }, save)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // Throws ClassCastException unless observe is called with an InventoryActivity.
        activity as InventoryActivity
        save.observe(owner) {
            ToastUtil.show(R.string.submitted_successfully)
            EventUtils.postMessage(R.id.msg_refresh_oil_profile)
            activity.finish()
        }
    }
}
