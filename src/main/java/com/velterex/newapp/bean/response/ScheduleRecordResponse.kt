/*
 * Pairs a nullable schedule plan id with a page of records.
 */
package com.velterex.newapp.bean.response

class ScheduleRecordResponse<T> {
    var schedulePlanId: String? = null
        private set
    val page: BaseListResponse<T> = BaseListResponse()
}
