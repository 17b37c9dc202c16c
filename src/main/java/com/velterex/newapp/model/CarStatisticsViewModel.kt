/*
 * Fetches car ticket statistics and shows them in the screen's table. It uses two steps:
 * attendance() loads attendance data, and that observer stores carId and calls getList with the
 * activity's current year and month. getList sends the query and passes data to launch, and the
 * data observer fills the table. observe() must run first so that both results have a handler.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.bin.david.form.data.table.MapTableData
import com.google.gson.Gson
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AttendanceBean
import com.velterex.newapp.databinding.ActivityCarStatisticsBinding
import com.velterex.newapp.ui.activity.CarStatisticsActivity
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.utils.JsonHelper

class CarStatisticsViewModel : BaseViewModel<ActivityCarStatisticsBinding>() {
    private val data = SingleLiveEvent<Any>()

    private var carId: String? = null
    private val attendanceBean = SingleLiveEvent<AttendanceBean>()

    fun getList(year: Int?, month: Int?) {
        val param = linkedMapOf<String, Any?>(
                Pair("year", year),
                Pair("month", month),
                Pair("carId", carId),
                Pair("carTypeId", AccountManager.getInstance().user.carTypeId)
        )
        launch({
            httpUtil.statisticTicket(param)
        }, data)
    }

    fun attendance() {
        launch({ httpUtil.attendance() }, attendanceBean)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // The cast fails with a ClassCastException if this view model is observed from any other
        // activity.
        val carStatisticsActivity = activity as CarStatisticsActivity
        attendanceBean.observe(owner, {
            // If the attendance record or its carId is null, getList still runs and sends a null
            // carId.
            carId = it.attendance?.carId
            getList(carStatisticsActivity.year, carStatisticsActivity.month)
        })
        data.observe(owner, {
            val json = Gson().toJson(it)
            // The table is replaced only for a non-empty collection, so an empty result keeps the
            // previous table data behind the empty view.
            if ((it as? Collection<*>)?.isNotEmpty() == true) {
                val model = MapTableData.create("", JsonHelper.jsonToMapList(json))
                binding.table.tableData = model
            }
            // A null response or one that is not a collection also shows the empty view.
            setEmptyVis((it as? Collection<*>).isNullOrEmpty())
        })
    }
}
