/*
 * Fetches the vehicles for a car type and hands them to OilSelectCarActivity. refuelsCarList
 * builds the parameter map and starts the request with isShowError off, and observe sends a result
 * to setCarCode and any errorData emission to getLocalCar, so a failed request falls back to the
 * activity's local car list.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.databinding.ActivityOilSelectCarBinding
import com.velterex.newapp.ui.activity.OilSelectCarActivity

class OilSelectCarViewModel :BaseViewModel<ActivityOilSelectCarBinding>() {
    private val allCarList = SingleLiveEvent<List<AllCarListBean>>()

    /**
     * 本地所有车辆信息
     */
    fun refuelsCarList(carTypeId:String?) {
        val param = LinkedHashMap<String, Any?>()
        // A null carTypeId is still put in the map as a null value, since LinkedHashMap accepts
        // null values.
        param["carTypeId"] = carTypeId
        @Suppress("UNCHECKED_CAST")
        launch({ httpUtil.refuelsCarList(param as HashMap<String, Any>) }, allCarList, isShowError = false)
    }
    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        val mActivity=activity as OilSelectCarActivity
        allCarList.observe(owner){
          mActivity.setCarCode(it)
        }
        errorData.observe(owner){
            mActivity.getLocalCar()
        }
    }
}
