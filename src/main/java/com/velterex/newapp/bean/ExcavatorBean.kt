/*
 * Mutable picker entry for an excavator, listed by excavatorNo, that carries ids, status, three
 * timestamps, endpoint and ticket details and a list of MeterBean entries. Only interactionId,
 * excavatorId, excavatorNo and status have setter functions. Every field is a public @JvmField
 * var, though, so any of them can still be assigned directly.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class ExcavatorBean:IPickerViewData {

    @JvmField var interactionId: String? = null
    @JvmField var excavatorId: String? = null
    @JvmField var excavatorNo: String? = null
    @JvmField var companyId: String? = null
    @JvmField var projectId: String? = null
    /**
     * A nullable Int, so null and 0 are different states here, while the three Long times below
     * default to 0.
     */
    @JvmField var status: Int? = null
    @JvmField var applyTime: Long = 0
    @JvmField var confirmTime: Long = 0
    @JvmField var completeTime: Long = 0
    @JvmField var endPointName: String? = null
    @JvmField var excavatorTicketId: String? = null
    @JvmField var excavatorTicketName: String? = null
    /**
     * Null and an empty list are distinct, so callers must check for null before iterating.
     */
    @JvmField var meterInfoApiDTOS: List<MeterBean>? = null

    fun getInteractionId(): String? {
        return interactionId
    }

    fun setInteractionId(interactionId: String?) {
        this.interactionId = interactionId
    }

    fun getExcavatorId(): String? {
        return excavatorId
    }

    fun setExcavatorId(excavatorId: String?) {
        this.excavatorId = excavatorId
    }

    fun getExcavatorNo(): String? {
        return excavatorNo
    }

    fun setExcavatorNo(excavatorNo: String?) {
        this.excavatorNo = excavatorNo
    }

    fun getCompanyId(): String? {
        return companyId
    }

    fun getProjectId(): String? {
        return projectId
    }

    fun getStatus(): Int? {
        return status
    }

    fun setStatus(status: Int?) {
        this.status = status
    }

    fun getApplyTime(): Long {
        return applyTime
    }

    fun getConfirmTime(): Long {
        return confirmTime
    }

    fun getCompleteTime(): Long {
        return completeTime
    }

    fun getEndPointName(): String? {
        return endPointName
    }

    fun getExcavatorTicketId(): String? {
        return excavatorTicketId
    }

    fun getExcavatorTicketName(): String? {
        return excavatorTicketName
    }

    fun getMeterInfoApiDTOS(): List<MeterBean>? {
        return meterInfoApiDTOS
    }

    /**
     * The text the picker shows; null when excavatorNo is unset.
     */
    override fun getPickerViewText(): String? {
        return excavatorNo
    }

}
