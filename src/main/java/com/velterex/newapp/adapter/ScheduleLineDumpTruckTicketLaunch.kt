/*
 * Runs a ticket request given as a suspend block, then either reports a failure or opens a bottom
 * selection dialog over the returned tickets. The caller chooses the request by passing the block.
 * When the user picks a ticket, the bean is changed in place and the adapter is asked to refresh
 * that line. The loading dialog is closed in every outcome.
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

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the dump truck tickets and lets the user pick one for the given line.
 */
internal suspend fun CoroutineScope.scheduleLineDumpTruckTicketLaunch(block:suspend CoroutineScope.()-> BaseResult<List<ExcavatorTicketListBean>>, adapter: ScheduleLineAdapter, bean: ScheduleLineBean){
    try {
        // Any exception thrown by the block goes to the catch below rather than to the caller.
        val result = block()
        if (result.isSuccess){
            val data = result.data
            // A null list and an empty list are treated alike: a no-data toast and no dialog.
            if (data.isNullOrEmpty()){
                ToastUtil.show(adapter.context.getString(R.string.no_data))
            }else{
                // mark the ticket currently selected on the line
                data.forEach {
                    // Example: with dumperTicketId 5 and tickets of kind 3, 5 and 7, only the
                    // middle one is pre-checked; with no match, none is.
                    if (it.ticketKindId==bean.dumperTicketId){
                        it.isCheck = true
                    }
                }
                XPopup.Builder(adapter.context).asCustom(BottomCustomDialog(adapter.context, 2, adapter.context.getString(R.string.select_dump_ticket), data, true,
                    RequestCallBack<ExcavatorTicketListBean> { t ->
                        bean.dumperTicketId = t.ticketKindId
                        // Id, name and price all come from the chosen ticket, so the line holds
                        // one consistent selection before it is refreshed.
                        bean.dumperTicketName = t.name
                        bean.dumperPrice = t.price
                        adapter.updateLine(bean)
                    }
                )).show()
            }
        }else{
            Logger.e("请求错误>>"+result.message)
            ToastUtil.show(result.message)
        }
    } catch (e:Throwable){
        // The raw message is only logged, while the toast shows the errMsg that ExceptionHandle
        // maps from the throwable.
        Logger.e("请求异常>>"+e.message)
        val error = ExceptionHandle.handleException(e)
        ToastUtil.show(error.errMsg)
    } finally {
        LoadingUtils.getInstance().dismissDialog()
    }
}
