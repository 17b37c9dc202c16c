package com.velterex.newapp.bean

import java.math.BigDecimal

/**
 * Fields have getters but no setters, so Kotlin callers can only read them; values have to be
 * written straight into the private fields.
 */
class CountingBean {

    /**
     * Times and the Int codes below default to 0, so an absent value reads the same as a real 0.
     */
    private var countTime: Long = 0
    private var confirmTime: Long = 0
    private var ticketWay = 0
    private var excavatorCarNo: String? = null
    private var dumperCarNo: String? = null
    private var meterName: String? = null
    private var excavatorTicketName: String? = null
    private var dumperTicketName: String? = null
    private var ticketId: String? = null

    /**
     * Prices, ratio and money here are strings; convert them before doing arithmetic.
     */
    private var dumperPrice: String? = null
    private var dumperRatio: String? = null
    private var dumperMoney: String? = null
    private var excavatorPrice: String? = null
    private var excavatorMoney: String? = null
    private var plateName: String? = null
    private var startPointName: String? = null
    private var endPointName: String? = null

    private var deductionReason: String? = null
    /**
     * Nullable, unlike countTime and confirmTime, so a missing deduction time reads as null rather
     * than 0.
     */
    private var deductionTime: Long? = null
    private var ticketStatus = 0
    private var imgUrl: String? = null

    private var excavatorChargeMode = 0
    /**
     * These ratios are BigDecimal and may be null; check before multiplying.
     */
    private var excavatorModelPriceRatio: BigDecimal? = null
    private var excavatorYearPriceRatio: BigDecimal? = null
    private var dumperChargeMode = 0
    private var dumperModelPriceRatio: BigDecimal? = null
    private var dumperYearPriceRatio: BigDecimal? = null

    /**
     * Separate from the string dumperRatio; nothing here derives one from the other.
     */
    private var dumperPriceRatio: BigDecimal? = null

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
