/*
 * Holds a car id with left and right strings, all reassignable.
 */
package com.velterex.newapp.bean

class AttendanceCarBean(var carId: String,var left: String,var right: String) {
}
