/*
 * Shipment states from -1 to 7. DEFAULT is -1, just below TO_BE_CONFIRMED at 0, and all nine codes
 * are listed in ShipmentType for lint.
 */
package com.velterex.newapp.def

import androidx.annotation.IntDef

/**
 * 转单类型
 **/
object ShipmentDef {

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(DEFAULT, TO_BE_CONFIRMED, IN_SHIPMENT, RELOADING, REJECTED, WITHDRAWING, REVOKED, ABOLISHED,COMPLETED)
    annotation class ShipmentType

    const val DEFAULT = -1
    const val TO_BE_CONFIRMED = 0
    const val IN_SHIPMENT = 1
    const val RELOADING = 2
    const val REJECTED = 3
    const val WITHDRAWING = 4
    const val REVOKED = 5
    const val ABOLISHED = 6
    const val COMPLETED = 7
}
