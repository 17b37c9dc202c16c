/*
 * Data class of six Double prices with value-based equals, hashCode, toString and copy.
 */
package com.velterex.newapp.bean

data class BlastPriceBean(var anfo: Double, var connectLine: Double, var detonator: Double, var drillCharge: Double, var emulsify: Double, var serviceCharge: Double)
