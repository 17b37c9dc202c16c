/*
 * Holds the full detail of one schedule: its line and plate, the excavator, start and end points,
 * ticket kinds with prices, meter entries, the dump-truck items under it, ticket counts and four
 * times. Only scheduleLineId, plateId and excavatorId can be reassigned from outside the class.
 * Every other property has a private setter, and no code here assigns it, so Kotlin callers can
 * only read it.
 */
package com.velterex.newapp.bean

class ScheduleDetailBean {
    var scheduleId: String? = null
        private set
    var scheduleLineId: String? = null
    var plateId: String? = null
    var plateName: String? = null
        private set
    var excavatorId: String? = null
    var workTime: String? = null
        private set
    var startPointId: String? = null
        private set
    var startPointName: String? = null
        private set
    var endPointId: String? = null
        private set
    var endPointName: String? = null
        private set
    var lineType: Int = 0
        private set
    var meterInfoApiDTOS: List<MeterBean>? = null
        private set

    var excavatorTicketId: String? = null
        private set
    var excavatorTicketName: String? = null
        private set
    var excavatorPrice: String? = null
        private set
    var dumperTicketId: String? = null
        private set
    var dumperTicketName: String? = null
        private set
    var dumperPrice: String? = null
        private set

    var scheduleItems: List<ScheduleDumpTruckBean>? = null
        private set

    var driver: String? = null
        private set
    var operator: String? = null
        private set
    var excavatorCarNo: String? = null
        private set
    /**
     * The counts start at 0, and nothing here links ticketTotal to the normal, abnormal or deduct
     * counts, so their sum need not equal it.
     */
    var ticketTotal: Int = 0
        private set
    var normalTicketCount: Int = 0
        private set
    var dumperId: String? = null
        private set
    var carStatusDesc: String? = null
        private set

    var abnormalTicketCount: Int = 0
        private set
    var deductTicketCount: Int = 0
        private set
    var status: Int = 0
        private set

    /**
     * These times are non-null Long values that start at 0, so 0 is the only sign that a time was
     * never filled.
     */
    var startTime: Long = 0
        private set
    var driveConfirmTime: Long = 0
        private set
    var dispatcherConfirmTime: Long = 0
        private set
    var endTime: Long = 0
        private set

}
