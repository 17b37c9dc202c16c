/*
 * Read-only record of one ticket revert item, linking source and target ticket kinds and meter
 * tickets; every property is a val set to null, zero or false, and no constructor takes values.
 */
package com.velterex.newapp.bean

class MeterTicketRevertItemsBean {
    val ticketRevertItemId: String? = null
    val ticketRevertId: String? = null
    val projectId: String? = null
    val projectName: String? = null
    val companyId: String? = null
    val meterTicketId: String? = null
    val status = 0
    val scheduleId: String? = null
    val sourceTicketKindId: String? = null
    val sourceTicketKindName: String? = null
    val targetTicketKindId: String? = null
    val targetTicketKindName: String? = null
    val countTime: Long = 0
    val isRed = false
    val targetMeterTicketId: String? = null
}
