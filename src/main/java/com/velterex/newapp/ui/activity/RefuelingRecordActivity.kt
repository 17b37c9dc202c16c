/*
 * Shows the current user's refueling records for one settlement window about a day long, anchored
 * on the configured settlement hour and minute. initTime derives startTime and endTime from the
 * base data. The date picker and the arrow buttons move endTime, set startTime one day earlier,
 * and start a pull-to-refresh that calls initData. Online, initData asks the view model for the
 * records in that window. Offline, it lists cached records whose operatorId matches the logged-in
 * user. Handled messages either reload the list or patch one record's remark in place.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color
import android.os.Message
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.RefuelingRecordAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.param.RefuelsSaveParam
import com.velterex.newapp.databinding.ActivityRefuelingRecordBinding
import com.velterex.newapp.model.RefuelingRecordViewModel
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.utils.NetUtils
import com.velterex.newapp.widget.pickerview.TimePickerBuilder

import java.util.Calendar
import java.util.Date

@Route(path = RefuelingRecordActivity.PATH)
class RefuelingRecordActivity :
    BaseActivity<RefuelingRecordViewModel, ActivityRefuelingRecordBinding>() {

    companion object {
        const val PATH = "/app/RefuelingRecordActivity"
        /**
         * Opens the screen through ARouter with no extras, since the window comes from base data
         * rather than from the caller.
         */
        fun launch() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    lateinit var mAdapter: RefuelingRecordAdapter
    /**
     * Window bounds in epoch milliseconds; they stay 0 unless initTime finds a settlement period
     * in the base data.
     */
    var startTime: Long = 0L
    var endTime: Long = 0L
    /**
     * At 12 or later the labeled day is the window's end day; below 12 it is the start day.
     */
    private var mSettlementHour = 0 //结算设置时间点
    private val mList: MutableList<RefuelsSaveParam> = mutableListOf()

    override fun initView() {
        viewModel.setTitle(R.string.refueling_record)
        // The empty view's refresh reruns initData, so it follows the same online or offline
        // choice.
        viewModel.setEmptyRefresh { initData() }
        // Sets the window that every later online query sends to refuelsPage.
        initTime()
        mAdapter = RefuelingRecordAdapter(R.layout.adapter_refueling_record)
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.recycler.adapter = mAdapter
    }

    override fun initClick() {
        binding.refresh.setOnRefreshListener {
            initData()
            // finishRefresh runs right after initData, so the spinner stops without waiting for
            // the request to return.
            it.finishRefresh()
        }
        binding.llDate.llDateSelect.clicks {
            // Changing the date needs the network because the offline list comes from the cache
            // and ignores startTime and endTime.
            if (!NetUtils.isNetWork) {
                ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
            } else selTime()
        }
        binding.llDate.llDateLeft.clicks {
            if (!NetUtils.isNetWork) {
                ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
            } else setClickTime(true)
        }
        binding.llDate.llDateRight.clicks {
            if (!NetUtils.isNetWork) {
                ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
            } else setClickTime(false)
        }
    }

    override fun initData() {
        if (NetUtils.isNetWork) getSelfRefueling()
        else setSelfRefueling()
    }

    /**
     * 拉取自己的加油记录
     */
    private fun getSelfRefueling() {
        viewModel.refuelsPage(startTime, endTime)
    }

    /**
     * Offline path: hides llOil and rebuilds mList from the cached records with the current userId
     * as operatorId; clearing first stops repeat calls from duplicating rows, and the empty view
     * shows when nothing matches.
     */
    fun setSelfRefueling() {
        binding.llOil.isGone = true
        mList.clear()
        val selfRefuelingParam = AccountManager.getInstance().selfRefueling
        val userId = AccountManager.getInstance().user.userId
        for (it in selfRefuelingParam) {
            if (userId == it.operatorId) {
                mList.add(it)
            }
        }
        mAdapter.setList(mList)
        viewModel.setEmptyVis(mAdapter.data.isEmpty())
    }

    /**
     * 初始化时间 根据结算时间点计算开始时间和结束时间
     */
    private fun initTime() {
        val baseBean = AccountManager.getInstance().baseData
        val settlementPeriodBean = baseBean.settlementPeriod
        settlementPeriodBean?.let { bean ->
            mSettlementHour = bean.settlementHour
            val settlementMinute = bean.settlementMinute
            //开始时间
            val lastCal = Calendar.getInstance()
            // Example with settlement at 20:30: start is yesterday 20:30 and end is today 20:30;
            // at 06:00 start is today 06:00 and end is tomorrow 06:00, so the span is one day
            // either way.
            lastCal.add(Calendar.DATE, if (mSettlementHour >= 12) -1 else 0) //大于等于12时开始于昨天
            val lastDate = lastCal.time
            val lastTimeSub = Kits.Date.getYmd(lastDate.time)
            //结束时间
            val nowCal = Calendar.getInstance()
            nowCal.timeInMillis = System.currentTimeMillis()
            nowCal.add(Calendar.DATE, if (mSettlementHour >= 12) 0 else 1) //小于12时结束于明天
            val nowTimeSub = Kits.Date.getYmd(nowCal.timeInMillis)

            startTime = Kits.Date.getYmdhmTime("$lastTimeSub ${Kits.Date.formatTime(mSettlementHour)}${":"}${Kits.Date.formatTime(settlementMinute)}")
            endTime = Kits.Date.getYmdhmTime("$nowTimeSub ${Kits.Date.formatTime(mSettlementHour)}${":"}${Kits.Date.formatTime(settlementMinute)}")
            // The label uses the same hour rule as selTime and setClickTime, so all three agree on
            // which day is selected.
            binding.llDate.llDateSelect.text = Kits.Date.getYmd(if(mSettlementHour >= 12) endTime else startTime)

        }
    }

    /**
     * 选择时间段 点击事件
     */
    private fun selTime() {
        val nowCal = Calendar.getInstance()
        // Opens the picker on the day currently shown in the label.
        nowCal.timeInMillis = if (mSettlementHour >= 12) endTime else startTime
        TimePickerBuilder(
            mContext
        ) { date: Date, _: View? ->
            val selectCal = Calendar.getInstance()
            selectCal.timeInMillis = date.time
            // The picked day becomes the labeled day: for hours of 12 or later it is the end day,
            // otherwise the window ends one day after it; startTime is then one day before
            // endTime.
            selectCal.add(Calendar.DATE, if (mSettlementHour >= 12) 0 else 1)
            endTime = selectCal.timeInMillis
            nowCal.timeInMillis = endTime
            nowCal.add(Calendar.DAY_OF_MONTH, -1)
            startTime = nowCal.timeInMillis
            binding.llDate.llDateSelect.text = Kits.Date.getYmd(if(mSettlementHour >= 12) endTime else startTime)
            // autoRefresh fires the refresh listener, which reloads through initData.
            binding.refresh.autoRefresh()
        }
            .setType(BooleanArray(6) { it < 3 })
            .setOutSideCancelable(false)
            .setTitleBgDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.shape_white_top_8
                )
            )
            .setBgColor(Color.WHITE)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_FF7A4F))
            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_80E5E5E5))
            .setContentTextSize(18)
            .setDate(nowCal)
            .build().show()
    }

    /**
     * 点击左右箭头按钮 切换日期
     */
    private fun setClickTime(left: Boolean) {
        // Shifts endTime one day back for left or forward for right, then rebuilds startTime as
        // exactly one day before it, so the window keeps its length and its time of day.
        var cal = Calendar.getInstance()
        cal.timeInMillis = endTime
        cal.add(Calendar.DATE, if (left) -1 else 1)
        endTime = cal.timeInMillis
        cal = Calendar.getInstance()
        cal.timeInMillis = endTime
        cal.add(Calendar.DATE, -1)
        startTime = cal.timeInMillis
        binding.llDate.llDateSelect.text = Kits.Date.getYmd(if(mSettlementHour >= 12) endTime else startTime) //是否是晚班
        binding.refresh.autoRefresh()
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Calls getSelfRefueling directly, so unlike initData this never falls back to the cache
        // when offline.
        if (msg.what == R.id.msg_refresh_self_refueling_list) {//刷新加油记录
            getSelfRefueling()
        }
        if (msg.what == R.id.msg_refresh_self_refueling_list_remark){ //刷新加油备注
            val updateParam = msg.obj as RefuelsSaveParam
            // Every listed record with a matching refuelId takes only the new remark, and just its
            // row is redrawn instead of the whole list being reloaded.
            for (it in mAdapter.data){
                if (updateParam.refuelId == it.refuelId){
                    it.remark = updateParam.remark
                    mAdapter.notifyItemChanged(mAdapter.getItemPosition(it))
                }
            }
        }
    }
}
