/*
 * Two directions for ticket-count lists, transfer in 1 and transfer out 2, checked by lint through
 * TicketListType.
 */
package com.velterex.newapp.def

import androidx.annotation.IntDef

/**
 * 算票-列表-类型
 **/
object TicketListDef {

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(TRANSFER_IN, TRANSFER_OUT)
    annotation class TicketListType

    const val TRANSFER_IN = 1  // 转入
    const val TRANSFER_OUT = 2  //转出
}
