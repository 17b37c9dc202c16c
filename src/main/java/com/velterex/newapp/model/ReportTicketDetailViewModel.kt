/*
 * Handles one report ticket's detail screen: it loads the ticket's detail, queries ticket lists
 * and sends the driver's status change. Each request runs through launch and delivers its result
 * into a SingleLiveEvent. observe() binds those events to ReportTicketDetailActivity, filling
 * views and updating the activity's held detail. After a status change succeeds, the code either
 * edits the held detail or reloads it, then posts a refresh event carrying the activity's mIndex
 * and the new status.
 */
package com.velterex.newapp.model

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.Kits
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.ReportTicketDetailBean
import com.velterex.newapp.bean.ReportTicketInquireBean
import com.velterex.newapp.bean.StatusBean
import com.velterex.newapp.bean.entity.ReportTicketEntity
import com.velterex.newapp.databinding.ActivityReportTicketDetailBinding
import com.velterex.newapp.ui.activity.ReportTicketDetailActivity

/**
 * 报票详情
 */
class ReportTicketDetailViewModel : BaseViewModel<ActivityReportTicketDetailBinding>() {
    /**
     * Only the update call fills this; the observer ignores the value and branches on the
     * activity's mType and mSel.
     */
    var str: SingleLiveEvent<String> = SingleLiveEvent()//操作结果
    /**
     * Filled only by getTicketRevertInfo; it is private, so only observe() reacts to it.
     */
    private var detail: SingleLiveEvent<ReportTicketDetailBean> = SingleLiveEvent()//报票详情
    var reportTicketList: SingleLiveEvent<List<ReportTicketEntity>> =
        SingleLiveEvent()//报票列表

    /**
     * 司机操作报票
     * status 报票状态
     * ticketRevertId  工单报票单ID
     * refuseReason 拒绝理由
     */
    fun updateProMeterTicketReve(
        status: Int,
        ticketRevertId: String?,
        refuseReason: String = "",
        signImg: String = "",
    ) {
        val param = LinkedHashMap<String, Any?>()
        param["status"] = status
        param["ticketRevertId"] = ticketRevertId
        // Optional fields are left out when empty, so the default "" arguments send just status
        // and ticketRevertId.
        if (refuseReason.isNotEmpty()) param["refuseReason"] = refuseReason
        if (signImg.isNotEmpty()) param["signImg"] = signImg
        launch({
            // index = 1 tags failures from this call so the error observer below can single them
            // out.
            httpUtil.updateProMeterTicketReve(param)
        }, str, index = 1)

    }

    /**
     * 查报票
     */
    fun getTicketList(bean: ReportTicketInquireBean) {
        val param = LinkedHashMap<String, Any?>()
        param["dumperNo"] = bean.dumperCarNo
        param["sourceExcavatorId"] = bean.excavatorId
        param["selectSettlementPeriod"] = bean.endTime
        // Only non-null excavatorIds are kept; a null excavatorList sends an empty list, not null.
        val list = ArrayList<String>()
        bean.excavatorList?.forEach {
            it.excavatorId?.let { s -> list.add(s) }
        }
        param["targetExcavatorIds"] = list
        launch({
            httpUtil.getTicketList(param)
        }, reportTicketList)
    }

    /**
     * 根据报票ID查报票信息
     * ticketRevertId
     */
    fun getTicketRevertInfo(ticketRevertId: String) {
        val param = LinkedHashMap<String, Any?>()
        param["ticketRevertId"] = ticketRevertId
        launch({
            httpUtil.getTicketRevertInfo(param)
        }, detail)
    }
    /**
     * 订阅事件
     */
    override fun observe(activity: Activity, owner: LifecycleOwner) {
        super.observe(activity, owner)
        // The cast throws ClassCastException if this view model is observed from any other
        // activity.
        val act = activity as ReportTicketDetailActivity
        detail.observe(owner) {
            // The detail is kept on the activity so the result observer can later change its
            // status in place.
            act.mDetailBean = it
            act.setStatus()
            binding.tvCar1.text = it.sourceExcavatorNo
            binding.tvCar2.text = it.targetExcavatorNo
            binding.tvTime.text = Kits.Date.getYmdhms(it.applyTime)
            binding.tvCarCode.text = it.dumperNo
            // The count is joined directly to the localized ticket text, with no separator.
            binding.tvNumber.text = "${it.ticketNum}${activity.getString(R.string.ticket)}"
            act.mAdapter.setList(it.meterTicketRevertItems)
        }
        str.observe(owner) {
            // mType 1 with mSel 1 marks the held detail as status 4 with the typed reply as
            // reason. mType 1 with mSel 2 reloads the detail and posts status 1. mType 2 marks
            // status 3. Other values do nothing.
            when (act.mType) {
                1 -> {
                    when (act.mSel) {
                        1 -> {
                            act.mDetailBean?.status = 4
                            act.mDetailBean?.refuseReason = binding.edtReply.text.toString()
                            act.setStatus()
                            EventUtils.post(
                                R.id.msg_refresh_report_ticket_status,
                                StatusBean(act.mIndex, 4)
                            )
                        }
                        2 -> {
                            // This branch reloads the detail instead of editing it in place.
                            act.mId?.let { id ->
                                getTicketRevertInfo(id)
                            }
                            EventUtils.post(
                                R.id.msg_refresh_report_ticket_status,
                                StatusBean(act.mIndex, 1)
                            )
                        }
                    }
                }
                2 -> {
                    act.mDetailBean?.status = 3
                    act.setStatus()
                    EventUtils.post(
                        R.id.msg_refresh_report_ticket_status,
                        StatusBean(act.mIndex, 3)
                    )
                }
            }
        }
        getErrorData().observe(owner) {
            when (it.index) {
                1 -> {
                    // Error code 210003 from the update in the mType 1 / mSel 2 case also reloads
                    // the detail. It posts status 3, not 1.
                    if (it.code == 210003 && act.mType == 1 && act.mSel == 2) {
                        act.mId?.let { id ->
                            getTicketRevertInfo(id)
                        }
                        EventUtils.post(
                            R.id.msg_refresh_report_ticket_status,
                            StatusBean(act.mIndex, 3)
                        )
                    }
                }
            }
        }
    }
}
