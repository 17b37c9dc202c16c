/*
 * Ticket-count states 0 to 4, gathered in TicketType for lint. REJECTED is 4 here but 3 in
 * SettlementDef, so the two sets must not be mixed.
 */
package com.velterex.newapp.def

import androidx.annotation.IntDef

/**
 * 算票-类型
 **/
object TicketDef {

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(UNCONFIRMED, CONFIRMED, TICKETS_REPORTED, WITHDRAWN, REJECTED)
    annotation class TicketType

    const val UNCONFIRMED = 0  // 未确认
    const val CONFIRMED = 1  // 已确认
    const val TICKETS_REPORTED = 2  // 已上报
    const val WITHDRAWN = 3  // 已撤回
    const val REJECTED = 4  // 已驳回
}
