/*
 * Carries one read-only record: vehicle numbers, ticket names, prices and amounts, route
 * endpoints, deduction details, status, an image URL, and charge modes with price ratios. Every
 * field is a val initialised to 0 or null, and no constructor or setter takes values, so Kotlin
 * code cannot change them; any other values have to be written reflectively.
 */
package com.velterex.newapp.bean

import java.math.BigDecimal

/**
 * Fields have getters but no setters; they are @JvmField so Kotlin callers read them as
 * properties.
 */
class CountingBean {

    /**
     * A non-null Long that defaults to 0, so a missing time reads as 0 rather than null.
     */
    @JvmField val countTime: Long = 0
    @JvmField val confirmTime: Long = 0
    /**
     * Like ticketStatus and the two charge modes, this Int defaults to 0, so an unset value cannot
     * be told apart from a real 0.
     */
    @JvmField val ticketWay = 0
    @JvmField val excavatorCarNo: String? = null
    @JvmField val dumperCarNo: String? = null
    @JvmField val meterName: String? = null
    @JvmField val excavatorTicketName: String? = null
    @JvmField val dumperTicketName: String? = null
    @JvmField val ticketId: String? = null

    /**
     * Prices, dumperRatio and money amounts are Strings and need parsing before any arithmetic,
     * unlike the BigDecimal ratios further down.
     */
    @JvmField val dumperPrice: String? = null
    @JvmField val dumperRatio: String? = null
    @JvmField val dumperMoney: String? = null
    @JvmField val excavatorPrice: String? = null
    @JvmField val excavatorMoney: String? = null
    @JvmField val plateName: String? = null
    @JvmField val startPointName: String? = null
    @JvmField val endPointName: String? = null

    @JvmField val deductionReason: String? = null
    /**
     * Nullable, unlike countTime and confirmTime, so callers must null-check it before use.
     */
    @JvmField val deductionTime: Long? = null
    @JvmField val ticketStatus = 0
    @JvmField val imgUrl: String? = null

    @JvmField val excavatorChargeMode = 0
    /**
     * BigDecimal keeps exact decimal digits, but its equals also compares scale, so 1.0 and 1.00
     * are not equal; compare ratios with compareTo.
     */
    @JvmField val excavatorModelPriceRatio: BigDecimal? = null
    @JvmField val excavatorYearPriceRatio: BigDecimal? = null
    @JvmField val dumperChargeMode = 0
    @JvmField val dumperModelPriceRatio: BigDecimal? = null
    @JvmField val dumperYearPriceRatio: BigDecimal? = null

    /**
     * A BigDecimal, distinct from the String dumperRatio above.
     */
    @JvmField val dumperPriceRatio: BigDecimal? = null

    fun getCountTime(): Long {
        return countTime
    }

    fun getConfirmTime(): Long {
        return confirmTime
    }

    fun getTicketWay(): Int {
        return ticketWay
    }

    fun getExcavatorCarNo(): String? {
        return excavatorCarNo
    }

    fun getDumperCarNo(): String? {
        return dumperCarNo
    }

    fun getMeterName(): String? {
        return meterName
    }

    fun getExcavatorTicketName(): String? {
        return excavatorTicketName
    }

    fun getDumperTicketName(): String? {
        return dumperTicketName
    }

    fun getTicketId(): String? {
        return ticketId
    }

    fun getDumperPrice(): String? {
        return dumperPrice
    }

    fun getDumperRatio(): String? {
        return dumperRatio
    }

    fun getDumperMoney(): String? {
        return dumperMoney
    }

    fun getExcavatorPrice(): String? {
        return excavatorPrice
    }

    fun getExcavatorMoney(): String? {
        return excavatorMoney
    }

    fun getPlateName(): String? {
        return plateName
    }

    fun getStartPointName(): String? {
        return startPointName
    }

    fun getEndPointName(): String? {
        return endPointName
    }

    fun getDeductionReason(): String? {
        return deductionReason
    }

    fun getDeductionTime(): Long? {
        return deductionTime
    }

    fun getTicketStatus(): Int {
        return ticketStatus
    }

    fun getImgUrl(): String? {
        return imgUrl
    }

    fun getExcavatorChargeMode(): Int {
        return excavatorChargeMode
    }

    fun getExcavatorModelPriceRatio(): BigDecimal? {
        return excavatorModelPriceRatio
    }

    fun getExcavatorYearPriceRatio(): BigDecimal? {
        return excavatorYearPriceRatio
    }

    fun getDumperChargeMode(): Int {
        return dumperChargeMode
    }

    fun getDumperModelPriceRatio(): BigDecimal? {
        return dumperModelPriceRatio
    }

    fun getDumperYearPriceRatio(): BigDecimal? {
        return dumperYearPriceRatio
    }

    fun getDumperPriceRatio(): BigDecimal? {
        return dumperPriceRatio
    }
}
