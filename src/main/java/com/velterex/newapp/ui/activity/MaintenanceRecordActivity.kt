/*
 * Lists maintenance records for one calendar month at a time. startTime and endTime hold the
 * shared month range, and every list request sends them to the view model. getTime sets the range
 * for a whole month and then loads the list. The month picker and the previous/next arrows shift
 * that range and reload. A refresh message from elsewhere in the app triggers a pull-to-refresh,
 * which reloads the same range.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color
import android.os.Message
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.MaintenanceRecordAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivityMaintenanceRecordBinding
import com.velterex.newapp.model.MaintenanceRecordViewModel
import com.velterex.newapp.widget.pickerview.TimePickerBuilder
import java.util.Calendar

@Route(path = MaintenanceRecordActivity.PATH)
class MaintenanceRecordActivity : BaseActivity<MaintenanceRecordViewModel, ActivityMaintenanceRecordBinding>() {
    companion object {
        const val PATH = "/app/MaintenanceRecordActivity"
        fun launch(){
            ARouter.getInstance().build(PATH).navigation()
        }
    }
    /**
     * Start and end of the shown month in epoch milliseconds. Both are null until initView calls
     * getTime.
     */
    private var startTime:Long?=null
    private var endTime:Long?=null
   lateinit var adapter:MaintenanceRecordAdapter
    override fun initView() {
        viewModel.setTitle(R.string.maintenance_record)
        // The label starts at the current year and month, matching the range set by getTime below.
        binding.tvTime.text=Kits.Date.getYM(System.currentTimeMillis())
        adapter=MaintenanceRecordAdapter(R.layout.adapter_maintenance_record)
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.rc.layoutManager=LinearLayoutManager(mContext)
        binding.rc.adapter=adapter
        // getTime sets the range and already requests the list once.
        getTime(System.currentTimeMillis())
    }

    override fun initClick() {
        // A pull-to-refresh reloads the current month without changing its bounds.
        binding.refresh.setOnRefreshListener {
            getList()
            it.finishRefresh()
        }
        binding.tvTime.clicks {
            selTime()
        }
        binding.llDateLeft.clicks {
            setClickTime(true)
        }
        binding.llDateRight.clicks {
            setClickTime(false)
        }
        binding.btnAdd.clicks {
            AddMaintenanceRecordActivity.launch()
        }
    }

    override fun initData() {
       getList()
    }
    fun getList(){
        // Both bounds are passed as they are, including null if the range has not been set.
        viewModel.getRepairList(startTime,endTime)
    }
    /**
     * Turns any instant into its whole local month. A time in February 2024 gives Feb 1 00:00:00
     * to Feb 29 23:59:59.999. Milliseconds are set to 0 at the start and 999 at the end.
     */
    private fun getTime(time:Long){
        val calendar = Calendar.getInstance()
        calendar.timeInMillis=time
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        startTime=calendar.timeInMillis
        // The day is still 1 of the same month here, so getActualMaximum gives that month's last
        // day.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DATE)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        endTime=calendar.timeInMillis
        getList()
    }
    /**
     * Opens a picker that shows only the year and month columns, as set by the first two true
     * flags.
     */
    private fun selTime(){
       val timePicker= TimePickerBuilder(mContext
        ){ date, v ->
            binding.tvTime.text=Kits.Date.getYM(date.time)
            // Any picked date is widened to its whole month before reloading.
            getTime(date.time)
        }.setType(booleanArrayOf(true, true, false, false, false, false))
           .setOutSideCancelable(false) //点击控件外部范围时，是否取消显示
           .setTitleBgDrawable(ContextCompat.getDrawable(mContext,R.drawable.shape_white_top_8))
           .setBgColor(Color.WHITE)
           .setCancelColor(ContextCompat.getColor(mContext,R.color.color_999999))
           .setSubmitColor(ContextCompat.getColor(mContext,R.color.color_FF7A4F))
           .setTitleColor(ContextCompat.getColor(mContext,R.color.color_333333))
           .setDividerColor(ContextCompat.getColor(mContext,R.color.color_80E5E5E5))
           .setContentTextSize(18)
        val calendar = Calendar.getInstance()
        // initView has already set startTime, so the picker opens on the month currently shown.
        calendar.timeInMillis=startTime!!
        timePicker.setDate(calendar).build().show()
    }
    /**
     * left moves the range one month back, and otherwise one month forward.
     */
    private fun setClickTime(left:Boolean){
        if (endTime!=null){
            val instance=Calendar.getInstance()
            instance.timeInMillis=endTime!!
            // Adding a month can clamp the day. For example, the 30th of a 30-day month moved
            // forward lands on the 30th of a 31-day month, and the next line pushes it to the
            // 31st. The time stays 23:59:59.999.
            instance.add(Calendar.MONTH,if (left)-1 else 1)
            instance.set(Calendar.DATE,instance.getActualMaximum(Calendar.DATE))
            endTime=instance.timeInMillis
        }
       if (startTime!=null){
           val instances=Calendar.getInstance()
           instances.timeInMillis=startTime!!
           // startTime is always day 1 at midnight, so adding a month keeps it on the first of the
           // new month.
           instances.add(Calendar.MONTH,if (left)-1 else 1)
           startTime=instances.timeInMillis
           // The label follows the start of the range.
           binding.tvTime.text=Kits.Date.getYM(instances.timeInMillis)
       }
        getList()
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        if (msg.what==R.id.msg_refresh_maintenance_record){
            // autoRefresh runs the refresh listener, which calls getList for the current month.
            binding.refresh.autoRefresh()
        }
    }
}
