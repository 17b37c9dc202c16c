/*
 * Two schedule roles as ints, excavator 1 and dump truck 2. The numbering differs from CarTypeDef,
 * where dump truck is "1".
 */
package com.velterex.newapp.def

import androidx.annotation.IntDef

/**
 * 排单-类型
 **/
object ScheduleDef {

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(EXCAVATOR, DUMP_TRUCK)
    annotation class ScheduleType

    const val EXCAVATOR = 1
    const val DUMP_TRUCK = 2
}
