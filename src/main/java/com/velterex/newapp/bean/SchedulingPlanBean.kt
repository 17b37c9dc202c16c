/*
 * Holds one scheduling plan; every field defaults to null, and only the plan time and its schedule
 * list can be reassigned.
 */
package com.velterex.newapp.bean

data class SchedulingPlanBean(
        val createTime: Long? = null,
        val createUser: String? = null,
        val schedulePlanId: String? = null,
        var schedulePlanTime: Long? = null,
        val status: Int? = null,
        val updateTime: Long? = null,
        val updateUser: String? = null,
        var schedulePlates: List<ScheduleListBean>? = null
)
