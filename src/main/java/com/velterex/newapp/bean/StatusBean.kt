package com.velterex.newapp.bean

/**
 * Posted to refresh one list row: index is its adapter position, status its new status and s an
 * optional reason.
 */
class StatusBean(val index: Int, val status: Int, val s: String? = null)
