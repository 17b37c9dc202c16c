/*
 * Lists, for the inquiry passed in, the tickets that fall inside the chosen excavator's scheduling
 * windows and lets the user tick them, above a header with the inquiry's excavator code, dumper
 * code and period. initData wires three lists. The car list picks which excavator's tickets load.
 * The ticket list interleaves two-hour time headers with tickets, and a side list of those header
 * labels both follows and drives the ticket list's scroll. Ticking a ticket updates the selected
 * excavator's count and id list, which the Next button checks before opening the confirm screen.
 */
package com.velterex.newapp.ui.activity

import android.os.Message
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.ReportTicketCarAdapter
import com.velterex.newapp.adapter.ReportTicketListAdapter
import com.velterex.newapp.adapter.ReportTicketTimeAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.ReportTicketInquireBean
import com.velterex.newapp.bean.entity.ReportTicketEntity
import com.velterex.newapp.databinding.ActivityReportTicketNextBinding
import com.velterex.newapp.model.ReportTicketNextViewModel
import com.velterex.newapp.widget.TopLayoutManager
import java.util.ArrayList
import java.util.Calendar
import java.util.Objects

@Route(path = ReportTicketNextActivity.PATH)
class ReportTicketNextActivity : BaseActivity<ReportTicketNextViewModel, ActivityReportTicketNextBinding>() {
    @Autowired(name = "data")
    @JvmField
    var mInquireBean : ReportTicketInquireBean? = null

    @Autowired(name = "list")
    @JvmField
    var mTicketList : List<ReportTicketEntity>? = null

    lateinit var mCarAdapter: ReportTicketCarAdapter

    lateinit var mListAdapter: ReportTicketListAdapter

    lateinit var mTimeAdapter: ReportTicketTimeAdapter

    lateinit var mTopLayoutManager: TopLayoutManager

    /**
     * Labels of the time headers, added by addTimeInterval in step with each header, so the n-th
     * label here matches the n-th header in mShowList.
     */
    private val mTimes : MutableList<String> = ArrayList()

    /**
     * Headers and tickets in display order; cleared and rebuilt on every setListAdapterData call
     * that finds tickets.
     */
    private val mShowList : MutableList<ReportTicketEntity> = ArrayList()

    override fun initView() {
        viewModel.setTitle(R.string.report)
        binding.tvExcavatorCode.setText(mInquireBean?.excavatorNo)
        binding.tvDumpTruckCode.setText(mInquireBean?.dumperCarNo)
        // Shows the period as start～end; a missing bound becomes an empty string rather than the
        // text null.
        binding.tvSettlement.setText("${mInquireBean?.startTime?.let { Kits.Date.getMdhmLink(it) } ?: ""}～${mInquireBean?.endTime?.let { Kits.Date.getMdhmLink(it) } ?: ""}")
    }


    override fun initClick() {
        binding.btnNext.clicks {
            var isSel = false
            // Next proceeds only if at least one excavator has a positive ticketNum; these counts
            // are kept by the checkbox callback and the re-ticking step in setListAdapterData.
            mInquireBean?.excavatorList?.forEach {
                if(it.ticketNum > 0){
                    isSel = true
                    return@forEach
                }
            }
            if(!isSel) {
                ToastUtil.show(getString(R.string.please_select_a_bill))
                return@clicks
            }
            ReportTicketConfirmActivity.launch(mInquireBean)
        }
    }

    /**
     * initAdapter must run first, since setExcavator and setTicketList use the lateinit adapters
     * it assigns.
     */
    override fun initData() {
        initAdapter()
        setExcavator()
        setTicketList()
    }

