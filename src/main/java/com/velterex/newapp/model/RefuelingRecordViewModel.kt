/*
 * Loads fuel records between two timestamps and shows them together with the refuelling records
 * kept in AccountManager. refuelsPage asks for one page of size PAGE_SIZE_ALL, newest first, and
 * launch posts the result into data. The data observer merges the server records with the local
 * records that fall inside the activity's startTime..endTime range. It then sorts them newest
 * first and shows the record count and the total litres. When the request fails, errorData hands
 * control to the activity's setSelfRefueling.
 */
package com.velterex.newapp.model

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.param.RefuelsSaveParam
import com.velterex.newapp.bean.response.OilRecordResponse
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.ActivityRefuelingRecordBinding
import com.velterex.newapp.ui.activity.RefuelingRecordActivity
import com.velterex.newapp.utils.AccountManager
import java.math.RoundingMode
import java.text.DecimalFormat

class RefuelingRecordViewModel : BaseViewModel<ActivityRefuelingRecordBinding>() {
    /**
     * With HALF_UP, 2.125 is shown as "2.13", and 7.5 is padded to "7.50".
     */
    internal val decimalFormat = DecimalFormat("0.00").also {
        it.roundingMode = RoundingMode.HALF_UP
    }

    val data = SingleLiveEvent<OilRecordResponse<RefuelsSaveParam>>()

    //加油记录管理列表
    fun refuelsPage(startTime: Long, endTime: Long) {
        // The filter uses op "bt" with min and max on refuelTime. The orderList sorts descending
        // so the newest records come first.
        val param = linkedMapOf<String, Any?>(
            "filterList" to listOf(
                mapOf(
                    "field" to "refuelTime",
                    "max" to endTime,
                    "min" to startTime,
                    "op" to "bt"
                )
            ),
            "orderList" to listOf(
                mapOf(
                    "asc" to false,
                    "column" to "refuelTime"
                )
            ),
            "pageIndex" to 1,
            "pageSize" to Constants.PAGE_SIZE_ALL
        )
        // The request passes isShowError = false. The errorData observer below reacts to failures
        // instead.
        launch({
            httpUtil.refuelsPage(param)
        }, data, isShowError = false)
    }


    override fun observe(activity: Activity, owner: LifecycleOwner) {
        val mActivity = activity as RefuelingRecordActivity
        super.observe(activity, owner)
        data.observe(owner,{
            val data = it.page.records
            // The range check uses the activity's current startTime and endTime, with both ends
            // included. It does not use the arguments given to refuelsPage.
            val selfRecords = AccountManager.getInstance().selfRefueling.filter { item ->
                item.refuelTime in mActivity.startTime..mActivity.endTime
            }.toMutableList()
            // Local records come first and server records are appended. Nothing removes duplicates
            // before the descending sort by refuelTime.
            selfRecords.addAll(data)
            mActivity.mAdapter.setList(selfRecords.sortedByDescending { item -> item.refuelTime })
            setEmptyVis(mActivity.mAdapter.data.isEmpty())
            binding.llOil.visibility = View.VISIBLE
            // The count covers both local and server records.
            binding.tvNumber.text = activity.getString(R.string.number_of_refueling) + selfRecords.size.toString()
            var totalLiter = 0.0
            // Records with a null liter are skipped. For example, 20.5, null and 30 sum to 50.5,
            // which is shown as "50.50L".
            selfRecords.forEach { item ->
                item.liter?.let {
                    totalLiter += it.toDouble()
                }
            }
            binding.tvLiter.text = activity.getString(R.string.the_amount_of_fuel_1) + decimalFormat.format(totalLiter) + "L"
        })
        errorData.observe(owner, {
            mActivity.setSelfRefueling()
        })
    }
}
