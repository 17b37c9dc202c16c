/*
 * Holds one repair record's fields as a Kotlin data class, which gives equality, copy and toString
 * over every property.
 */
package com.velterex.newapp.bean

/**
 * Every property defaults to null, so a record can be built with no arguments. The thirteen vals
 * are fixed after construction, while the seven vars (costs, remarks, pictures, materials) can be
 * reassigned later.
 */
data class MaintenanceRecordBean(
    val repairId:String?=null,
    val carTypeId:String?=null,
    val carTypeName:String?=null,
    val repairType:Int?=null,
    val status:Int?=null,
    val carNo:String?=null,
    val carId:String?=null,
    val startTime:Long?=null,
    val finishTime:Long?=null,
    val totalCost:String?=null,
    val repairTypeDesc:String?=null,
    val statusDesc:String?=null,
    val bossName:String?=null,
    var laborCost:String?=null,
    var laborCostRemark:String?=null,
    var otherCost:String?=null,
    var otherCostRemark:String?=null,
    var repairRemark:String?=null,
    var pictures:MutableList<String>?=null,
    var materialList:MutableList<MaterialListBean>?=null,
)
