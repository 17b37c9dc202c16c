/*
 * Lockout record whose fields all default to null, so it can be constructed with no arguments.
 */
package com.velterex.newapp.bean

data class LockoutRecordsBean(
    var endTime: Long? = null, // 封锁结束时间
    var lockoutContent: String? = null, // 内容
    var lockoutReason: Int? = null, // 封锁原因
    val lockoutRecordId: String? = null, // id
    var lockoutTime: String? = null, // 封锁时间
    var startTime: Long? = null
)
