package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class ExcavatorTicketListBean : IPickerViewData {

    /**
     * Double fields default to 0.0, so an unset value reads the same as a real zero.
     */
    private var slopeRatio = 0.0
    private var kind = 0
    private var modelName: String? = null
    private var companyId: String? = null
    private var oilRatio = 0.0
    /**
     * price and onceTime are strings while the other rates are Double; parse them before
     * arithmetic.
     */
    private var price: String? = null
    private var ticketKindId: String? = null
    private var onceTime: String? = null
    private var name: String? = null
    private var onceOil = 0.0
    private var projectId: String? = null
    private var tranDistance = 0.0
    /**
     * Selection flag, false by default; setCheck is the only way to change it.
     */
    private var isCheck = false
    private var ticketKindType = 0

    /**
     * Every field from here on has a setter, so dumper, end point and meter details can be filled
     * in after loading; above, only name and isCheck can be set.
     */
    private var dumperPriceRatio: String? = null
    private var endPointName: String? = null
    private var endPointId: String? = null
    private var dumperPrice: String? = null
    private var dumperTicketId: String? = null
    private var dumperTicketName: String? = null
    private var meterInfoId: String? = null
    private var meterName: String? = null

    fun getSlopeRatio(): Double {
        return slopeRatio
    }

    fun getKind(): Int {
        return kind
    }

    fun getModelName(): String? {
        return modelName
    }

    fun getCompanyId(): String? {
        return companyId
    }

    fun getOilRatio(): Double {
        return oilRatio
    }

    fun getPrice(): String? {
        return price
    }

    fun getTicketKindId(): String? {
        return ticketKindId
    }

    fun getOnceTime(): String? {
        return onceTime
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun getOnceOil(): Double {
        return onceOil
    }

    fun getProjectId(): String? {
        return projectId
    }

    fun getTranDistance(): Double {
        return tranDistance
    }

    fun isCheck(): Boolean {
        return isCheck
    }

    fun setCheck(check: Boolean) {
        isCheck = check
    }

    fun getTicketKindType(): Int {
        return ticketKindType
    }

    fun getDumperPriceRatio(): String? {
        return dumperPriceRatio
    }

    fun setDumperPriceRatio(dumperPriceRatio: String?) {
        this.dumperPriceRatio = dumperPriceRatio
    }

    fun getEndPointName(): String? {
        return endPointName
    }

    fun setEndPointName(endPointName: String?) {
        this.endPointName = endPointName
    }

    fun getEndPointId(): String? {
        return endPointId
    }

    fun setEndPointId(endPointId: String?) {
        this.endPointId = endPointId
    }

    fun getDumperPrice(): String? {
        return dumperPrice
    }

    fun setDumperPrice(dumperPrice: String?) {
        this.dumperPrice = dumperPrice
    }

    fun getDumperTicketId(): String? {
        return dumperTicketId
    }

    fun setDumperTicketId(dumperTicketId: String?) {
        this.dumperTicketId = dumperTicketId
    }

    fun getDumperTicketName(): String? {
        return dumperTicketName
    }

    fun setDumperTicketName(dumperTicketName: String?) {
        this.dumperTicketName = dumperTicketName
    }

    fun getMeterInfoId(): String? {
        return meterInfoId
    }

    fun setMeterInfoId(meterInfoId: String?) {
        this.meterInfoId = meterInfoId
    }

    fun getMeterName(): String? {
        return meterName
    }

    fun setMeterName(meterName: String?) {
        this.meterName = meterName
    }

    /**
     * The picker label is name, so setName changes what the picker shows; a null name gives a null
     * label.
     */
    override fun getPickerViewText(): String? {
        return name
    }

}
