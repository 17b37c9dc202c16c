/*
 * Mutable data holder for a repair record; scalar fields default to null and both lists start
 * empty.
 */
package com.velterex.newapp.bean.param

import com.velterex.newapp.bean.MaterialListBean

data class MaintenanceRecordParam(
    var repairId:String? = null,

    var carId:String? = null,
    var pictures:MutableList<String> = mutableListOf(),

    var repairType:Int? = null,
    var startTime:Long? = null,
    var finishTime:Long? = null,
    var status:Int? = null,
    var laborCost:String? = null,
    var laborCostRemark:String? = null,
    var otherCost:String? = null,
    var otherCostRemark:String? = null,
    var repairRemark:String? = null,
    var materialList:MutableList<MaterialListBean> = mutableListOf()
)
