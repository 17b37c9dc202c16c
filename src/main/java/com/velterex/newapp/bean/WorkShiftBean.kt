/*
 * Describes a work shift by id, code, name and start and end times.
 */
package com.velterex.newapp.bean

class WorkShiftBean {
    val companyId: String? = null
    val projectId: String? = null
    val workShiftId: String? = null
    val workShiftCode: String? = null
    val workShiftName: String? = null
    /**
     * Reading either time before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var endTime: String
    lateinit var startTime: String
}
