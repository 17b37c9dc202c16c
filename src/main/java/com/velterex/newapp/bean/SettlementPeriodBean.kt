/*
 * Defines a settlement cutoff by month, day, hour and minute, with an effective time; the numbers
 * default to 0.
 */
package com.velterex.newapp.bean

class SettlementPeriodBean {
    var settlementPeriodId: String? = null
    var settlementMonth: Int = 0
    var settlementDay: Int = 0
    var settlementHour: Int = 0
    var settlementMinute: Int = 0
    var effectiveTime: Long = 0
    var companyId: String? = null
    var projectId: String? = null
}
