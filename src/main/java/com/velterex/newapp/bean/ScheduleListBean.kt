/*
 * Groups a plate's route schedules under its id and name.
 */
package com.velterex.newapp.bean

class ScheduleListBean {
    var plateId: String? = null
    var plateName: String? = null
    var lineSchedules: MutableList<ScheduleLineBean>? = null
}
