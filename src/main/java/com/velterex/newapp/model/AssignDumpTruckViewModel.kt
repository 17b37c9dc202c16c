/*
 * Backs the dump-truck assignment screen. Each request method builds a parameter map and passes a
 * suspend HTTP call, with one of the private events, to the base class launch. observe then wires
 * those events to the fragment's adapters, empty-state views and popups. observe must receive an
 * AssignDumpTruckFragment, because it casts to that type and reads its adapters, mContext and
 * mRecordsBean. The flow runs from the truck lists, through picking an excavator record, to
 * posting a schedule.
 */
package com.velterex.newapp.model

import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.bean.RecordsBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.FragmentAssignDumpTruckBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.dialog.SuccessDialog
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.fragment.AssignDumpTruckFragment

class AssignDumpTruckViewModel : BaseViewModel<FragmentAssignDumpTruckBinding>() {
    /**
     * Private events, so only this class's requests feed the observers registered in observe.
     */
    private val carList = SingleLiveEvent<List<AllCarListBean>>()
    private val dumpList = SingleLiveEvent<List<AllCarListBean>>()
    private val scheduleList = SingleLiveEvent<BaseListResponse<RecordsBean>>()
    private val scheduleDumper = SingleLiveEvent<String>()

    fun unScheduleList() {
        val param = LinkedHashMap<String, Any?>()
        // carTypeId is fixed at 1; the result goes to carList, which fills mDumpTruckAdapter.
        param["carTypeId"] = 1
        launch(
            block = {
                httpUtil.unScheduleList(param);
            },
            liveData = carList
        )
    }

    fun scheduleDumperList(excavatorCarId: String?) {
        val param = LinkedHashMap<String, Any?>()
        // The caller's id is sent under the key excludeScheduleLineId; the result fills dumpList
        // and mDumpTruckScheduledAdapter.
        param["excludeScheduleLineId"] = excavatorCarId
        launch(
            block = {
                httpUtil.scheduleDumperList(param);
            },
            liveData = dumpList
        )
    }

    fun scheduleList(scheduleLineId: String?) {
        val param = LinkedHashMap<String, Any?>()
        // The filter is added only for a non-empty id, so a null or empty id sends no filterList;
        // the !! below runs only after this check.
        if (!TextUtils.isEmpty(scheduleLineId)) {
            val filterMap: MutableMap<String, Any> = HashMap()
            filterMap["field"] = "scheduleLineId"
            filterMap["max"] = ""
            filterMap["min"] = scheduleLineId!!
            filterMap["op"] = "in"
            val filterList: MutableList<Any> = ArrayList()
            filterList.add(filterMap)
            param["filterList"] = filterList
        }
        // Asks for a single page sized by Constants.PAGE_SIZE_ALL, ordered by createTime with asc
        // false.
        param["pageSize"] = Constants.PAGE_SIZE_ALL
        param["pageIndex"] = 1
        val list: MutableList<Any> = ArrayList()
        val orderList: MutableMap<String, Any?> = LinkedHashMap()
        orderList["column"] = "createTime"
        orderList["asc"] = false
        list.add(orderList)
        param["orderList"] = list
        launch({
            httpUtil.scheduleList(param)
        }, scheduleList)
    }

    fun scheduleDumper(
        excavatorId: String?,
        scheduleLineId: String?,
        dumperIds: List<String>?,
        delayScheduleTime: Long? = null
    ) {
        val param = LinkedHashMap<String, Any?>()
        param["excavatorId"] = excavatorId
        param["scheduleLineId"] = scheduleLineId
        param["dumperIds"] = dumperIds
        // delayScheduleTime is added only when non-null, so the default leaves the key out, while
        // the other three keys are sent even when null.
        delayScheduleTime?.let { param["delayScheduleTime"] = it }
        launch({
            httpUtil.scheduleDumper(param)
        }, scheduleDumper)
    }

    override fun observe(fragment: Fragment, owner: LifecycleOwner) {
        super.observe(fragment, owner)
        val f = fragment as AssignDumpTruckFragment
        carList.observe(owner) {
            f.mDumpTruckAdapter.run {
                setList(it)
            }
            // Visibility is read from the adapter's data after setList, so an empty result shows
            // laEmptyDumpTruck and a non-empty one hides it.
            binding.laEmptyDumpTruck.visibility = if (f.mDumpTruckAdapter.data.isEmpty()) VISIBLE else GONE
        }

        dumpList.observe(owner) {
            f.mDumpTruckScheduledAdapter.setList(it)
            binding.laEmptyDumpTruckScheduled.visibility = if (f.mDumpTruckScheduledAdapter.data.isEmpty()) VISIBLE else GONE
        }

        scheduleList.observe(owner){
            val list = it.records
            // No records gives a toast; otherwise a bottom picker shows the records for choosing
            // an excavator.
            if (list.isEmpty()){
                ToastUtil.show(R.string.no_data)
            } else {
                XPopup.Builder(f.mContext).asCustom(
                    BottomCustomDialog(
                        f.mContext, 2, fragment.getString(R.string.choosing_an_excavator),
                        list, RequestCallBack {
                            // The picked record's excavatorCarNo labels the button, and the record
                            // is kept in f.mRecordsBean.
                            binding.btnExcavator.text = it.excavatorCarNo
                            f.mRecordsBean = it
                        }
                    )
                ).show()
            }
        }

        scheduleDumper.observe(owner){
            // The result string is never read. The dialog closes after 2000 ms, and only then is
            // the refresh message posted and MainActivity.launch called.
            XPopup.Builder(f.mContext)
                .hasShadowBg(false) //关闭背景阴影
                .asCustom(
                    SuccessDialog(
                        f.mContext,
                        f.getString(R.string.scheduling_succeeded)
                    )
                )
                .show()
                .delayDismissWith(2000) {
                    //刷新列表数据
                    EventUtils.postMessage(R.id.msg_refresh_home_scheduling_list)
                    MainActivity.launch()
                }
        }
    }
}
