/*
 * Runs the attendance screen's network requests and routes their outcomes back to
 * AttendanceActivity. Each request method passes a call to BaseViewModel.launch together with a
 * SingleLiveEvent and an index. observe() subscribes to those events and to getErrorData(), so a
 * success updates the activity through its event, and a failure is dispatched by the same index.
 * observe() must receive an AttendanceActivity, because it casts without checking. Clock-in and
 * clock-out also store an "attendance" flag in SPUtils that follows the shift state.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.BitmapUtils
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.SPUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AttendanceBean
import com.velterex.newapp.bean.AttendanceShiftBean
import com.velterex.newapp.bean.AttendancesCarListBean
import com.velterex.newapp.bean.OilInfoListBean
import com.velterex.newapp.databinding.ActivityAttendanceBinding
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.AttendanceActivity
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.utils.DialogUtil

class AttendanceViewModel : BaseViewModel<ActivityAttendanceBinding>() {

    /**
     * Each event delivers one request's result to its observer in observe(). Only carList is
     * public.
     */
    private val attendance = SingleLiveEvent<AttendanceBean>()
    val carList = SingleLiveEvent<AttendancesCarListBean>()
    private val exit = SingleLiveEvent<String>()
    private val carStatus = SingleLiveEvent<Int>()
    private val clockIn = SingleLiveEvent<AttendanceShiftBean>()
    private val clockOut = SingleLiveEvent<AttendanceShiftBean>()
    private val oilList = SingleLiveEvent<List<OilInfoListBean>>()

    fun attendance(isShowNetError: Boolean) {
        launch({
            httpUtil.attendance()
        }, attendance, isShowNetError = isShowNetError)
    }

    /**
     * Index 1 has no branch in the error observer, so a failed car list request leaves the screen
     * unchanged.
     */
    fun getCarList(isShowNetError: Boolean) {
        launch({
            httpUtil.getCarList()
        }, carList, index = 1, isShowNetError = isShowNetError)
    }

    /**
     * Network errors are never shown for this request. On failure, index 2 still calls showOil, so
     * the oil view appears even without new data.
     */
    fun getOilList() {
        launch({
            httpUtil.getOilList()
        }, oilList, index = 2, isShowNetError = false)
    }

    fun exitLogin(isShowNetError: Boolean) {
        launch({
            httpUtil.logOut()
        }, exit, index = 3, isShowNetError = isShowNetError)
    }

    /**
     * The result goes to carStatus. A status of 0 leads to signUpload; any other value, including
     * null, opens the vehicle-is-working dialog.
     */
    fun carState(carId: String, isShowNetError: Boolean) {
        val param: LinkedHashMap<String, Any> = linkedMapOf()
        param["carId"] = carId
        launch({
            httpUtil.carState(param)
        }, carStatus, index = 4, isShowNetError = isShowNetError)
    }

    /**
     * carId is sent as a key even when it is null.
     */
    fun clockIn(carId: String?, attImg: String?, isShowNetError: Boolean) {
        val param: LinkedHashMap<String, Any?> = linkedMapOf()
        param["carId"] = carId
        // The image is Base64-encoded only for a non-empty path. Otherwise attImg is left out of
        // the request entirely.
        if (!attImg.isNullOrEmpty()) param["attImg"] = BitmapUtils.imageToBase64(attImg)
        launch({
            httpUtil.clockIn(param)
        }, clockIn, index = 5, isShowNetError = isShowNetError)
    }

    fun clockOut(isShowNetError: Boolean) {
        // The request carries an empty parameter map.
        val param: LinkedHashMap<String, Any> = linkedMapOf()
        launch({
            httpUtil.clockOut(param)
        }, clockOut, index = 6, isShowNetError = isShowNetError)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // A ClassCastException is thrown if observe() is called with any other activity type.
        val activityAttendance = activity as AttendanceActivity
        attendance.observe(owner) {
            activityAttendance.mAttendanceBean = it
            // No open shift, or the current shift has already ended
            activityAttendance.setData(it.attendance == null || it.attendance?.endTime != null)
        }
        // Replaces the oil list in AccountManager's base data and saves it before refreshing the
        // oil view.
        oilList.observe(owner) {
            val baseData = AccountManager.getInstance().baseData
            baseData.oilInfoList = it
            AccountManager.getInstance().saveBaseData(baseData)
            activityAttendance.showOil()
        }
        exit.observe(owner) {
            activity.finish()
            EventUtils.postMessage(2131231400)
        }
        carStatus.observe(owner) {
            // For example, a status of 0 uploads the sign-in, while 1 shows the prompt dialog
            // instead.
            if (it != null && it == 0) {
                activityAttendance.signUpload()
            } else {
                DialogUtil.instance.showCustom(
                    activity,
                    activity.getString(R.string.prompt),
                    activity.getString(R.string.the_vehicle_is_working)
                )
            }
        }
        clockIn.observe(owner) {
            ToastUtil.show(R.string.clock_in_success)
            // The flag becomes true here and is reset to false on clock-out.
            SPUtils.getInstance().putBoolean("attendance", true)
            activityAttendance.signUploadSuccess(it.attendanceId,it.startTime)
            MainActivity.launch(1)
        }
        clockOut.observe(owner) {
            ToastUtil.show(R.string.clock_in_success)
            // The end time is saved only when mIsOil is set, and this happens before the clock-out
            // dialog appears.
            if (activityAttendance.mIsOil) activityAttendance.saveClockOut(true, it.endTime)
            activityAttendance.showClockOutDialog()
            SPUtils.getInstance().putBoolean("attendance", false)
            EventUtils.postMessage(R.id.msg_refresh_attendance)
        }
        // Branches match the index given to launch. Indexes 5 and 6 fall back to a local clock-in
        // or clock-out, and 0 loads oil data locally, all only when mIsOil is set. Index 2 shows
        // the oil view, and every other index is ignored.
        getErrorData().observe(owner) {
            when (it.index) {
                0 -> if (activityAttendance.mIsOil)activityAttendance.getOilLocal()
                2->activityAttendance.showOil()
                5->if (activityAttendance.mIsOil)activityAttendance.localSignUpload()
                6->if (activityAttendance.mIsOil)activityAttendance.localClockOut()
                else -> {}
            }
        }
    }
}
