/*
 * Backs the add-oil-truck-storage screen by loading the car stock list, preselecting a car from
 * attendance, and submitting an inventory entry. The requests run in a fixed chain: the stock list
 * observer fills the activity's car adapter and only then requests attendance, so the attendance
 * observer can find the matching car in the adapter data. Submission is independent, and on
 * success it closes the screen.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AttendanceBean
import com.velterex.newapp.bean.OilCarStockBean
import com.velterex.newapp.databinding.ActivityAddOilTruckStorageBinding
import com.velterex.newapp.ui.activity.AddOilTruckStorageActivity

class AddOilTruckStorageViewModel : BaseViewModel<ActivityAddOilTruckStorageBinding>() {
    private val oilCarStock = SingleLiveEvent<List<OilCarStockBean>>()
    private val attendance = SingleLiveEvent<AttendanceBean>()
    private val oilCarInventory = SingleLiveEvent<String>()

    fun oilCarStock() {
        val param = linkedMapOf<String, Any?>()
        param["carId"] = null
        launch({ httpUtil.oilCarStock(param) }, oilCarStock)
    }

    fun attendance() {
        launch({ httpUtil.attendance() }, attendance)
    }

    fun oilCarInventory(liter: String, oilCarStockId: String?, time: Long) {
        val param = linkedMapOf<String, Any?>()
        param["inventoryValue"] = liter
        param["oilCarStockId"] = oilCarStockId
        param["inventoryTime"] = time
        launch({ httpUtil.oilCarInventory(param) }, oilCarInventory)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // observe must receive an AddOilTruckStorageActivity, otherwise this cast throws
        // ClassCastException.
        val act = activity as AddOilTruckStorageActivity
        oilCarStock.observe(owner) {
            (activity as AddOilTruckStorageActivity).mAdapterCar.setList(it)
            // Attendance is requested only after setList, so the matching loop below scans the
            // freshly loaded cars.
            attendance()
        }
        attendance.observe(owner) {
            val bean = it?.attendance
            // If attendance, its nested bean, or any matching car is missing, the adapter
            // selection and stockBean are left unchanged.
            if (bean != null) {
                // Preselect the first car matching the current attendance shift
                with(act) {
                    mAdapterCar.data.forEach {
                        if (it.carId == bean.carId) {
                            mAdapterCar.setSelectOnly(mAdapterCar.getItemPosition(it))
                            stockBean = it
                            return@observe
                        }
                    }
                }
            }
        }
        // Runs on a successful submission, posting a refresh message for the storage list before
        // finishing the activity.
        oilCarInventory.observe(owner) {
            ToastUtil.show(R.string.submitted_successfully)
            EventUtils.postMessage(R.id.msg_refresh_oil_truck_storage_list)
            activity.finish()
        }
    }

}
