/*
 * Fetches attendance for EntryFinalNumberActivity and submits its end readings and optional
 * images. Each request goes through launch into its own event. observe sends attendance to the
 * screen. After a successful save it shows a toast, sets RESULT_OK and closes the screen.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AttendanceBean
import com.velterex.newapp.databinding.ActivityEntryFinalNumberBinding
import com.velterex.newapp.ui.activity.EntryFinalNumberActivity

class EntryFinalNumberViewModel : BaseViewModel<ActivityEntryFinalNumberBinding>() {
    private val attendanceBean = SingleLiveEvent<AttendanceBean>()
    private val fuelVehicle = SingleLiveEvent<String>()

    fun attendance() {
        launch({ httpUtil.attendance() }, attendanceBean)
    }

    fun fuelVehicle(
        endLogValue: String,
        endLogValueImg: String?,
        endRogValue: String,
        endRogValueImg: String?,
    ) {
        // The image values can be null, so the map allows nullable values and keeps them as null
        // entries.
        val param = mutableMapOf<String, Any?>()
        param["endLogValue"] = endLogValue
        param["endLogValueImg"] = endLogValueImg
        param["endRogValue"] = endRogValue
        param["endRogValueImg"] = endRogValueImg

        // The cast works because mutableMapOf returns a LinkedHashMap, which is a subclass of
        // HashMap.
        launch({ httpUtil.fuelVehicle(param as HashMap<String, Any?>) }, fuelVehicle)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        activity as EntryFinalNumberActivity
        attendanceBean.observe(owner) {
            activity.setAttendance(it.attendance)
        }
        // The response value is ignored; any value on this event counts as a successful save.
        fuelVehicle.observe(owner) {
            ToastUtil.show(R.string.saved_successfully)
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
