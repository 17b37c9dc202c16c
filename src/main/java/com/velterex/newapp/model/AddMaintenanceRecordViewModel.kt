/*
 * Runs the requests behind the add-maintenance-record screen and turns their results into UI
 * actions on AddMaintenanceRecordActivity. Each request method passes an httpUtil call to launch,
 * which delivers the result into one of four SingleLiveEvent fields. observe subscribes to those
 * events, opening pickers, filling views and finishing the screen. Picking a device type stores
 * carTypeId on the activity, and picking a device stores carId in the activity's param. observe
 * must receive that activity, because it casts to it.
 */
package com.velterex.newapp.model

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.PostJsonBody
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.bean.CarTypeListBean
import com.velterex.newapp.bean.MaintenanceRecordBean
import com.velterex.newapp.bean.param.MaintenanceRecordParam
import com.velterex.newapp.databinding.ActivityAddMaintenanceRecordBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.ui.activity.AddMaintenanceRecordActivity
import com.velterex.newapp.utils.BackGroundUtil

class AddMaintenanceRecordViewModel : BaseViewModel<ActivityAddMaintenanceRecordBinding>(){
    /**
     * Private, so only observe reacts to it; callers fill it through getCarTypeList.
     */
    private val carTypeList = SingleLiveEvent<MutableList<CarTypeListBean>>()
    val carList = SingleLiveEvent<MutableList<AllCarListBean>>()
    val detail = SingleLiveEvent<MaintenanceRecordBean>()
    val add = SingleLiveEvent<String>()

    fun getCarTypeList(){
        launch({ httpUtil.allCarTypeList() }, carTypeList)
    }

    fun getCarList(carTypeId : String?){
        val param = mutableMapOf<String, Any?>()
        param["carTypeId"] = carTypeId
        // The cast succeeds because mutableMapOf returns a LinkedHashMap, which is a HashMap; a
        // null carTypeId is still put into the map as a null value.
        launch({ httpUtil.getAllCarList(param as HashMap<String, Any>) }, carList)
    }

    fun repairDetail(repairId : String?){
        val param = mutableMapOf<String, Any?>()
        param["repairId"] = repairId
        launch({ httpUtil.repairDetail(param as HashMap<String, Any>) }, detail)
    }

    fun addRepair(param: MaintenanceRecordParam){
        // The whole param object is serialized with Gson and sent as a JSON request body.
        val paramBody : String = Gson().toJson(param)
        val requestBody = PostJsonBody.create(paramBody)
        launch({ httpUtil.addRepair(requestBody) }, add)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // After this cast, activity is smart-cast to AddMaintenanceRecordActivity for the rest of
        // the method; any other activity throws ClassCastException here.
        activity as AddMaintenanceRecordActivity
        detail.observe(owner){
            (activity as AddMaintenanceRecordActivity).recordBean = it
            (activity as AddMaintenanceRecordActivity).setDefaultData()
        }
        carTypeList.observe(owner){
            // A null or empty list shows a no-data toast instead of an empty picker.
            if (it.isNullOrEmpty()){
                ToastUtil.show(R.string.no_data)
            }else{
                XPopup.Builder(activity).asCustom(BottomCustomDialog(activity, 2, activity.getString(R.string.select_device_type), it, object : RequestCallBack<CarTypeListBean>{
                    override fun onResult(item: CarTypeListBean) {
                        binding.btnSelectDeviceType.text = item.pickerViewText
                        // The orange stroke background marks the button as having a selection.
                        binding.btnSelectDeviceType.background = BackGroundUtil.getStroke(activity,R.color.color_FF7A4F,7,2)
                        (activity as AddMaintenanceRecordActivity).carTypeId = item.carTypeId
                    }
                })).show()
            }
        }
        carList.observe(owner){
            if (it.isNullOrEmpty()){
                ToastUtil.show(R.string.no_data)
            }else{
                XPopup.Builder(activity).asCustom(BottomCustomDialog(activity, 2, activity.getString(R.string.select_the_device_number), it, object : RequestCallBack<AllCarListBean>{
                    override fun onResult(item: AllCarListBean) {
                        binding.btnSelectDeviceCode.text = item.pickerViewText
                        binding.btnSelectDeviceCode.background = BackGroundUtil.getStroke(activity,R.color.color_FF7A4F,7,2)
                        (activity as AddMaintenanceRecordActivity).param.carId = item.carId
                        // Picking a device also shows its bossName in tvPerson.
                        binding.tvPerson.text = item.bossName
                    }
                })).show()
            }
        }
        add.observe(owner){
            ToastUtil.show(R.string.saved_successfully)
            // The refresh message is posted before finish, so a receiver of
            // msg_refresh_maintenance_record can reload its list once this screen closes.
            EventUtils.postMessage(R.id.msg_refresh_maintenance_record)
            activity.finish()
        }
    }
}
