/*
 * Groups ticket counts by kind, plus a total and an interaction count, each kept as a nullable
 * String.
 */
package com.velterex.newapp.bean

class TicketCountBean {
    val normalTicketCount: String? = null
    val abnormalTicketCount: String? = null
    val supplementTicketCount: String? = null
    val deductTicketCount: String? = null
    val ticketTotal: String? = null
    val interactionCount: String? = null
}
