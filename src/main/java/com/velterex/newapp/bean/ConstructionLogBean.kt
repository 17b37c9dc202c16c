/*
 * Carries one work-shift daily log: its entries, types, lockout records, weather, situation text,
 * three role signatures and times.
 */
package com.velterex.newapp.bean

/**
 * Collections default to empty mutable lists and every other field to null, so it can be built
 * with no arguments.
 */
data class ConstructionLogBean (
    val createTime: Long? = null,
    val createUser: String? = null,
    val createUserName: String? = null,
    val items: MutableList<ConstructionLogItemBean> = mutableListOf(),
    val typeList: MutableList<ConstructionLogTypeBean> = mutableListOf(),
    var lockoutRecords:MutableList<LockoutRecordsBean> = mutableListOf(),

    //其他记录
    var otherContent:String ?=null,
    //天气
    var weather:Int ?=null,

    val workDailyId: String? = null,

    var workShiftId:String ? =null,

    val workShiftName:String ?=null,
    //工作情况
    var workSituation:String ?=null,

    var projectManagerSign:String ?=null,//项目经理

    var productionManagerSign:String ?=null,//生产经理

    var shiftLeaderSign:String ?=null,//班长

    var workTime:Long ?=null

)
