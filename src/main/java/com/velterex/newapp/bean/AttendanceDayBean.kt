package com.velterex.newapp.bean

/**
 * A shift's start and end as shown on the clock-in screen, e.g. "22:00" and "06:00(+1)".
 */
class AttendanceDayBean(val startTime: String, val endTime: String)
