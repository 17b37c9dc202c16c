/*
 * Carries one required status value, with no default to fall back on.
 */
package com.velterex.newapp.bean

data class ScheduleMsgSwitchBean(
    val status: Int
)
