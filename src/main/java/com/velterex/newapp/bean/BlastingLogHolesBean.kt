/*
 * Holds drilling hole parameters as nullable strings, with only the total length kept as a
 * nullable Double.
 */
package com.velterex.newapp.bean

data class BlastingLogHolesBean(
    var holePitch: String? = null,
    var arrayPitch: String? = null,
    var aperture: String? = null,
    var holeDepth: String? = null,
    var holeCount: String? = null,
    var probeHole: String? = null,
    var totalLength: Double? =null
)
