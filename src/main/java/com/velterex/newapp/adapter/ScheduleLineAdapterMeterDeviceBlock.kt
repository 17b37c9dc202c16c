/*
 * Passes the parameter map straight to the shared Api service's meterDevice call and returns its
 * result, a list response of MeterBean items, unchanged.
 */
package com.velterex.newapp.adapter

import com.velterex.mylibrary.net.response.BaseResult
import com.velterex.newapp.bean.MeterBean
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.net.Api

internal suspend fun meterDeviceBlock(param: Map<String, Any?>): BaseResult<BaseListResponse<MeterBean>> {
    return Api.getInstance().service.meterDevice(param)
}
