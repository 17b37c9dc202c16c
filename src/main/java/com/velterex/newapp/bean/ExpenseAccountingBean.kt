/*
 * Holds one cost list's time span and money totals; only status can be reassigned after
 * construction.
 */
package com.velterex.newapp.bean

data class ExpenseAccountingBean(
    val costListId: String,
    var status: Int,
    val costListName: String,
    val startTime: Long,
    val endTime: Long,
    val costMoney: Double,
    val incomeMoney: Double,
    val grossProfit: Double,
    val amountPayable: Double
)
