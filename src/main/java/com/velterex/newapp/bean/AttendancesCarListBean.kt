/*
 * Holds two nullable car lists; only noAttendances is assignable outside the class.
 */
package com.velterex.newapp.bean

class AttendancesCarListBean {
    var noAttendances: List<CarBean>? = null
    var attendances: List<CarBean>? = null
        private set
}
