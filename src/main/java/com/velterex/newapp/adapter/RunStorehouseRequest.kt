/*
 * Requests the warehouse list through the supplied block and, on a successful non-empty result,
 * opens a bottom popup titled with the select-warehouse string whose selection is delivered
 * through callBack. Any other outcome is reported with a log line and a toast, and the loading
 * dialog is dismissed in finally so it closes on success, empty data, failure or exception.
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
import com.velterex.newapp.bean.StorehouseBean
import com.velterex.newapp.dialog.BottomCustomDialog
import kotlinx.coroutines.CoroutineScope

/**
 * 请求仓库列表，并弹出底部选择框
 */
suspend fun CoroutineScope.runStorehouseRequest(
    block: suspend CoroutineScope.()->BaseResult<List<StorehouseBean>>,
    adapter: AddMaintenanceRecordAdapter,
    callBack: RequestCallBack<StorehouseBean>) {
    try {
        val execute = block()
        if (execute?.isSuccess == true) {
            val data = execute.data
            if (data.isNullOrEmpty()) {
                ToastUtil.show(R.string.no_data)
                return
            }
            val bottomPopup = XPopup.Builder(adapter.context)
                .asCustom(BottomCustomDialog(adapter.context, 2, adapter.context.getString(
                    R.string.select_warehouse), data) {
                    callBack.onResult(it)
                })
            bottomPopup.show()
        } else {
            Logger.e("请求错误>>" + execute?.message)
            // With a null result, the message passed to the log and toast is null.
            ToastUtil.show(execute?.message)
        }
    } catch (e: Throwable) {
        Logger.e("请求异常>>" + e.message)
        val exception = ExceptionHandle.handleException(e)
        ToastUtil.show(exception.errMsg)
    } finally {
        // Runs after the early return as well.
        LoadingUtils.instance.dismissDialog()
    }
}
