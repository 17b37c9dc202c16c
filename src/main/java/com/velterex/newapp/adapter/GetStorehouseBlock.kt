/*
 * Suspends while the shared Api service fetches the storehouse list and returns its wrapped result
 * unchanged.
 */
package com.velterex.newapp.adapter

import com.velterex.mylibrary.net.response.BaseResult
import com.velterex.newapp.bean.StorehouseBean
import com.velterex.newapp.net.Api

suspend fun getStorehouseBlock(): BaseResult<List<StorehouseBean>> {
    return Api.instance.service.storeList()
}
