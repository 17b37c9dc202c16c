package com.velterex.newapp.adapter

import com.velterex.mylibrary.net.response.BaseResult
import com.velterex.newapp.bean.PlaceBean
import com.velterex.newapp.net.Api

import java.util.LinkedHashMap

/**
 * Requests the place list with the given query parameters.
 */
internal suspend fun scheduleLineEndPointBlock(param: Map<String, Any?>): BaseResult<List<PlaceBean>> {
    // The map is passed on as given; callers supply every query key.
    return Api.getInstance().service.getPlaceList(param)
}
