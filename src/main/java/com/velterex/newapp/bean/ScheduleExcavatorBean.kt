/*
 * Holds one excavator's schedule on a line, with its points, ticket kinds, prices, times, operator
 * and assigned dump trucks. Its car number is the text a picker row shows. Only excavatorId,
 * excavatorCarNo, scheduleItems and isSelect can be reassigned from outside the class, because
 * every other property has a private setter.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

//挖机
class ScheduleExcavatorBean : IPickerViewData{

    var scheduleId: String? =null
        private set
    var scheduleLineId: String? =null
        private set
    var plateId: String? =null
        private set
    var plateName: String? =null
        private set
    var excavatorId: String? =null
    var excavatorCarNo: String? =null
    var projectId: String? = null
        private set
    var startPointId: String? =null
        private set
    var startPointName: String? =null
        private set
    var endPointId: String? =null
        private set
    var endPointName: String? =null
        private set
    var companyId: String? =null
        private set
    var startTime:Long=0
        private set
    var endTime:Long=0
        private set
    var driveConfirmTime:Long=0
        private set
    var dispatcherConfirmTime:Long=0
        private set
    var status:Int=0
        private set
    var operator: String? =null
        private set
    /**
     * The list is mutable, so callers can add or remove trucks in place; it starts as null and
     * must be checked before use.
     */
    var scheduleItems: MutableList<ScheduleDumpTruckBean>? = null

    var excavatorTicketId: String? =null
        private set
    var excavatorTicketName: String? =null
        private set
    var excavatorPrice: String? =null
        private set
    var dumperTicketId: String? =null
        private set
    var dumperTicketName: String? =null
        private set
    var dumperPrice: String? =null
        private set

    var isSelect:Boolean=false

    override fun getPickerViewText(): String? {
        return excavatorCarNo
    }

}
