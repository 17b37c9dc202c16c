/*
 * Summary row for one ticket transfer in a list, with the same source and target fields as
 * ReportTicketDetailBean. Apart from status, every var has a private setter, so status is the only
 * field other code can reassign, and no check limits it to the three described codes.
 */
package com.velterex.newapp.bean

class ReportTicketListBean {
    var ticketRevertId: String? = null
        private set
    /**
     * 所属老板id
     */

    var sourceBossId: String? = null
        private set
    var sourceBossName: String? = null
        private set
    var targetBossId: String? = null
        private set
    var targetBossName: String? = null
        private set
    var targetExcavatorId: String? = null
        private set
    var targetExcavatorNo: String? = null
        private set
    var sourceExcavatorId: String? = null
        private set
    var sourceExcavatorNo: String? = null
        private set
    var dumperId: String? = null
        private set
    var dumperNo: String? = null
        private set
    var companyId: String? = null
        private set
    var projectId: String? = null
        private set
    var ticketNum: Int = 0
        private set
    var applyTime: Long = 0
        private set
    var completeTime: Long = 0
        private set

    /**
     * Unlike the detail bean's nullable list, this is a non-null val that starts empty, as
     * mergeTicketRecordIds below does, so both are filled in place rather than replaced.
     */
    val schedulingTimeList: MutableList<SchedulingTimeListBean> = ArrayList()
    /**
     * 0未确签 1确签但未到账期 2已到账期
     */
  var status:Int=0
    /**
     *  true 本月7号发起false 8-月底发起
     */
    var ifExceedSendSettlementTime: Boolean = false
        private set
    /**
     * 本月层月
     */
    var selectSettlementPeriod: Long = 0
        private set
    /**
     * 是否为红色的
     */
    var isRed: Boolean = false
        private set
    var signImg: String? = null
        private set
    val mergeTicketRecordIds: MutableList<String> = ArrayList()
}
