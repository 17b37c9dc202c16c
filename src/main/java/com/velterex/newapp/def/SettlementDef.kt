/*
 * Five settlement states as ints from 0 (not yet sent) to 4 (revoked), all listed in
 * SettlementType so lint can check parameters.
 */
package com.velterex.newapp.def

import androidx.annotation.IntDef

/**
 * 结算类型
 **/
object SettlementDef {

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(NOT_SENT_YET, TO_BE_CONFIRMED, CONFIRMED, REJECTED, REVOKED)
    annotation class SettlementType

    const val NOT_SENT_YET = 0
    const val TO_BE_CONFIRMED = 1
    const val CONFIRMED = 2
    const val REJECTED = 3
    const val REVOKED = 4
}
