/*
 * Pairs a number with an optional title, both fixed at construction.
 */
package com.velterex.newapp.bean

class TicketDetailListBean(val num: Int, val title: String?)
