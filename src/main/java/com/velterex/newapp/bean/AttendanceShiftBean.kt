package com.velterex.newapp.bean

/**
 * One clock-in record: startTime and endTime are epoch ms, and endTime stays null until clock-out.
 */
class AttendanceShiftBean {
    var attendanceId: String? = null
    var carId: String? = null
    var carNo: String? = null
    var userId: String? = null
    var userName: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
}
