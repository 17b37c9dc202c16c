/*
 * Drives a screen that assigns dump trucks to an excavator. scheduleList and scheduleDumper send
 * requests through launch, which delivers each result into its matching SingleLiveEvent. observe
 * subscribes to both events with the given owner and casts the activity to
 * UnSchedulingDumpTruckActivity. A record list opens an excavator picker, and a schedule result
 * shows a success popup before returning to MainActivity.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.RecordsBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.ActivityUnSchedulingDumpTruckBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.dialog.SuccessDialog
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.ui.activity.UnSchedulingDumpTruckActivity

class UnSchedulingDumpTruckViewModel : BaseViewModel<ActivityUnSchedulingDumpTruckBinding>() {
    private val scheduleList = SingleLiveEvent<BaseListResponse<RecordsBean>>()
    private val scheduleDumper = SingleLiveEvent<String>()

    fun scheduleList(){
        val param = mutableMapOf<String,Any>()
        // Only page 1 is requested, sized by Constants.PAGE_SIZE_ALL; no later pages are fetched.
        param["pageSize"]=Constants.PAGE_SIZE_ALL
        param["pageIndex"]=1
        val list = mutableListOf<Any>()
        val orderList = mutableMapOf<String,Any>()
        // One sort entry of createTime with asc=false orders the records newest first.
        orderList["column"]="createTime"
        orderList["asc"]=false
        list.add(orderList)
        param["orderList"]=list
        launch({
            httpUtil.scheduleList(param as HashMap<String, Any>)
        },scheduleList)

    }

    fun scheduleDumper(excavatorId:String?, scheduleLineId:String?, dumperIds: List<String>?, delayScheduleTime:Long?=null){
        val param = mutableMapOf<String,Any?>()
        param["excavatorId"]=excavatorId
        param["scheduleLineId"]=scheduleLineId
        param["dumperIds"]=dumperIds
        // delayScheduleTime is left out of the map when null, while the three id keys are always
        // sent, even as null.
        if (delayScheduleTime!=null){
            param["delayScheduleTime"]=delayScheduleTime
        }

        launch({
            httpUtil.scheduleDumper(param as HashMap<String, Any>)
        },scheduleDumper)
    }

    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        activity as UnSchedulingDumpTruckActivity
        scheduleList.observe(owner){
            val list = it.records
            // An empty records list gives a toast instead of opening an empty picker.
            if (list.isEmpty()){
                ToastUtil.show(R.string.no_data)
            }else{
                XPopup.Builder(activity).asCustom(BottomCustomDialog(activity, 3, activity.getString(R.string.choosing_an_excavator), list, object : RequestCallBack<RecordsBean> {
                    override fun onResult(t: RecordsBean) {
                        (activity as UnSchedulingDumpTruckActivity).mRecordsBean = t
                        binding.btnExcavator.text = t.excavatorCarNo
                    }
                })).show()
            }
        }

        scheduleDumper.observe(owner){
            // Any result here counts as success; after the popup closes at 2000 ms, the home
            // scheduling list is told to refresh and MainActivity is launched.
            XPopup.Builder(activity).hasShadowBg(false).asCustom(SuccessDialog(activity, activity.getString(R.string.scheduling_succeeded))).show().delayDismissWith(2000) {
                EventUtils.postMessage(R.id.msg_refresh_home_scheduling_list)
                MainActivity.launch()
            }
        }
    }




}
