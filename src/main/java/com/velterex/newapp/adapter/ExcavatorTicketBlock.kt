/*
 * Suspends on the API service's schedule-ticket list call and returns its wrapped result, matching
 * the block type excavatorTicketLaunch takes.
 */
package com.velterex.newapp.adapter

import com.velterex.mylibrary.net.response.BaseResult
import com.velterex.newapp.bean.ExcavatorTicketListBean
import com.velterex.newapp.net.Api

    internal suspend fun ScheduleLineAdapter.excavatorTicketBlock(): BaseResult<List<ExcavatorTicketListBean>> {
        return Api.getInstance().service.getListScheduleTicket(1)
    }
