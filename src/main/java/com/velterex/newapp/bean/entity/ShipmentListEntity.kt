/*
 * Shipment record shown in a multi-type list, where the status field chooses the row layout.
 */
package com.velterex.newapp.bean.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ShipmentListEntity : MultiItemEntity {
    companion object {
        /**
         * These equal 0 and 1, so a status of 0 or 1 makes itemType match them; status defaults to
         * 0, which matches ITEM_VIEW_HEADER.
         */
        const val ITEM_VIEW_HEADER = 0
        const val ITEM_VIEW_FOOTER = 1
    }

    var companyId: String? = null
    var dumperNo: String? = null //车牌号
    var applyTime: Long = 0L //申报时间
    var confirmTime: Long = 0L // 确认时间
    /**
     * Unlike applyTime and confirmTime, which default to 0L, this stays null until it is set.
     */
    var completeTime: Long? = null //完成时间
    var interactionId: String? = null
    var status: Int = 0
    var projectId: String? = null
    var excavatorId: String? = null
    var isGroupDumper: Int = 0
    var ticketId: String? = null
    var dumperId: String? = null //自卸车id
    override val itemType: Int get() {
        return status
    }

}
