/*
 * A plain class, not a data class, holding one oil store entry; the constructor fixes most fields.
 */
package com.velterex.newapp.bean.param

class OilStorageParam (
    val liter:String,
    val oilStoreId:String,
    val oilTankId:String?,
    val operatorId:String?,
    val storeTime:Long,
    val storeUnit:Int,

    val oilName:String?,
    val operatorName:String?,
    val density:Double?,
    val projectId:String?,
    val companyId:String?,

    val oilId:String?,
    val carId:String?,

    val carNo:String?,
    val storeType:Int
){
    /**
     * The only mutable property; it stays null until assigned after construction.
     */
    var storePic:String ? = null
}
