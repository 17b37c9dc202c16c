/*
 * Records one tank stock check; the three numeric amounts default to 0.0 and the remark to null.
 */
package com.velterex.newapp.bean

data class InventoryRecordBean(
    val createUser: String,
    val inventoryTime: Long,
    val profitValue: Double = 0.0,
    val inventoryValue: Double = 0.0,
    val tankName: String,
    val oilName: String,
    val stockValue: Double = 0.0,
    val remark: String?=null
)
