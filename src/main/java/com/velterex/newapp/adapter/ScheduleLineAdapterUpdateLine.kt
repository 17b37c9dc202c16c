/*
 * Runs a route-update request in a coroutine launched on the receiver scope and reports the
 * outcome to the user. On a successful result it posts the home scheduling list refresh message
 * and shows a success popup that closes after two seconds. On a failed result or a thrown error it
 * logs the message and shows it as a toast. The shared loading dialog is dismissed in the finally
 * step, so one shown before the call is closed whether the request succeeds, fails or throws.
 */
package com.velterex.newapp.adapter

import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.velterex.mylibrary.net.error.ExceptionHandle
import com.velterex.mylibrary.net.response.BaseResult
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.LoadingUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.dialog.SuccessDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.updateLineRequest(block:suspend CoroutineScope.() -> BaseResult<String>, adapter: ScheduleLineAdapter){
    launch {
        try {
            val response = block()
            if (response.isSuccess()){
                EventUtils.postMessage(R.id.msg_refresh_home_scheduling_list)
                XPopup.Builder(adapter.context).hasShadowBg(false).asCustom(SuccessDialog(adapter.context,adapter.context.getString(R.string.route_update_successfully))).show()
                    .delayDismiss(2000L)
            } else {
                Logger.e("请求错误>>${response.message}")
                ToastUtil.show(response.message)
            }
        } catch (t: Throwable) {
            Logger.e("请求异常>>${t.message}")
            // ExceptionHandle turns the throwable into an error response, and its errMsg is the
            // text the user sees.
            val errorResponse = ExceptionHandle.handleException(t)
            ToastUtil.show(errorResponse.errMsg)
        } finally {
            LoadingUtils.getInstance().dismissDialog()
        }
    }
}
