/*
 * Drives an oil storage entry screen. Each fetch method builds a parameter map, calls the matching
 * httpUtil endpoint through the base class launch helper, and posts the result to a
 * SingleLiveEvent. observe() ties each event to OilStorageActivity, either by calling the activity
 * or by editing views through binding. The index given to launch tags a failed request, so the
 * errorData observer can fall back to local data for index 1 and to a local save for index 6.
 */
package com.velterex.newapp.model

import android.app.Activity
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.PostJsonBody
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.bean.AttendanceBean
import com.velterex.newapp.bean.OilInfoListBean
import com.velterex.newapp.bean.OilLevelDataBean
import com.velterex.newapp.bean.TankBean
import com.velterex.newapp.bean.param.OilStorageParam
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.databinding.ActivityOilStorageBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.ui.activity.OilStorageActivity
import com.velterex.newapp.utils.AccountManager

/**
 * Only works with OilStorageActivity, because observe() casts its activity to that type.
 */
class OilStorageViewModel : BaseViewModel<ActivityOilStorageBinding>() {

    // ========== 加油单列表 ==========
    val oilStorage = SingleLiveEvent<BaseListResponse<OilStorageParam>>()

    // ========== 车下拉 ==========
    val carList = SingleLiveEvent<List<AllCarListBean>>()

    // ========== 油料下拉 ==========
    private val oilList = SingleLiveEvent<List<OilInfoListBean>>()

    // ========== 油槽料液位 ==========
    private val tankList = SingleLiveEvent<List<TankBean>>()

    // ========== 保存 ==========
    private val save = SingleLiveEvent<String>()

    // ========= 计量列表 ===========
    private val oilLevelData = SingleLiveEvent<List<OilLevelDataBean>>()

    /**
     * Asks for page 1 with 10 records of the given storeType, newest storeTime first. The observer
     * uses only the first record as screen defaults.
     */
    fun oilStorePage(type: Int) {
        // The match value goes in "min" with op "eq", and "max" is left empty.
        val filterList = arrayListOf(
            linkedMapOf<String, Any>(
                "field" to "storeType",
                "max" to "",
                "min" to type,
                "op" to "eq"
            )
        )
        val orderList = arrayListOf(
            linkedMapOf<String, Any>(
                "asc" to false,
                "column" to "storeTime"
            )
        )
        val param = linkedMapOf<String, Any>(
            "filterList" to filterList,
            "orderList" to orderList,
            "pageIndex" to 1,
            "pageSize" to 10
        )
        // Index 1 means a failure here makes the screen load its oil, car and tank lists from
        // local data.
        launch({ httpUtil.oilStorePage(param) }, oilStorage, isShowLoading = false, index = 1)
    }

    /**
     * 车下拉
     */
    fun getAllCarList() {
        val user = AccountManager.getInstance().getUser()
        // The car type is fixed at 3. The project and company come from the logged-in user.
        val param = linkedMapOf<String, Any?>(
            "carTypeId" to 3,
            "projectId" to user.projectId,
            "companyId" to user.companyId
        )
        launch({ httpUtil.getAllCarList(param) }, carList, isShowLoading = false, index = 2)
    }
    /**
     * 获取考勤车信息
     */
    private val attendance = SingleLiveEvent<AttendanceBean>()
    /**
     * The observer finds the returned carId only among cars already in mAdapterCar, so it selects
     * nothing if carList has not filled the adapter yet.
     */
    fun attendance(){
        launch({ httpUtil.attendance() }, attendance, isShowLoading = false)
    }

    /**
     * 油料下拉
     */
    fun getOilList() {
        launch({ httpUtil.getOilList() }, oilList, isShowLoading = false)
    }

    /**
     * 油槽料液位
     */
    fun getTankList(oilId: String?) {
        // oilId may be null and is sent as it is.
        val param = linkedMapOf<String, Any?>("oilId" to oilId)
        launch({ httpUtil.getTankList(param) }, tankList, isShowLoading = false, index = 3)
    }

    /**
     * 保存
     */
    fun oilStoreBatchSave(list: ArrayList<OilStorageParam>) {
        // The whole list goes out as one JSON array. With index 6, a failure calls
        // activity.localSave with activity.param, not with this list.
        val requestBody = PostJsonBody.create(Gson().toJson(list))
        launch({ httpUtil.oilStoreBatchSave(requestBody) }, save, isShowLoading = false, index = 6)
    }

