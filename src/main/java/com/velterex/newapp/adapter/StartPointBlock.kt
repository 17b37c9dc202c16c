/*
 * Suspends on the API place-list call with the caller's query map and returns its wrapped result
 * unchanged.
 */
package com.velterex.newapp.adapter

import com.velterex.mylibrary.net.response.BaseResult
import com.velterex.newapp.bean.PlaceBean
import com.velterex.newapp.net.Api

    internal suspend fun ScheduleLineAdapter.startPointBlock(param: Map<String, Any?>): BaseResult<List<PlaceBean>> {
        return Api.getInstance().service.getPlaceList(param)
    }
