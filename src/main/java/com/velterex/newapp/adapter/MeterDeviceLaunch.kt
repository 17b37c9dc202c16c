/*
 * Runs a suspending meter-list fetch and hands the records of the paged response to the callback
 * on success; otherwise it toasts the server message or the handled exception text.
 */
package com.velterex.newapp.adapter

import com.orhanobut.logger.Logger
import com.velterex.mylibrary.net.error.ExceptionHandle
import com.velterex.mylibrary.net.response.BaseResult
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.LoadingUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.bean.MeterBean
import com.velterex.newapp.bean.response.BaseListResponse

internal suspend fun ScheduleLineAdapter.meterDeviceLaunch(block: suspend () -> BaseResult<BaseListResponse<MeterBean>>, callBack: RequestCallBack<List<MeterBean>>) {
    try {
        val result = block()
        if (result.isSuccess) {
            // If data is null, the callback receives null rather than an empty list.
            callBack.onResult(result.data?.records)
        } else {
            Logger.e("请求错误>>" + result.message)
            ToastUtil.show(result.message)
        }
    } catch (e: Throwable) {
        Logger.e("请求异常>>" + e.message)
        val errorResult = ExceptionHandle.handleException(e)
        ToastUtil.show(errorResult.errMsg)
    } finally {
        // Dismissed on every outcome.
        LoadingUtils.getInstance().dismissDialog()
    }
}
