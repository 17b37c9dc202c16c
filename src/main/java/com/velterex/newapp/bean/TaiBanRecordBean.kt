/*
 * Holds one record's role, car type, car number, prices, remark, status and time span.
 */
package com.velterex.newapp.bean

class TaiBanRecordBean {

    val temporaryId: String? = null
    val roleName: String? = null
    val position = 0
    val totalPrice: String? = null
    val carTypeName: String? = null
    val remark: String? = null
    /**
     * The times are nullable Longs, while position and status are Ints that default to 0.
     */
    val startTime: Long? = null
    val status = 0
    val endTime: Long? = null
    val price: String? = null
    val carTypeId: String? = null
    val carNo: String? = null
}
