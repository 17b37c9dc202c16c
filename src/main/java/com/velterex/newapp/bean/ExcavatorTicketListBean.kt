/*
 * Mutable picker entry, shown by name, that combines numeric pricing fields (kind, model, oil and
 * slope ratios, once-oil, distance) with dumper price, endpoint and meter fields. Every field is a
 * public @JvmField var. Setter functions exist only for name, isCheck and the eight fields from
 * dumperPriceRatio onward, so the rest can be changed only through the field itself.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class ExcavatorTicketListBean : IPickerViewData {

    /**
     * slopeRatio, oilRatio, onceOil and tranDistance are Doubles that default to 0.0, whereas
     * price and onceTime are Strings and need parsing before arithmetic.
     */
    @JvmField var slopeRatio = 0.0
    @JvmField var kind = 0
    @JvmField var modelName: String? = null
    @JvmField var companyId: String? = null
    @JvmField var oilRatio = 0.0
    @JvmField var price: String? = null
    @JvmField var ticketKindId: String? = null
    @JvmField var onceTime: String? = null
    @JvmField var name: String? = null
    @JvmField var onceOil = 0.0
    @JvmField var projectId: String? = null
    @JvmField var tranDistance = 0.0
    /**
     * Defaults to false, so a new entry starts unchecked; the isCheck() function and setCheck read
     * and write this same field.
     */
    @JvmField var isCheck = false
    @JvmField var ticketKindType = 0

    /**
     * From here down every field is a nullable String with its own setter, dumperPriceRatio and
     * dumperPrice included, so numeric use needs a parse step.
     */
    @JvmField var dumperPriceRatio: String? = null
    @JvmField var endPointName: String? = null
    @JvmField var endPointId: String? = null
    @JvmField var dumperPrice: String? = null
    @JvmField var dumperTicketId: String? = null
    @JvmField var dumperTicketName: String? = null
    @JvmField var meterInfoId: String? = null
    @JvmField var meterName: String? = null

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

    /**
     * Writes the same field that isCheck() reads, so a selection toggled here is seen by any later
     * isCheck() call.
     */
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
     * The picker label is name, which setName can replace; it is null when unset.
     */
    override fun getPickerViewText(): String? {
        return name
    }

}
