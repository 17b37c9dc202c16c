/*
 * Follows the same flow for the end point: a caller-supplied suspend request returns places, and a
 * failure or empty list ends in a toast. Otherwise a bottom dialog lets the user choose a place,
 * which is written back into the line bean. Only the end point id and name are copied; no price is
 * involved. The loading dialog is dismissed however the request ends.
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

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the places and lets the user pick the end point for the given line.
 */
internal suspend fun CoroutineScope.scheduleLineEndPointLaunch(block:suspend CoroutineScope.()-> BaseResult<List<PlaceBean>>, adapter: ScheduleLineAdapter, bean: ScheduleLineBean){
    try {
        val result = block()
        if (result.isSuccess){
            val data = result.data
            // Both null and empty lists show the no-data toast and open no dialog.
            if (data.isNullOrEmpty()){
                ToastUtil.show(adapter.context.getString(R.string.no_data))
            }else{
                // mark the place currently selected as end point
                data.forEach {
                    // Every match is marked: with endPointId 12 and places 4, 12 and 12, both
                    // places with id 12 are checked.
                    if (it.placeId==bean.endPointId){
                        it.isCheck = true
                    }
                }
                XPopup.Builder(adapter.context).asCustom(BottomCustomDialog(adapter.context, 2, adapter.context.getString(R.string.select_dump), data, true,
                    RequestCallBack<PlaceBean> { t ->
                        bean.endPointId = t.placeId
                        bean.endPointName = t.placeName
                        // Called after both fields are set, so the row is redrawn with the new id
                        // and name together.
                        adapter.updateLine(bean)
                    }
                )).show()
            }
        }else{
            Logger.e("请求错误>>"+result.message)
            ToastUtil.show(result.message)
        }
    } catch (e:Throwable){
        Logger.e("请求异常>>"+e.message)
        // The throwable is mapped to an error whose errMsg is what the user sees.
        val error = ExceptionHandle.handleException(e)
        ToastUtil.show(error.errMsg)
    } finally {
        LoadingUtils.getInstance().dismissDialog()
    }
}
