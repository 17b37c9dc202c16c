/*
 * Fetches the material category list from the shared API service.
 */
package com.velterex.newapp.adapter

import com.velterex.mylibrary.net.response.BaseResult
import com.velterex.newapp.bean.CategoryBean
import com.velterex.newapp.net.Api
import kotlinx.coroutines.CoroutineScope

/**
 * 材料类型列表接口
 */
suspend fun CoroutineScope.categoryListBlock(param: Map<String, Any?>): BaseResult<List<CategoryBean>> {
    // Exceptions are not caught here; they reach the caller.
    return Api.instance.service.categoryList(param)
}
