/*
 * Collects a report query: a time window, a source excavator, one dump truck and one or more
 * transfer-in excavators, then requests the matching tickets and opens the next screen with them.
 * initData computes a default window from the account's settlement period, and selTime can move
 * that window by whole days. Selections cascade. Choosing an excavator clears the truck and the
 * transfer-in list, and the truck and transfer-in pickers refuse to open until an excavator is
 * chosen. Each picker asks the view model to load data, then observes the matching LiveData and
 * shows a bottom dialog. A success event resets every selection but keeps the window.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color
import android.os.Message
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.ExcavatorSchedulingAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.DumperBean
import com.velterex.newapp.bean.ExcavatorBean
import com.velterex.newapp.bean.ReportTicketInquireBean
import com.velterex.newapp.bean.SelDumpTruckBean
import com.velterex.newapp.databinding.ActivityReportTicketBinding
import com.velterex.newapp.dialog.BottomSelectDialog
import com.velterex.newapp.model.ReportTicketViewModel
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.widget.pickerview.TimePickerBuilder
import java.util.Calendar

@Route(path = ReportTicketActivity.PATH)
class ReportTicketActivity : BaseActivity<ReportTicketViewModel, ActivityReportTicketBinding>() {
    companion object {
        fun launch() {
            ARouter.getInstance().build(PATH).navigation()
        }

        const val PATH = "/app/ReportTicketActivity"
    }

    lateinit var mAdapter: ExcavatorSchedulingAdapter
    /**
     * Settlement hour from the account, kept after initTime so selTime can decide which calendar
     * day anchors the window; stays 0 if the account has no settlement period.
     */
    private var mSettlementHour: Int = 0
    /**
     * Window bounds in epoch milliseconds; endTime is always one day after startTime and is also
     * sent when loading transfer-in excavators.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var mExcavatorBean: ExcavatorBean? = null
    private var mDumperBean: DumperBean? = null
    private var mInquireBean: ReportTicketInquireBean? = null
    override fun initView() {
        viewModel.setTitle(R.string.report)
        mAdapter = ExcavatorSchedulingAdapter(R.layout.adapter_excavator_scheduling)
        binding.rcDumpTruck.layoutManager = GridLayoutManager(mContext, 4)
        binding.rcDumpTruck.adapter = mAdapter

    }

    override fun initClick() {
        binding.tvTime.clicks {
            selTime()
        }

        binding.ivTime.clicks {
            selTime()
        }
        binding.tvSelectExcavator.clicks {
            showSelExcavator()
        }
        binding.tvSelectDumpTruck.clicks {
            showSelDumpTruck()
        }
        binding.tvSelectTransferInExcavator.clicks {
            showSelTransferInExcavator()
        }
        binding.btnInquire.clicks {
            submit()
        }
    }

    override fun initData() {
        initTime()
    }

    private fun initTime() {
        // When settlementPeriod is null the block is skipped, so startTime and endTime stay 0 and
        // tvTime keeps its layout text.
        val settlementPeriod = AccountManager.getInstance().baseData.settlementPeriod
        settlementPeriod?.run {
            mSettlementHour = settlementHour
            val settlementMinute = settlementMinute
            // The period runs from the settlement time on one day to the same time on the next day
            val instance = Calendar.getInstance()
            // A settlement hour of 12 or later places today's close at the end of the window. For
            // example, with 20:30 the window runs from yesterday 20:30 to today 20:30.
            instance.add(Calendar.DATE, if (mSettlementHour >= 12) -1 else 0)
            val lastData = instance.time
            val lastTimeSub = Kits.Date.getYmd(lastData.time)
            val instance1 = Calendar.getInstance()
            instance1.timeInMillis = System.currentTimeMillis()
            // A settlement hour before 12 places today's close at the start of the window. For
            // example, with 06:00 the window runs from today 06:00 to tomorrow 06:00.
            instance1.add(Calendar.DATE, if (mSettlementHour < 12) 1 else 0)
            val nowTimeSub = Kits.Date.getYmd(instance1.timeInMillis)
            // The date part and the zero-padded hour and minute are joined into one string, then
            // parsed back to milliseconds, so both bounds share the exact settlement clock time.
            startTime = Kits.Date.getYmdhmTime(
                lastTimeSub + " " + Kits.Date.formatTime(mSettlementHour) + ":" + Kits.Date.formatTime(
                    settlementMinute
                )
            )
            endTime = Kits.Date.getYmdhmTime(
                nowTimeSub + " " + Kits.Date.formatTime(mSettlementHour) + ":" + Kits.Date.formatTime(
                    settlementMinute
                )
            )
            binding.tvTime.text = Kits.Date.getMdhmLink(startTime) + "～" + Kits.Date.getMdhmLink(endTime)
        }

    }

    private fun selTime() {
        val nowCal = Calendar.getInstance()
        // The picker opens on the calendar day that initTime treated as today: the end day for
        // late settlement hours, otherwise the start day.
        nowCal.timeInMillis = if (mSettlementHour >= 12) endTime else startTime
        TimePickerBuilder(mContext) { date, v ->
            val instance = Calendar.getInstance()
            instance.timeInMillis = date.time
            // Applies the inverse of the initTime rule. With hour 6, picking the 5th gives an end
            // on the 6th. With hour 20, the picked day itself becomes the end day.
            instance.add(Calendar.DATE, if (mSettlementHour >= 12) 0 else 1)
            endTime = instance.timeInMillis
            nowCal.timeInMillis = endTime
            // The start is derived from the new end rather than picked separately, which keeps the
            // window exactly one day long.
            nowCal.add(Calendar.DATE, -1)
            startTime = nowCal.timeInMillis
            binding.tvTime.text = Kits.Date.getMdhmLink(startTime) + " ~ " + Kits.Date.getMdhmLink(endTime)
        }
                .setType(booleanArrayOf(true, true, true, false, false, false))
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

    private fun showSelExcavator() {
        // Triggers the load first; the observer below shows the dialog once excavatorList emits.
        viewModel.getSourceExcavatorList()
        viewModel.excavatorList.observe(this) {
            if (it.isNullOrEmpty()) {
                ToastUtil.show(R.string.no_data)
            } else {
                XPopup.Builder(mContext).moveUpToKeyboard(false)
                    .asCustom(BottomSelectDialog(mContext, it, OnItemClickListener { adapter, _, position ->
                        mExcavatorBean = adapter.getItem(position) as ExcavatorBean
                        // The truck list depends on the chosen excavator, so the previous truck
                        // and transfer-in entries are discarded whenever the excavator changes.
                        binding.tvSelectExcavator.text = mExcavatorBean?.excavatorNo
                        binding.tvSelectDumpTruck.setText(null)
                        mDumperBean = null
                        mAdapter.setList(null)
                    }))
                    .show()
            }
        }
    }

    private fun showSelDumpTruck() {
        if (mExcavatorBean == null) {
            ToastUtil.show(getString(R.string.please_select_an_excavator))
            return
        }
        // Loads the trucks for the chosen excavator's id; the result arrives through dumperList.
        viewModel.carExcludeOut(mExcavatorBean?.excavatorId!!)
        viewModel.dumperList.observe(this) {
            if (it.isNullOrEmpty()) {
                ToastUtil.show(getString(R.string.no_data))
            } else {
                XPopup.Builder(mContext).moveUpToKeyboard(false)
                    .asCustom(BottomSelectDialog(mContext, it, OnItemClickListener { adapter, _, position ->
                        mDumperBean = adapter.getItem(position) as DumperBean
                        binding.tvSelectDumpTruck.text = mDumperBean?.dumperCarNo
                    }))
                    .show()
            }
        }
    }

    private fun showSelTransferInExcavator() {
        if (mExcavatorBean == null) {
            ToastUtil.show(getString(R.string.please_select_an_excavator))
            return
        }
        // Transfer-in candidates depend on both the source excavator and the current window end,
        // so the window should be set before this picker opens.
        viewModel.getTargetExcavatorList(mExcavatorBean?.excavatorId!!, endTime)
        viewModel.inquireBean.observe(this) {
            if (it.isNullOrEmpty()) {
                ToastUtil.show(getString(R.string.no_data))
            } else {
                XPopup.Builder(mContext).moveUpToKeyboard(false)
                    .asCustom(BottomSelectDialog(mContext, it, OnItemClickListener { adapter, _, position ->
                        val item = adapter.getItem(position) as ReportTicketInquireBean
                        // Entries are added already checked, so submit counts them without an
                        // extra tap.
                        if (mAdapter.data.isEmpty()) {
                            mAdapter.addData(
                                SelDumpTruckBean(
                                    item.excavatorNo!!,
                                    item.excavatorId!!,
                                    item.schedulingTimeList,
                                    true
                                )
                            )
                        }
                        // Blocks duplicates by comparing the picked excavatorId with each entry's
                        // dumperId, which is the constructor slot that holds the excavator id
                        // here. On an empty list, the entry added just above matches, so it is not
                        // added twice. return@forEach only ends the current iteration; it does not
                        // stop the loop.
                        var isHave = false
                        mAdapter.data.forEach {
                            if (item.excavatorId.equals(it.dumperId)) {
                                isHave = true
                                return@forEach
                            }
                        }
                        if (!isHave) {
                            mAdapter.addData(
                                SelDumpTruckBean(
                                    item.excavatorNo!!,
                                    item.excavatorId!!,
                                    item.schedulingTimeList,
                                    true
                                )
                            )
                        }
                    }))
                    .show()
            }
        }
    }

    private fun submit() {
        // Checks run in selection order, so the first missing choice is the one reported.
        if (mExcavatorBean == null) {
            ToastUtil.show(getString(R.string.please_select_an_excavator))
            return
        }
        if (mDumperBean == null) {
            ToastUtil.show(getString(R.string.sel_dump_truck_sub))
            return
        }
        val selDumpTruckBeans: ArrayList<SelDumpTruckBean> = arrayListOf()
        // Only checked adapter entries take part, since entries can be unchecked after they are
        // added.
        mAdapter.data.forEach { if (it.isCheck) selDumpTruckBeans.add(it) }
        if (selDumpTruckBeans.isEmpty()) {
            ToastUtil.show(getString(R.string.please_select_the_excavator_to_transfer_in))
            return
        }
        mInquireBean = null
        // A fresh request is built on each submit, so no fields carry over from an earlier query.
        mInquireBean = ReportTicketInquireBean()
        mInquireBean?.startTime=startTime
        mInquireBean?.endTime=endTime
        mInquireBean?.dumperCarId=mDumperBean?.dumperCarId
        mInquireBean?.dumperCarNo=mDumperBean?.dumperCarNo
        mInquireBean?.excavatorId=mExcavatorBean?.excavatorId
        mInquireBean?.excavatorNo=mExcavatorBean?.excavatorNo
        val list = arrayListOf<ReportTicketInquireBean>()
        selDumpTruckBeans.forEach {
            // Each transfer-in entry becomes a nested request whose first two fields carry the
            // excavator id and number stored in the SelDumpTruckBean.
            list.add(ReportTicketInquireBean(it.dumperId, it.dumperCarNo, it.schedulingTimeList))
        }
        mInquireBean?.excavatorList=list
        viewModel.getTicketList(mInquireBean)
        // The next screen receives both the request that was sent and the ticket result it
        // returned.
        viewModel.ticketEntity.observe(this) {
            ReportTicketNextActivity.launch(mInquireBean,it)
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.what) {
            // After a successful report, the selections return to their empty state while the time
            // window is kept for the next entry.
            R.id.msg_report_ticket_success -> {
                binding.tvSelectExcavator.setText(null)
                binding.tvSelectDumpTruck.setText(null)
                mExcavatorBean = null
                mDumperBean = null
                mAdapter.setList(null)
            }
        }
    }
}
