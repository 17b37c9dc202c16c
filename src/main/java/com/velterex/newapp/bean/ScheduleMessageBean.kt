/*
 * Holds an immutable message about an excavator; its start and end times may be absent.
 */
package com.velterex.newapp.bean

data class ScheduleMessageBean(
    val excavatorNo: String,
    val appTipMsg: String,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val expiryTime:Int=0
)
