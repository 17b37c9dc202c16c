/*
 * Fetches the material detail list from the shared API service.
 */
package com.velterex.newapp.adapter

import com.velterex.mylibrary.net.response.BaseResult
import com.velterex.newapp.bean.MaterialBean
import com.velterex.newapp.net.Api
import kotlinx.coroutines.CoroutineScope

/**
 * 材料详情接口
 */
suspend fun CoroutineScope.materialListBlock(param: Map<String, Any?>): BaseResult<List<MaterialBean>> {
    // The param map goes through as is, and failures propagate to the caller.
    return Api.instance.service.materialList(param)
}
