/*
 * Holds one scheduling route: start and end points, plate, ticket names and prices, and meter
 * entries. Every property has a private setter, so other code can only read it.
 */
package com.velterex.newapp.bean

class SchedulingRouteBean {

    /**
     * Prices are kept as strings, so any arithmetic needs parsing first.
     */
    var dumperPrice: String? = null
        private set
    var dumperTicketId: String? = null
        private set
    var dumperTicketName: String? = null
        private set
    var endPointId: String? = null
        private set
    var endPointName: String? = null
        private set
    var excavatorPrice: String? = null
        private set

    /**
     * This is the only non-nullable property; it reads 0 until assigned within this class.
     */
    var lineType: Int = 0
        private set
    var excavatorTicketId: String? = null
        private set
    var excavatorTicketName: String? =null
        private set

    var projectId: String? = null
        private set

    var startPointId: String? = null
        private set
    var startPointName: String? = null
        private set
    var plateId: String? = null
        private set
    var plateName: String? = null
        private set
    var scheduleLineId: String? = null
        private set
    var meterInfoApiDTOS: List<MeterBean>? = null
        private set


}
