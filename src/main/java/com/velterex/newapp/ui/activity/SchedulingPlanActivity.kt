/*
 * Shows operation plans for one calendar month at a time, using a start and end time in
 * milliseconds. getTime turns any instant into that month's range and then loads the list. The
 * month picker, the left and right arrows and a refresh event all change or reuse startTime and
 * endTime, and every path ends in getList. initView must run getTime before the picker opens,
 * because the picker reads startTime with a non-null assertion.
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
import com.velterex.newapp.adapter.SchedulingPlanAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivitySchedulingPlanBinding
import com.velterex.newapp.model.SchedulingPlanViewModel
import com.velterex.newapp.widget.pickerview.TimePickerBuilder

import java.util.Calendar

@Route(path = SchedulingPlanActivity.PATH)
class SchedulingPlanActivity : BaseActivity<SchedulingPlanViewModel, ActivitySchedulingPlanBinding>() {
    /**
     * Both bounds stay null until getTime runs. Both are passed unchanged to schedulePlanPage.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null
    lateinit var adapter: SchedulingPlanAdapter
    /**
     * Passed to AddSchedulingPlanActivity by both the add button and the examine button.
     */
    var schedulePlanId: String? = null

    override fun initView() {
        viewModel.setTitle(R.string.operation_plan)
        binding.tvTime.text = Kits.Date.getYM(System.currentTimeMillis())
        adapter = SchedulingPlanAdapter(R.layout.adapter_scheduling_plan)
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.rc.layoutManager = LinearLayoutManager(mContext)
        binding.rc.adapter = adapter
        // Sets the range to the current month and requests the list.
        getTime(System.currentTimeMillis())
    }

    override fun initClick() {
        // Reloads with the current range. finishRefresh is called right after the request is sent.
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
            AddSchedulingPlanActivity.launch(schedulePlanId)
        }
        binding.btnExamine.clicks {
            AddSchedulingPlanActivity.launch(schedulePlanId)
        }
    }

    override fun initData() {
        getList()
    }

    fun getList() {
        viewModel.schedulePlanPage(startTime, endTime)
    }


    /**
     * 根据给定时间获得所在月的查询起止时间
     *
     * @param  time 给定时间
     */
    private fun getTime(time: Long) {
        val instance = Calendar.getInstance()
        instance.timeInMillis = time
        //每月第一天00:00:00
        instance.set(Calendar.DAY_OF_MONTH, 1)
        instance.set(Calendar.HOUR_OF_DAY, 0)
        instance.set(Calendar.MINUTE, 0)
        instance.set(Calendar.SECOND, 0)
        instance.set(Calendar.MILLISECOND, 0)
        startTime = instance.timeInMillis
        //本月最后一天23:59:59
        instance.set(Calendar.DAY_OF_MONTH, instance.getActualMaximum(Calendar.DAY_OF_MONTH))
        instance.set(Calendar.HOUR_OF_DAY, 23)
        instance.set(Calendar.MINUTE, 59)
        instance.set(Calendar.SECOND, 59)
        instance.set(Calendar.MILLISECOND, 999)
        endTime = instance.timeInMillis
        getList()
    }

    /**
     * 点击时间选择
     */
    private fun selTime() {
        // Updates both the label and the range from the chosen year and month. getTime then loads
        // the list.
        TimePickerBuilder(mContext) { date, v -> //选中事件回调
            binding.tvTime.text = Kits.Date.getYM(date.time)
            getTime(date.time)
        }.setType(booleanArrayOf(true, true, false, false, false, false))// 只显示年月
            .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
            .setTitleBgDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_white_top_8))
            .setBgColor(Color.WHITE)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_FF7A4F))
            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_80E5E5E5))
            .setContentTextSize(18)
            .setDate(Calendar.getInstance().apply {
                // Preselects the month currently shown. This relies on getTime having set
                // startTime.
                timeInMillis = startTime!!
            }) //设置选中时间
            .build()
            .apply {
                show()
            }
    }

    /**
     * 点击时间左右滚动
     *
     * @param isPre 上一个月还是下一个月 true上一个月 false下一个月
     */

    private fun setClickTime(isPre: Boolean) {
        //结束时间移到相邻月的最后一天
        if (endTime != null) {
            val instance = Calendar.getInstance()
            // Example: moving forward from 31 January 23:59:59.999 gives 28 or 29 February,
            // because Calendar clamps the day. Moving forward from 28 February gives 28 March,
            // which the next call raises to 31 March. The time of day is kept.
            instance.timeInMillis = endTime!!
            instance.add(Calendar.MONTH, if (isPre) -1 else 1)
            instance.set(Calendar.DAY_OF_MONTH, instance.getActualMaximum(Calendar.DAY_OF_MONTH))
            endTime = instance.timeInMillis
        }
        if (startTime != null) {
            val instance = Calendar.getInstance()
            instance.timeInMillis = startTime!!
            // startTime is always the first day of a month, so adding or subtracting a month keeps
            // it on day 1 at midnight.
            instance.add(Calendar.MONTH, if (isPre) -1 else 1)
            startTime = instance.timeInMillis
            binding.tvTime.text = Kits.Date.getYM(instance.timeInMillis)
        }
        getList()
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // autoRefresh fires the refresh listener above, which calls getList with the current
        // range.
        if (msg.what == R.id.msg_refresh_schedule_list) {
            binding.refresh.autoRefresh()
        }
    }

    companion object {
        const val PATH = "/app/SchedulingPlanActivity"
        /**
         * Opens this screen through ARouter using the same path as the route annotation.
         */
        fun launch() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }
}
