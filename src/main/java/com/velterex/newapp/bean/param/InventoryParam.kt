/*
 * Immutable data holder for an inventory entry; every field defaults to null.
 */
package com.velterex.newapp.bean.param

data class InventoryParam(
    val inventoryTime:Long? = null,
    val inventoryUnit:Int? = null,
    val inventoryValue:String? = null,
    val oilTankId:String? = null,
    val remark:String? = null
)