    /**
     * 获取计量值
     */
    fun getOilLevelData(storeType: Int) {
        // No index is passed here, unlike the other calls that tag their failures.
        val param = linkedMapOf<String, Any>("storeType" to storeType)
        launch({ httpUtil.oilMassList(param) }, oilLevelData)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // This cast throws ClassCastException for any other activity. After it, every lambda below
        // can use the activity's members.
        activity as OilStorageActivity
        oilStorage.observe(owner) {
            // With no records, setLocalOil is called instead of applying defaults.
            if (it.records.isNotEmpty()) {
                val storageParam = it.records[0]
                activity.setDefaultData(storageParam)
            } else {
                activity.setLocalOil()
            }
        }

        carList.observe(owner) {
            // The adapter is filled before setCar runs.
            activity.mAdapterCar.setList(it)
            activity.setCar()
        }

        attendance.observe(owner){
            val carId = it?.attendance?.carId
            if (carId != null){
             // The scan stops at the first match. If nothing matches, the selection and mCarBean
             // are left as they were.
             for (carData in activity.mAdapterCar.data){
                 if (carData.carId == carId){
                     activity.mAdapterCar.setSelectOnly(activity.mAdapterCar.getItemPosition(carData))
                     activity.mCarBean = carData
                     break
                 }
             }
            }
        }

        oilList.observe(owner) {
            // The oil list is saved into the instance's base data before selOil runs.
            val baseData = activity.instance.getBaseData()
            baseData.oilInfoList = it
            activity.instance.saveBaseData(baseData)
            activity.selOil()
        }

        tankList.observe(owner) {
            activity.selTank(it)
        }

        save.observe(owner) {
            ToastUtil.show(R.string.submitted_successfully)
            activity.cleanData()
        }

        oilLevelData.observe(owner) {
            // A null or empty list only shows a no-data toast. Otherwise a bottom picker with the
            // list opens.
            if (it.isNullOrEmpty()) {
                ToastUtil.show(R.string.no_data)
            } else {
                XPopup.Builder(activity)
                    .asCustom(
                        BottomCustomDialog(
                            activity,
                            1,
                            activity.getString(R.string.please_choose),
                            it,
                            true,
                            15,
                            object : RequestCallBack<OilLevelDataBean> {
                                // For the chosen reading, this copies receiveTime to activity.time
                                // and to tvTime, selects the matching tank, and fills the amount
                                // with differenceValue. It also forces the litre unit by checking
                                // rbLiter, setting storeUnit to 1, updating the label and hiding
                                // the ton hint.
                                override fun onResult(data: OilLevelDataBean) {
                                    activity.time = data.receiveTime
                                    binding.tvTime.text = Kits.Date.getYmdhms(data.receiveTime)
                                    // Unlike the car loop, this loop has no break. If several
                                    // tanks share the oilTankId, the last one stays selected.
                                    for (datum in activity.mAdapterTank.data) {
                                        if (datum.oilTankId == data.oilTankId) {
                                            activity.mTankBean = datum
                                            activity.mAdapterTank.setSelectOnly(
                                                activity.mAdapterTank.data.indexOf(
                                                    datum
                                                )
                                            )
                                        }
                                    }
                                    binding.rbLiter.isChecked = true
                                    binding.edtAddOil.setText(data.differenceValue)
                                    activity.storeUnit = 1
                                    binding.tvStatus.text = activity.getString(R.string.liter)
                                    binding.tvTonHint.visibility = View.GONE
                                }

                            })
                    ).show()
            }
        }

        // Only indices 1 and 6 are handled here. Errors with any other index are ignored by this
        // observer.
        errorData.observe(owner) {
            when (it.index) {
                1 -> {
                    // 油料下拉
                    activity.selOil()
                    // 车下拉
                    activity.getLocalCar()
                    // 油料罐
                    activity.getLocalTank()
                }
                6 -> {
                    // The !! throws if activity.param is still null when the save fails.
                    activity.localSave(activity.param!!)
                }
            }
        }


    }

}
