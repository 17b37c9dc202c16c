/*
 * Lists piece-count tickets for one settlement day, page by page. initTime turns the settlement
 * hour and minute from the stored base data into startTime and endTime and sets the day label. The
 * date picker and the arrows move that window, and each change calls autoRefresh, which reaches
 * onRefresh, resets page to 1 and reloads. getList sends the page, the window, type and
 * isExcavator to ticketPage.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.CountingListAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivityCountingListBinding
import com.velterex.newapp.model.CountingListViewModel
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.widget.pickerview.TimePickerBuilder
import java.util.Calendar
import java.util.Date

/**
 * 计件清单. type 0 lists every ticket of the settlement day, 1 the deducted ones and 2 the made-up
 * ones; isExcavator picks which side's deductions count.
 */
@Route(path = CountingListActivity.PATH)
class CountingListActivity : BaseActivity<CountingListViewModel, ActivityCountingListBinding>() {

    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    @Autowired(name = "data")
    @JvmField
    var isExcavator: Boolean = false

    companion object {
        const val PATH = "/app/CountingListActivity"

        fun launch() {
            ARouter.getInstance().build(PATH).navigation()
        }

        fun launch(type: Int, isExcavator: Boolean) {
            ARouter.getInstance().build(PATH)
                .withInt("type", type)
                .withBoolean("data", isExcavator)
                .navigation()
        }
    }

    lateinit var mAdapter: CountingListAdapter
    /**
     * Pages count from 1. onRefresh resets the page and onLoadMore advances it before each
     * request.
     */
    var page = 1

    /**
     * One settlement day, from the settlement time to the same time on the next day.
     */
    var startTime: Long = 0L
    /**
     * Every path that sets the window puts endTime one calendar day after startTime. Both are 0
     * until initTime runs.
     */
    var endTime: Long = 0L

    /**
     * Hour of the settlement cut-off: 12 or later means the day ends at that hour, earlier means it
     * starts at it. Without a settlement period the day runs from midnight to midnight.
     */
    private var mSettlementHour = 0

    override fun initView() {
        viewModel.setTitle(
            when (type) {
                1 -> R.string.deduction_record
                2 -> R.string.supplementary_record
                else -> R.string.counting_list
            }
        )
        // A tap on the empty view reloads through the refresh layout, which lands in onRefresh and
        // starts again at page 1.
        viewModel.setEmptyRefresh { binding.refresh.autoRefresh() }
        initTime()
        mAdapter = CountingListAdapter(R.layout.adapter_counting_list)
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.rc.layoutManager = LinearLayoutManager(mContext)
        binding.rc.adapter = mAdapter
    }

    override fun initClick() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is requested with the same window and filters.
                page++
                getList()
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getList()
                refreshLayout.finishRefresh()
            }
        })
        binding.llDate.llDateSelect.clicks {
            selTime()
        }
        binding.llDate.llDateLeft.clicks {
            setClickTime(true)
        }
        binding.llDate.llDateRight.clicks {
            setClickTime(false)
        }
    }

    override fun initData() {
        getList()
    }

    private fun getList() {
        viewModel.ticketPage(page, startTime, endTime, type, isExcavator)
    }

    /**
     * 根据结算时间点计算当前结算日的开始时间和结束时间
     */
    private fun initTime() {
        val settlementPeriod = AccountManager.getInstance().baseData.settlementPeriod
        mSettlementHour = settlementPeriod?.settlementHour ?: 0
        val settlementMinute = settlementPeriod?.settlementMinute ?: 0
        val lastCal = Calendar.getInstance()
        // With a cut-off of 18:30 on the 10th, the window runs from the 9th 18:30 to the 10th
        // 18:30 and is labelled the 10th. With a cut-off of 06:00 it runs from the 10th 06:00 to
        // the 11th 06:00, also labelled the 10th. The window comes from the calendar date alone,
        // not from the time of day.
        lastCal.add(Calendar.DATE, if (mSettlementHour >= 12) -1 else 0)
        val nowCal = Calendar.getInstance()
        nowCal.add(Calendar.DATE, if (mSettlementHour >= 12) 0 else 1)
        // Kits.Date.formatTime formats the hour and minute, which are joined after the date
        // string. Kits.Date.getYmdhmTime then parses the result back into milliseconds.
        val hm = " ${Kits.Date.formatTime(mSettlementHour)}:${Kits.Date.formatTime(settlementMinute)}"
        startTime = Kits.Date.getYmdhmTime(Kits.Date.getYmd(lastCal.timeInMillis) + hm)
        endTime = Kits.Date.getYmdhmTime(Kits.Date.getYmd(nowCal.timeInMillis) + hm)
        setDateText()
    }

    private fun setDateText() {
        // The label names the window's day: its end date when the cut-off is at or after noon, its
        // start date when it is before noon.
        binding.llDate.llDateSelect.text =
            Kits.Date.getYmd(if (mSettlementHour >= 12) endTime else startTime)
    }

    /**
     * 选择结算日
     */
    private fun selTime() {
        val nowCal = Calendar.getInstance()
        // The picker opens on the labelled day, and that time's hour and minute carry the cut-off
        // into the picked date.
        nowCal.timeInMillis = if (mSettlementHour >= 12) endTime else startTime
        TimePickerBuilder(mContext) { date: Date, _: View? ->
            val selectCal = Calendar.getInstance()
            selectCal.timeInMillis = date.time
            selectCal.set(Calendar.HOUR_OF_DAY, nowCal.get(Calendar.HOUR_OF_DAY))
            selectCal.set(Calendar.MINUTE, nowCal.get(Calendar.MINUTE))
            // Seconds and milliseconds are zeroed so the window starts and ends exactly on the
            // cut-off.
            selectCal.set(Calendar.SECOND, 0)
            selectCal.set(Calendar.MILLISECOND, 0)
            // The picked day is the labelled day; before noon the day ends one day after it.
            selectCal.add(Calendar.DATE, if (mSettlementHour >= 12) 0 else 1)
            // With a cut-off of 06:00 and the 10th picked, endTime becomes the 11th 06:00 and
            // startTime the 10th 06:00.
            endTime = selectCal.timeInMillis
            selectCal.add(Calendar.DATE, -1)
            startTime = selectCal.timeInMillis
            setDateText()
            binding.refresh.autoRefresh()
        }
            .setType(BooleanArray(6) { it < 3 })
            .setOutSideCancelable(false)
            .setTitleBgDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_white_top_8))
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
     * 点击左右箭头 前后移动一天
     */
    private fun setClickTime(left: Boolean) {
        val cal = Calendar.getInstance()
        cal.timeInMillis = endTime
        // Only endTime is moved, and startTime is rebuilt one day before it, so the window keeps
        // its length of one day. Calendar.add shifts by calendar days, so the wall-clock cut-off
        // holds across daylight-saving changes.
        cal.add(Calendar.DATE, if (left) -1 else 1)
        endTime = cal.timeInMillis
        cal.add(Calendar.DATE, -1)
        startTime = cal.timeInMillis
        setDateText()
        binding.refresh.autoRefresh()
    }
}
