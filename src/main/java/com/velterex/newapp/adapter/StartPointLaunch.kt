/*
 * Fetches places with the given suspend block, marks the line's current start point as checked,
 * and opens a bottom picker dialog. Picking an entry stores its id and name as the line's start
 * point and asks the adapter to refresh it. Server failures and thrown exceptions surface as
 * toasts, and the finally block dismisses the loading dialog whichever branch runs.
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
import com.velterex.newapp.bean.PlaceBean
import com.velterex.newapp.bean.ScheduleLineBean
import com.velterex.newapp.dialog.BottomCustomDialog

internal suspend fun ScheduleLineAdapter.startPointLaunch(block: suspend () -> BaseResult<List<PlaceBean>>, adapter: ScheduleLineAdapter, bean: ScheduleLineBean) {
    try {
        val result = block()
        if (result.isSuccess) {
            val list = result.data
            // Returning here still runs the finally block, so the loading dialog closes even when
            // nothing is shown.
            if (list == null || list.isEmpty()) {
                ToastUtil.show(adapter.context.getString(R.string.no_data))
                return
            }
            // Mark the start point currently assigned to the line as selected
            for (type in list) {
                if (type.placeId == bean.startPointId) {
                    type.isCheck = true
                }
            }

            XPopup.Builder(adapter.context)
                    .asCustom(
                            BottomCustomDialog(
                                    adapter.context, 2, adapter.context.getString(R.string.select_excavation_point), list, true, RequestCallBack {
                                bean.startPointId = it.placeId
                                bean.startPointName = it.placeName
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
        // Any Throwable from the block is mapped by ExceptionHandle to an errMsg that is shown as
        // a toast.
        val errorResult = ExceptionHandle.handleException<List<PlaceBean>>(e)
        ToastUtil.show(errorResult.errMsg)
    } finally {
        LoadingUtils.getInstance().dismissDialog()
    }
}
