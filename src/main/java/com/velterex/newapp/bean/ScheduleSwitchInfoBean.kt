/*
 * Carries one status value that defaults to 0 when omitted.
 */
package com.velterex.newapp.bean

data class ScheduleSwitchInfoBean(
    val status:Int=0
)
