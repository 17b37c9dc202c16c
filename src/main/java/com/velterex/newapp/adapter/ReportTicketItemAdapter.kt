/*
 * Binds each ReportTicketListBean row of a list and drives its action buttons, with mType deciding
 * which side's excavator, label and person fill each field and which action a button takes.
 * convert fills the text fields, calls setStatus to set the status label and button visibility,
 * then attaches click handlers that branch on the item's status. Network calls run in the supplied
 * lifecycleScope: each shows the loading dialog and dismisses it in a finally block, so it closes
 * on success, on server error and on exception. For statuses 3 and 4, one handler fetches the
 * revert info, builds a ReportTicketInquireBean, passes it to getTicketList, and that call opens
 * ReportTicketNextActivity.
 */
package com.velterex.newapp.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.orhanobut.logger.Logger
import com.velterex.mylibrary.net.error.ExceptionHandle
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.LoadingUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.ReportTicketInquireBean
import com.velterex.newapp.bean.ReportTicketListBean
import com.velterex.newapp.net.Api
import com.velterex.newapp.ui.activity.ReportTicketDetailActivity
import com.velterex.newapp.ui.activity.ReportTicketNextActivity
import java.util.Calendar
import kotlinx.coroutines.launch

class ReportTicketItemAdapter(layoutResId: Int, val mType: Int, val lifecycleScope: LifecycleCoroutineScope) :
    BaseQuickAdapter<ReportTicketListBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ReportTicketListBean) {
        // The cast assumes the item layout's root sits in a parent whose layout params are
        // MarginLayoutParams; any other type throws ClassCastException here.
        val helpLp: ViewGroup.MarginLayoutParams =
            helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Views are recycled, so the margin is set on every bind. Otherwise a view that was once
        // the last row would keep its space. Example: with itemCount 5, position 4 gets 125dp and
        // positions 0 to 3 get 0.
        helpLp.bottomMargin = dpToPxInt(
            context,
            if (helper.layoutPosition == (itemCount - 1)) {
                125f
            } else {
                0f
            }
        )

        helper.setText(R.id.tv_time, Kits.Date.getYmdhms(item.applyTime))

        // Runs before the click handlers are set, so the button text and visibility match the
        // status those handlers branch on.
        setStatus(helper, item)
        // With mType 2, tv_excavator shows the source excavator and tv_transfer_in_excavator shows
        // the target. Any other mType swaps them, and the labels below swap in step so each label
        // stays next to its value.
        helper.setText(R.id.tv_excavator, if (mType == 2) item.sourceExcavatorNo else item.targetExcavatorNo)
        helper.setText(
            R.id.tv_car,
            if (mType == 2) context.getString(R.string.turn_out_the_excavator) else context.getString(R.string.transfer_into_the_excavator_s)
        )
        helper.setText(
            R.id.tv_item_car,
            if (mType == 2) context.getString(R.string.transfer_into_the_excavator_s) else context.getString(R.string.turn_out_the_excavator)
        )
        helper.setText(R.id.tv_transfer_in_excavator, if (mType == 2) item.targetExcavatorNo else item.sourceExcavatorNo)
        helper.setText(
            R.id.tv_person_hint, if (mType == 2) context.getString(R.string.to_people) else context.getString(
                R.string.turns_out_people
            )
        )
        helper.setText(R.id.tv_person, if (mType == 2) item.targetBossName else item.sourceBossName)
        helper.setText(R.id.tv_dump_truck, item.dumperNo)
        // The ticket count and the localized suffix are joined with no space, e.g. 12 followed by
        // the ticket string.
        helper.setText(R.id.tv_number, "${item.ticketNum}${context.getString(R.string.ticket)}")
        helper.setText(R.id.tv_ticket_time, Kits.Date.getYmd(item.selectSettlementPeriod))
        // The handler branches on item.status, not on the button text. Statuses 1 and 2 match no
        // branch, and setStatus hides this button for them.
        helper.getView<View>(R.id.btn).clicks {
            when (item.status) {
                0 -> {
                    if (mType == 2) {
                        LoadingUtils.getInstance().showDialog(context)
                        val param: MutableMap<String, Any?> = mutableMapOf()
                        // Sends status 3 for this ticketRevertId, which is the withdrawn state
                        // listed in setStatus.
                        param["status"] = 3
                        param["ticketRevertId"] = item.ticketRevertId
                        lifecycleScope.launch {
                            try {
                                // mutableMapOf returns a LinkedHashMap, which is a HashMap
                                // subclass, so this cast succeeds.
                                val data = Api.getInstance().service.updateProMeterTicketReve(param as HashMap<String, Any>)
                                if (data.isSuccess) {
                                    // 撤回申请
                                    item.status = 3
                                    // The position is read when the response arrives, not when the
                                    // click happened.
                                    notifyItemChanged(helper.layoutPosition)
                                } else {
                                    Logger.e("请求错误>>" + data.message)
                                    ToastUtil.show(data.message)
                                }
                            } catch (e: Throwable) {
                                Logger.e("请求异常>>" + e.message)
                                // ExceptionHandle turns the throwable into a message for the
                                // toast, while the raw message only goes to the log.
                                val errorResult = ExceptionHandle.handleException(e)
                                ToastUtil.show(errorResult.errMsg)
                            } finally {
                                LoadingUtils.getInstance().dismissDialog()
                            }
                        }
                    } else {
                        //确认
                        ReportTicketDetailActivity.launch(item.ticketRevertId, helper.layoutPosition, mType, 2)
                    }
                }
                // Here btn is the re-report button. setStatus shows it for statuses 3 and 4 only
                // when mType is 2 and ifExceedSendSettlementTime is true.
                3, 4 -> {
                    LoadingUtils.getInstance().showDialog(context)
                    val param: MutableMap<String, Any?> = mutableMapOf()
                    param["ticketRevertId"] = item.ticketRevertId
                    lifecycleScope.launch {
                        try {
                            val data = Api.getInstance().service.getTicketRevertInfo(param as HashMap<String, Any>)
                            if (data.isSuccess) {
                                val data1 = data.data
                                // If the response succeeds but has no data, nothing more happens
                                // and no toast is shown.
                                if (data1 != null) {
                                    val inquireBean = ReportTicketInquireBean().apply {
                                        // The query window ends at the settlement period and
                                        // starts one calendar day earlier. Calendar.add keeps the
                                        // wall-clock time, so across a daylight-saving change the
                                        // gap may not be exactly 24 hours.
                                        val calendar = Calendar.getInstance()
                                        calendar.timeInMillis = data1.selectSettlementPeriod
                                        calendar.add(Calendar.DATE, -1)
                                        // The ReportTicketInquireBean is built with type 1,
                                        // whichever mType the adapter has.
                                        type = 1
                                        startTime = calendar.time.time
                                        endTime = data1.selectSettlementPeriod
                                        dumperCarId = data1.dumperId
                                        dumperCarNo = data1.dumperNo
                                        excavatorId = data1.sourceExcavatorId
                                        excavatorNo = data1.sourceExcavatorNo
                                        // A one-element list holding the target excavator, so
                                        // index 0 below is always this entry.
                                        excavatorList = mutableListOf(
                                            ReportTicketInquireBean(
                                                data1.targetExcavatorId,
                                                data1.targetExcavatorNo,
                                                data1.schedulingTimeList
                                            )
                                        )

                                        // Collects the non-null meterTicketId of each revert item.
                                        // A null item list gives an empty list, not null.
                                        val lastMergeTicketRecordIds: MutableList<String> = mutableListOf()
                                        data1.meterTicketRevertItems?.forEach {
                                            it.meterTicketId?.let { data -> lastMergeTicketRecordIds.add(data) }
                                        }
                                        excavatorList?.get(0)?.lastMergeTicketRecordIds = lastMergeTicketRecordIds

                                    }
                                    // getTicketList starts its own coroutine and returns at once,
                                    // so this coroutine's finally dismisses the dialog before the
                                    // list request finishes.
                                    getTicketList(inquireBean)
                                }
                            } else {
                                Logger.e("请求错误>>" + data.message)
                                ToastUtil.show(data.message)
                            }
                        } catch (e: Throwable) {
                            Logger.e("请求异常>>" + e.message)
                            val errorResult = ExceptionHandle.handleException(e)
                            ToastUtil.show(errorResult.errMsg)
                        } finally {
                            LoadingUtils.getInstance().dismissDialog()
                        }
                    }
                }
            }
        }
        // btn1 acts only for status 0 with mType 1, when setStatus shows it as the refuse button.
        // It passes 1 as the last launch argument, where btn's confirm path passes 2.
        helper.getView<View>(R.id.btn1).clicks {
            if (item.status == 0) {
                if (mType == 1) {
                    ReportTicketDetailActivity.launch(item.ticketRevertId, helper.layoutPosition, mType, 1)
                }
            }
        }
        // A tap on the row outside the buttons opens the detail screen using the three-argument
        // launch.
        helper.itemView.clicks {
            ReportTicketDetailActivity.launch(item.ticketRevertId, helper.layoutPosition, mType)
        }
    }

    /**
     * Builds the ticket-list query from the inquire bean and opens ReportTicketNextActivity with
     * the bean and the returned data. The request runs in its own coroutine in lifecycleScope.
     */
    private fun getTicketList(bean: ReportTicketInquireBean) {
        LoadingUtils.getInstance().showDialog(context)
        val param: MutableMap<String, Any?> = mutableMapOf()
        param["dumperNo"] = bean.dumperCarNo
        param["sourceExcavatorId"] = bean.excavatorId
        // endTime, which the caller set to the settlement period, is sent as
        // selectSettlementPeriod.
        param["selectSettlementPeriod"] = bean.endTime
        val targetIds: MutableList<String> = mutableListOf()
        // Excavator entries with a null excavatorId are skipped, so targetExcavatorIds may be
        // empty.
        bean.excavatorList?.forEach {
            it.excavatorId?.let { data -> targetIds.add(data) }
        }
        param["targetExcavatorIds"] = targetIds
        lifecycleScope.launch {
            try {
                val data = Api.getInstance().service.getTicketList(param as HashMap<String, Any>)
                if (data.isSuccess) {
                    // data.data is passed on without a null check.
                    ReportTicketNextActivity.launch(bean, data.data)
                } else {
                    Logger.e("请求错误>>" + data.message)
                    ToastUtil.show(data.message)
                }
            } catch (e: Throwable) {
                Logger.e("请求异常>>" + e.message)
                val errorResult = ExceptionHandle.handleException(e)
                ToastUtil.show(errorResult.errMsg)
            } finally {
                LoadingUtils.getInstance().dismissDialog()
            }
        }
    }

    /**
     * Each branch sets the visibility of btn, btn1 and v_line2 explicitly. Rows are recycled, so a
     * value left over from an earlier status would otherwise carry into the next item.
     */
    private fun setStatus(helper: BaseViewHolder, bean: ReportTicketListBean) {
        //0：未确认
        //1 已确定
        //2 已提交
        //3 已撤回
        //4 已拒绝
        when (bean.status) {
            // Statuses 1 and 2 hide both buttons and the divider, which leaves no action on the
            // row.
            1 -> {
                helper.setText(R.id.tv_status, R.string.confirmed)
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_1DB822))
                helper.setGone(R.id.btn, true)
                helper.setGone(R.id.btn1, true)
                helper.setGone(R.id.v_line2, true)
            }
            2 -> {
                helper.setText(R.id.tv_status, R.string.tickets_reported)
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_FF7A4F))
                helper.setGone(R.id.btn, true)
                helper.setGone(R.id.btn1, true)
                helper.setGone(R.id.v_line2, true)
            }
            3 -> {
                helper.setText(R.id.tv_status, R.string.withdrawn)
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_999999))
                helper.setGone(R.id.btn1, true)
                helper.setGone(R.id.v_line2, false)
                // Status 3 shows btn only as re-report, and only for mType 2 with
                // ifExceedSendSettlementTime. Otherwise btn is hidden but v_line2 stays visible.
                if (mType == 2 && bean.ifExceedSendSettlementTime) {
                    helper.setText(R.id.btn, R.string.re_report)
                    helper.setGone(R.id.btn, false)
                } else {
                    helper.setGone(R.id.btn, true)
                }
            }
            4 -> {
                helper.setText(R.id.tv_status, R.string.rejected)
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_FD4141))
                helper.setGone(R.id.btn1, true)
                helper.setGone(R.id.v_line2, false)
                if (mType == 2 && bean.ifExceedSendSettlementTime) {
                    helper.setText(R.id.btn, R.string.re_report)
                    helper.setGone(R.id.btn, false)
                } else {
                    helper.setGone(R.id.btn, true)
                }
            }
            else -> {
                //0 及其他
                helper.setText(R.id.tv_status, R.string.unconfirmed)
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_F59B27))
                // For status 0 and any value not listed above, mType 2 shows only withdraw. Other
                // mType values show confirm on btn and refuse on btn1.
                if (mType == 2) {
                    helper.setText(R.id.btn, R.string.withdraw)
                    helper.setGone(R.id.btn1, true)
                } else {
                    helper.setText(R.id.btn, R.string.confirm)
                    helper.setGone(R.id.btn1, false)
                    helper.setText(R.id.btn1, R.string.refuse)
                }
                // btn is shown here after its text is set, for both mType cases.
                helper.setGone(R.id.btn, false)
                helper.setGone(R.id.v_line2, false)
            }
        }
    }
}
