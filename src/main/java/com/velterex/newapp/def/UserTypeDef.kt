/*
 * Defines the user-type codes and turns one into a label; for CAR the nullable carTypeName is put
 * before the suffix, so null yields "null" before it, and unknown codes give an empty string.
 */
package com.velterex.newapp.def

import androidx.annotation.IntDef

object UserTypeDef {
    /**
     * 管理人员
     */
    const val MANAGEMENT = 1

    /**
     * 司机
     */
    const val CAR = 2

    /**
     * 用户类型
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(MANAGEMENT, CAR)
    annotation class UserType

    fun getUserType(type:Int,carTypeName:String?):String{
        return when (type) {
            MANAGEMENT -> {
                "管理人员"
            }
            CAR -> {
               carTypeName+"司机"
            }
            else -> {
                ""
            }
        }
    }
}