    private fun initAdapter(){
       mCarAdapter = ReportTicketCarAdapter(R.layout.adapter_report_ticket_car)
       binding.rcCar.layoutManager = LinearLayoutManager(mContext)
        (Objects.requireNonNull(binding.rcCar.itemAnimator) as SimpleItemAnimator).supportsChangeAnimations = false
       binding.rcCar.adapter = mCarAdapter
       mCarAdapter.setOnItemClickListener { _, _, position ->
           mCarAdapter.setSelect(position)
           // Returns the ticket list to the top before its contents may be swapped.
           binding.rcTime.smoothScrollToPosition(0)
           val item = mCarAdapter.getItem(position)
           val id = item.excavatorId
           //选中不同的挖机才加载数据
           if(id != mListAdapter.selExcavatorId){
               mListAdapter.selExcavatorId = id!!
               setListAdapterData(id)
           }
        }
        // The ticket list starts on the first excavator, matching setTicketList, which also loads
        // excavatorList[0].
        val excavatorId = mInquireBean?.excavatorList?.get(0)?.excavatorId
        mListAdapter = ReportTicketListAdapter(excavatorId, object : ReportTicketListAdapter.CheckBoxChange{
            override fun change(isChecked: Boolean, id: String?) {
                // Applies a tick to whichever excavator is selected in the car list: its count
                // moves by one and the record id is added or removed, then only that row is
                // redrawn. Example: ticking two tickets and unticking one leaves ticketNum at 1
                // with one id.
                val pCar = mCarAdapter.position
                val item = mCarAdapter.getItem(pCar)
                item.ticketNum += if(isChecked) 1 else -1
                val mergeTicketRecordIds = item.mergeTicketRecordIds
                if(isChecked){
                    id?.let { mergeTicketRecordIds.add(it) }
                }else{
                    mergeTicketRecordIds.remove(id)
                }
                mCarAdapter.notifyItemChanged(pCar)
            }

        })
        mTopLayoutManager = TopLayoutManager(mContext)
        binding.rcTime.layoutManager = mTopLayoutManager
        (Objects.requireNonNull(binding.rcTime.itemAnimator) as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rcTime.adapter = mListAdapter
        //滚动列表 改变满宽的时间
        binding.rcTime.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Keeps the side selector on the group of the first visible row; only entries with a
            // timeTitle move the selection, and characters 6 to 10 of that title are passed as the
            // key.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition = mTopLayoutManager.findFirstVisibleItemPosition()
                val data = mListAdapter.data
                if(data.isNotEmpty()){
                    val entity = data[firstVisibleItemPosition]
                    val timeTitle = entity.timeTitle
                    if(!TextUtils.isEmpty(timeTitle)) {
                        val time = timeTitle!!.substring(6, 11)
                        mTimeAdapter.setSelect(time)
                    }
                }
            }
        })
        mTimeAdapter = ReportTicketTimeAdapter(R.layout.adapter_report_ticket_time)
        binding.rcTimeSel.layoutManager = LinearLayoutManager(mContext)
        binding.rcTimeSel.adapter = mTimeAdapter
        // Scrolls the ticket list to the first entry whose timeTitle equals the tapped label; the
        // labels in mTimes are the same strings given to the headers.
        mTimeAdapter.setOnItemClickListener { _, _, position ->
            mTimeAdapter.setSelect(position)
            val selTime = mTimeAdapter.data[position]
            var p = 0
            mListAdapter.data.forEach {
                val timeTitle = it.timeTitle
                if(!TextUtils.isEmpty(timeTitle) && selTime == timeTitle){
                    binding.rcTime.smoothScrollToPosition(p)
                    return@setOnItemClickListener
                }
                p++
            }
        }
    }

    private fun setExcavator() {
        mCarAdapter.setList(mInquireBean?.excavatorList)
    }

    /**
     * With no tickets at all, shows the empty view once (hasEmptyView stops it being added twice)
     * and loads nothing; otherwise loads the first excavator's tickets.
     */
    private fun setTicketList() {
        if(mTicketList.isNullOrEmpty()){
            if(!mListAdapter.hasEmptyView()){
                mListAdapter.setEmptyView(R.layout.adapter_empty)
            }
            return
        }
        if(mListAdapter.hasEmptyView()){
            mListAdapter.removeEmptyView()
        }
        val excavatorId = mInquireBean?.excavatorList?.get(0)?.excavatorId
        excavatorId?.let {
            setListAdapterData(it)
        }
    }

    /**
     * Rebuilds the list for one excavator. A ticket is kept when its countTime lies within any of
     * that excavator's scheduling windows, bounds included; the contains check stops a ticket in
     * two overlapping windows being listed twice. Kept tickets stay in mTicketList's order.
     */
    private fun setListAdapterData(excavatorId:String) {
        if(mTicketList.isNullOrEmpty()){
            return
        }
        val allList: MutableList<ReportTicketEntity> = ArrayList()
        mInquireBean?.excavatorList?.forEach {
            if(it.excavatorId == excavatorId){
                it.schedulingTimeList?.let { timeList ->
                    mTicketList!!.forEach { ticket ->
                        timeList.forEach { time ->
                            if(time.startTime <= ticket.countTime && ticket.countTime <= time.endTime){
                                //计重时间对比，筛选在结算时间内的票
                                if(!allList.contains(ticket)){
                                    allList.add(ticket)
                                }
                            }
                        }
                    }
                }
            }
        }
        // No matching ticket clears both lists, so the previous excavator's entries do not linger.
        if(allList.isEmpty()){
            mListAdapter.setList(null)
            mTimeAdapter.setList(null)
            if(!mListAdapter.hasEmptyView()){
                mListAdapter.setEmptyView(R.layout.adapter_empty)
            }
            return
        }
        if(mListAdapter.hasEmptyView()){
            mListAdapter.removeEmptyView()
        }
        mShowList.clear()
        mTimes.clear()

        // A new header opens when the day changes or the hour is at least two past the last
        // header's hour. Example: 08:10, 09:30, 10:05, then 07:00 the next day give headers at
        // 08:00, 10:00 and next-day 07:00; 09:30 stays under 08:00 since 9 − 8 = 1.
        val firstTime = allList[0].countTime
        //先添加小时范围头部
        mShowList.add(addTimeInterval(firstTime))
        var lastHour = Kits.Date.getHour(firstTime)
        var lastDay = Kits.Date.getDay(firstTime)

        allList.forEach {
            val countTime = it.countTime
            val h =  Kits.Date.getHour(countTime)
            val d =  Kits.Date.getDay(countTime)
            if(lastDay == d){
                if(h - lastHour >= 2){
                    lastHour = h
                    mShowList.add(addTimeInterval(countTime))
                }
            }else{
                lastDay = d
                lastHour = h
                mShowList.add(addTimeInterval(countTime))
            }
            // Tickets get type 2; headers are built with 1 in addTimeInterval.
            it.type = 2
            mShowList.add(it)
        }

        //如果是自动匹配，就在加载小时范围头部，然后选中上一次提交的数据
        if(mInquireBean?.type == 1){
            // Re-ticks each shown entry whose record id is in the first excavator's
            // lastMergeTicketRecordIds, crediting the match to the currently selected car row;
            // break stops after the first matching id for an entry.
            val excavator = mInquireBean?.excavatorList?.get(0)
            mShowList.forEach {
                excavator?.lastMergeTicketRecordIds?.let { ids ->
                    for (reportId in ids) {
                        if(reportId == it.mergeTicketRecordId){
                            it.sel = true
                            it.excavatorId = excavator.excavatorId
                            val i = mCarAdapter.position
                            val car = mCarAdapter.getItem(i)
                            car.ticketNum += 1
                            car.mergeTicketRecordIds.add(reportId)
                            mCarAdapter.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
            // Clearing the saved ids makes the re-ticking happen once, so switching excavators
            // later does not add the same counts again.
            excavator?.lastMergeTicketRecordIds?.clear()
        }

        mListAdapter.setList(mShowList)
        mTimeAdapter.setList(mTimes)
    }

    /**
     * Builds a header for the two hours from selTime's whole hour: date and hour are formatted and
     * parsed back to drop the minutes, then Calendar adds two hours, so 09:47 gives 09:00 ~ 11:00.
     * The label is also appended to mTimes.
     */
    private fun addTimeInterval(selTime : Long): ReportTicketEntity {
        val hour = Kits.Date.getHour(selTime)
        val time = Kits.Date.getYmd(selTime) + " " + Kits.Date.formatTime2(hour)
        val start = Kits.Date.getYmdhmTime(time)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = start
        calendar.add(Calendar.HOUR_OF_DAY, 2)
        val end = calendar.time.time
        val t = "${Kits.Date.getMdhmLink(start)} ~ ${Kits.Date.getMdhmLink(end)}"
        mTimes.add(t)
        return ReportTicketEntity(1, t)
    }

    /**
     * Closes this screen when the report-success message arrives.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        if(msg.what == R.id.msg_report_ticket_success){
           finish()
        }
    }

    companion object{
        const val PATH = "/app/ReportTicketNextActivity"
        fun launch(bean : ReportTicketInquireBean?, list : List<ReportTicketEntity>?){
            ARouter.getInstance().build(PATH)
                .withObject("data", bean)
                .withObject("list", list)
                .navigation()
        }
    }
}
