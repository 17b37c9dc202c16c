/*
 * Runs a suspending fetch of excavator ticket kinds, pre-selects the line's current ticket, and
 * shows a bottom picker dialog whose choice is written back into the schedule line bean before the
 * adapter refreshes that line. Server failures and thrown exceptions both end in a toast. The
 * finally block dismisses the loading dialog on every path, so callers can show it before
 * launching.
 */
package com.velterex.newapp.adapter

import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.velterex.mylibrary.net.error.ExceptionHandle
import com.velterex.mylibrary.net.response.BaseResult
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.LoadingUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.bean.ExcavatorTicketListBean
import com.velterex.newapp.bean.ScheduleLineBean
import com.velterex.newapp.dialog.BottomCustomDialog

internal suspend fun ScheduleLineAdapter.excavatorTicketLaunch(block: suspend () -> BaseResult<List<ExcavatorTicketListBean>>, adapter: ScheduleLineAdapter, bean: ScheduleLineBean) {
    try {
        val result = block()
        if (result.isSuccess) {
            val list = result.data
            // An empty or null list ends with a toast and no dialog, and the finally block still
            // dismisses the loading dialog.
            if (list == null || list.isEmpty()) {
                ToastUtil.show(adapter.context.getString(R.string.no_data))
                return
            }
            // Mark the ticket currently assigned to the line as selected
            for (type in list) {
                if (type.ticketKindId == bean.excavatorTicketId) {
                    type.isCheck = true
                }
            }

            XPopup.Builder(adapter.context)
                    .asCustom(
                            BottomCustomDialog(
                                    adapter.context, 2, adapter.context.getString(R.string.choose_excavator_ticket), list, true, RequestCallBack {
                                // Copies the id, name, price and kind type from the chosen item so
                                // the bean's fields agree before updateLine redraws it.
                                bean.excavatorTicketId = it.ticketKindId
                                bean.excavatorTicketName = it.name
                                bean.excavatorPrice = it.price
                                bean.ticketKindType = it.ticketKindType
                                adapter.updateLine(bean)
                            }
                            )
                    ).show()
        } else {
            Logger.e("请求错误>>" + result.message)
            ToastUtil.show(result.message)
        }
    } catch (e: Throwable) {
        Logger.e("请求异常>>" + e.message)
        val errorResult = ExceptionHandle.handleException<List<ExcavatorTicketListBean>>(e)
        ToastUtil.show(errorResult.errMsg)
    } finally {
        LoadingUtils.getInstance().dismissDialog()
    }
}
