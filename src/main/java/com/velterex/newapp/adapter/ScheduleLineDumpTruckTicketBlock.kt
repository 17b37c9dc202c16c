/*
 * Suspends while the shared API service fetches schedule tickets of kind 2, returning its wrapped
 * result unchanged with no error handling of its own.
 */
package com.velterex.newapp.adapter

import com.velterex.mylibrary.net.response.BaseResult
import com.velterex.newapp.bean.ExcavatorTicketListBean
import com.velterex.newapp.net.Api

/**
 * Requests the schedule tickets of type 2.
 */
internal suspend fun scheduleLineDumpTruckTicketBlock(): BaseResult<List<ExcavatorTicketListBean>> {
    return Api.getInstance().service.getListScheduleTicket(2)
}
