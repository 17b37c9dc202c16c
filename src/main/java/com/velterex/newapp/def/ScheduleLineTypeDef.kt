/*
 * Int codes 1 to 3 for the line type of a schedule suggestion, grouped by ScheduleLineType for
 * lint checks.
 */
package com.velterex.newapp.def

import androidx.annotation.IntDef

/**
 * 排单建议-线路类型
 **/
object ScheduleLineTypeDef {
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(CONVENTIONAL, MIXED, INTERACTION)
    annotation class ScheduleLineType

    const val CONVENTIONAL = 1  //常规线路
    const val MIXED = 2  //混合线路
    const val INTERACTION = 3 //互动线路
}
