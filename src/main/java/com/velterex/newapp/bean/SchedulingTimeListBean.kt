/*
 * Holds one start and end time, both 0 until assigned within the class.
 */
package com.velterex.newapp.bean

class SchedulingTimeListBean {
    var endTime: Long = 0
        private set
    var startTime: Long = 0
        private set
}
