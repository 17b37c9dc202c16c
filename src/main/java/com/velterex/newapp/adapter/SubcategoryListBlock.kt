/*
 * Suspends while the shared Api service requests subcategories with the given parameter map and
 * returns its wrapped result unchanged.
 */
package com.velterex.newapp.adapter

import com.velterex.mylibrary.net.response.BaseResult
import com.velterex.newapp.bean.CategoryBean
import com.velterex.newapp.net.Api

suspend fun subcategoryListBlock(param: Map<String, Any?>): BaseResult<List<CategoryBean>> {
    return Api.instance.service.subcategoryList(param)
}
