/*
 * Data class holding one construction-log item; every property defaults to null, so an instance
 * can be built with no arguments or only named ones.
 */
package com.velterex.newapp.bean

data class ConstructionLogItemBean(val typeCode: String? = null,
                                   val itemCode: String? = null,
                                   val itemName: String? = null,
                                   val numValue: String? = null,
                                   var strValue: String? = null,
                                   val workDailyItemId: String? = null,
                                   val sort: Int? = null,
                                   val userList:List<UserBean>? = null)
