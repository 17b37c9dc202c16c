/*
 * Passes the parameter map straight to the shared Api service's updateLine call and returns its
 * string result unchanged.
 */
package com.velterex.newapp.adapter

import com.velterex.mylibrary.net.response.BaseResult
import com.velterex.newapp.net.Api

internal suspend fun updateLineBlock(param: Map<String, Any?>): BaseResult<String> {
    return Api.getInstance().service.updateLine(param)
}
