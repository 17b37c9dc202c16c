/*
 * Groups attendance, work-shift and last-attendance-car data; each part is nullable and stays null
 * until assigned.
 */
package com.velterex.newapp.bean

class AttendanceBean {
    var attendance: AttendanceShiftBean? = null
    var workShift: WorkShiftBean? = null
    var lastAttendanceCar: LastAttendanceCarBean? = null


    class LastAttendanceCarBean {
        lateinit var carId: String
        lateinit var carNo: String
        var carTypeId: String? = null
        var carTypeName: String? = null
        /**
         * Int flag that defaults to 0.
         */
        var isBinding: Int = 0

    }

}
