/*
 * Sends a stocktaking adjustment for one stored material through materialInventory. When the save
 * event fires, observe builds a new material from the screen's entered price, unit and quantity
 * and the activity's original identifiers. It then broadcasts that material to refresh inventory
 * management and closes the screen. The request and the reaction are linked only through the save
 * event.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.MaterialBean
import com.velterex.newapp.databinding.ActivityStocktakingBinding
import com.velterex.newapp.ui.activity.StocktakingActivity

class StocktakingViewModel : BaseViewModel<ActivityStocktakingBinding>() {
    /**
     * Carries the request's result from launch to the observer below; its String value is never
     * read, only its arrival matters.
     */
    private val save = SingleLiveEvent<String>()


    fun materialInventory(materialId: String?, materialStoreId: String?, numAfter: String?, priceAfter: String?, reason: String?, storeId: String?, unitAfter: String?) {
        val param = mutableMapOf<String, Any?>()
        param["materialId"] = materialId
        param["materialStoreId"] = materialStoreId
        param["numAfter"] = numAfter
        param["priceAfter"] = priceAfter
        param["reason"] = reason
        param["storeId"] = storeId
        param["unitAfter"] = unitAfter
        // mutableMapOf returns a LinkedHashMap, which is a HashMap subclass, so the cast holds;
        // null arguments are sent as null entries.
        launch({ httpUtil.materialInventory(param as HashMap<String, Any?>) }, save)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        activity as StocktakingActivity
        save.observe(owner) {
            val bean = MaterialBean()
            // When the activity has no materialBean, the posted bean keeps its default fields
            // instead of being filled.
            activity.materialBean.let {
                if (it != null) {
                    // The new price, unit and quantity are taken from the edit fields as typed,
                    // while the identity fields are copied from the original bean.
                    bean.price = binding.edtPrice.text.toString()
                    bean.unit = binding.edtUnit.text.toString()
                    bean.quantity = binding.edtNumber.text.toString()
                    bean.brand = it.brand
                    bean.materialId = it.materialId
                    bean.materialName = it.materialName
                    bean.materialStoreId = it.materialStoreId
                    bean.materialType = it.materialType
                    bean.specification = it.specification
                    bean.storeId = it.storeId
                }
            }
            EventUtils.post(R.id.msg_refresh_inventory_management, bean)
            activity.finish()
        }
    }
}
