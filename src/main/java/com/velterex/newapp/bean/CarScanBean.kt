/*
 * Serializable read-only car record; all five fields are nullable.
 */
package com.velterex.newapp.bean

import java.io.Serializable

class CarScanBean (
    val carTypeName: String?,
    val carId: String?,
    val carNo: String?,
    val userName: String?,
    val userId: String?
) : Serializable
