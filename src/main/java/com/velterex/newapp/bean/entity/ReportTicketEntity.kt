/*
 * A list row for a multi-type adapter. Its itemType reads the mutable type field, so changing type
 * later changes the row's layout kind.
 */
package com.velterex.newapp.bean.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ReportTicketEntity(var type: Int, var timeTitle: String?) : MultiItemEntity{

    var countTime = 0L
    var sel = false
    var ticketName: String? = null
        private set
    var mergeTicketRecordId: String? = null
        private set
    var excavatorId:String? = null
    override val itemType: Int get() {
        return type
    }
}
