/*
 * Pairs refuel count and litre totals, kept as nullable strings, with a page of records.
 */
package com.velterex.newapp.bean.response

class OilRecordResponse<T> {
    var totalRefuelCount: String? = null
        private set
    var totalRefuelLiter: String? = null
        private set
    val page: BaseListResponse<T> = BaseListResponse()
}
