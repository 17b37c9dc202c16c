/*
 * Summarizes one settlement for a boss: name, status, period bounds, send and confirm times,
 * remark, reason and image URL. Long fields default to 0.
 */
package com.velterex.newapp.bean

class SettlementSummaryBean {
    var bossId:String? = null
    var bossName:String? = null
    var settlementId:String? = null
    var statisticName:String? = null
    var status:Int = 0
    var confirmTime:Long = 0
    var endTime:Long = 0
    var remark:String? = null
    var sendTime:Long = 0
    var vestedDay:Long = 0
    var imgUrl :String? = null
    var reason:String? = null
    var beginTime:Long = 0
}
