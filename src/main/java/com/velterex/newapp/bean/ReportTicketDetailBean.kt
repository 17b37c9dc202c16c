/*
 * Holds the full detail of one ticket transfer between a source and a target excavator and boss,
 * with the ticket count, apply and completion data, settlement period, project, and nested
 * scheduling-time and meter-authorisation lists. Nearly every property has a private setter that
 * the class never calls. Only status and refuseReason have public setters, so they are the only
 * fields other code can reassign. status is meant to hold one of the three described codes, but
 * nothing here rejects other Int values, and refuseReason may stay null.
 */
package com.velterex.newapp.bean

class ReportTicketDetailBean {
    /**
     * ID
     */

    var ticketRevertId: String? = null
        private set

    /**
     * 所属公司ID
     */

    var companyId: String? = null
        private set

    /**
     * 运输板车ID
     */


    var sourceExcavatorId: String? = null
        private set

    /**
     * 所属老板
     */
    var sourceBossId: String? = null
        private set

    /**
     * 所属老板名称
     */


    var sourceBossName: String? = null
        private set

    /**
     * 运输板车ID
     */


    var targetExcavatorId: String? = null
        private set

    /**
     * 所属老板
     */

    var targetBossId: String? = null

        private set

    /**
     * 所属老板名称
     */


    var targetBossName: String? = null
        private set

    /**
     * 挖机编号
     */


    var sourceExcavatorNo: String? = null
        private set

    /**
     * 挖机编号
     */


    var targetExcavatorNo: String? = null
        private set

    /**
     * 计量点ID
     */


    var dumperId: String? = null
        private set

    /**
     * 计量号
     */


    var dumperNo: String? = null
        private set

    /**
     * 计量张数
     */

    var ticketNum: Int = 0
        private set

    /**
     * 申请日期
     */

    var applyTime: Long = 0
        private set

    /**
     * 完成日期
     */

    var completeTime: Long = 0
        private set

    /**
     * 完成选择到款期ID
     */

    var completeRoleId: String? = null
        private set

    /**
     * 完成选择到款期名称
     */

    var completeRoleName: String? = null
        private set

    /**
     * 完成用户ID
     */

    var completeUserId: String? = null
        private set

    /**
     * 完成用户名称
     */

    var completeUserName: String? = null
        private set

    /**
     * 完成日期是否为节假日
     */

    var isRed: Boolean = false
        private set

    /**
     * 拉金戳名字
     */


    var signImg: String? = null
        private set

    /**
     * 0未确签 1确签但未到账期 2已到账期
     */
   var status:Int=0

    /**
     * 选择到款期月
     */

    var selectSettlementPeriod: Long = 0
        private set

    /**
     * 是否超过7月
     */

    var ifExceedSendSettlementTime: Boolean = false
        private set

    /**
     * 名称
     */


    var projectName: String? = null
        private set

    /**
     * ID
     */


    var projectId: String? = null
        private set


    /**
     * 备注
     */

    var refuseReason: String? = null


    /**
     * 名称
     */
    var schedulingTimeList: List<SchedulingTimeListBean>? = null
        /**
         * Both nested lists are nullable and default to null rather than empty, so readers must
         * handle null separately from an empty list.
         */
        private set


    /**
     * 计量授权表
     */

    var meterTicketRevertItems: List<MeterTicketRevertItemsBean>? = null
        private set
}
