/*
 * Holds one blasting log record as a mutable data class, with quantities, costs and names kept as
 * nullable strings and the blast time as a nullable Long.
 */
package com.velterex.newapp.bean

/**
 * Every property has a default, so a no-argument instance is possible, and each instance starts
 * with its own empty positions list instead of null.
 */
data class BlastingLogBean(
    var anfoQuantity: String? = null,
    var emulsifyQuantity: String? = null,
    var detonatorQuantity: String? = null,
    var connectLineQuantity: String? = null,
    var blastCompany: String? = null,
    var companyId: String? = null,
    var projectId: String? = null,
    var projectName: String? = null,
    var blastDailyId: String? = null,
    var blastTime: Long? = null,
    var totalCost: String? = null,
    var totalLength: String? = null,
    var explosiveQuantity: String? = null,
    var designQuantity: String? = null,
    var designUnilateralExpend: String? = null,
    var drillCost: String? = null,
    var explosiveCost: String? = null,
    var unilateralCost: String? = null,
    var operator: String? = null,
    var positions: MutableList<BlastingLogPositionBean> = mutableListOf()
)
