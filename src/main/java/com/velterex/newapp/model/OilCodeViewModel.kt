/*
 * Fetches attendance data for OilCodeActivity. After observe registers the observer, the shift
 * from the response goes to activity.setData. If the response holds no attendance, the empty view
 * is turned on instead.
 */
package com.velterex.newapp.model

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AttendanceBean
import com.velterex.newapp.databinding.ActivityOilCodeBinding
import com.velterex.newapp.ui.activity.OilCodeActivity

class OilCodeViewModel : BaseViewModel<ActivityOilCodeBinding>() {

    private val attendanceBean = SingleLiveEvent<AttendanceBean>()

    fun attendance() {
        launch({
            httpUtil.attendance()
        }, attendanceBean)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // The cast lets the observer call setData. Any other activity type throws
        // ClassCastException.
        activity as OilCodeActivity
        attendanceBean.observe(owner){
            it.attendance?.let {shift->
                activity.setData(shift)
            }?:let {
                setEmptyVis(true)
            }
        }
    }
}
