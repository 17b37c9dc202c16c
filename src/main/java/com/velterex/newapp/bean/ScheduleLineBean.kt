/*
 * Holds one excavator route from a start point to an end point, with its ticket kinds and prices,
 * its plate, meter entries and the excavator schedules on it. Every property can be set from
 * outside the class except interactions, whose setter is private.
 */
package com.velterex.newapp.bean

import com.velterex.newapp.bean.param.InteractiveRouteItemParam

//挖机线路
class ScheduleLineBean{
    var scheduleLineId: String? =null
    var startPointId: String? =null
    var startPointName: String? =null
    var endPointId: String? =null
    var endPointName: String? =null
    var companyId: String? =null
    var projectId: String? =null
    var excavatorTicketId: String? =null
    var excavatorTicketName: String? =null
    var excavatorPrice: String? =null
    var dumperTicketId: String? =null
    var dumperTicketName: String? =null
    var dumperPrice: String? =null
    var schedules: MutableList<ScheduleExcavatorBean>? = null
    var plateId: String? =null
    var plateName: String? =null
    var interactions: List<InteractiveRouteItemParam>? = null
        private set
    var lineType = 0
    var meterVOList: List<MeterBean>? = null
    var bunchCarSetup = 0
    var ticketKindType = 0

}
