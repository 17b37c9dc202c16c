/*
 * Describes one excavator scheduling record for a picker, labelled by the excavator's plate
 * number. It carries the excavator's price, operator, route end points, schedule ids, status and
 * audit times, and owns a list of DumperCarBean entries for the transport trucks. Every var has a
 * private setter that the class never uses, so values stay at their defaults unless a mechanism
 * writes the backing fields directly. dumperCarInfos is a val whose list starts empty and can only
 * change in place.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class RecordsBean : IPickerViewData {
    /**
     * Declared as a val initialised to 1, so no Kotlin code can switch it to the other value
     * described beside it, and normally built objects always read 1.
     */
    val type = 1// 1表示挖机有车牌和运输车配置信息 2表示还未完成排版的只有挖机信息

    var excavatorId: String? = null
        private set
    /**
     * 挖机车牌号
     */
    var excavatorCarNo: String? = null
        private set
    /**
     * 挖机作业价格
     */
    var excavatorPrice: String? = null
        private set
    /**
     * 挖机计量人员
     */
    var operator: String? = null
        private set
    /**
     * 挖机计量人员名称
     */
    var operatorName: String? = null
        private set
    /**
     * 挖机确签时间
     */
    var driveConfirmTime: Long = 0
        private set
    /**
     * 挖机审批时间
     */
    var dispatcherConfirmTime: Long = 0
        private set
    /**
     * 起点
     */
    var startPointId: String? = null
        private set
    /**
     * 起点
     */
    var startPointName: String? = null
        private set
    /**
     * 终点
     */
    var endPointId: String? = null
        private set
    /**
     * 终点
     */
    var endPointName: String? = null
        private set
    /**
     * 区域
     */
    var scheduleId: String? = null
        private set
    /**
     * 区域
     */
    var plateId: String? = null
        private set

    var plateName: String? = null
        private set

    /**
     * 车辆调度
     */
    var scheduleItemId: String? = null
        private set

    /**
     * 车辆调度
     */
    var scheduleLineId: String? = null
        private set

    /**
     * 计量点
     */
    var dumperId: String? = null
        private set
    /**
     * 计量仪
     */
    var dumperTicketId: String? = null
        private set
    /**
     * 计量仪
     */
    var dumperTicketName: String? = null
        private set
    /**
     * 计量仪作业价格
     */
    var dumperPrice: String? = null
        private set
    /**
     * 点计量名称
     */
    var meterName: String? = null
        private set
    /**
     * 计量车牌号
     */
    var dumperCarNo: String? = null
        private set
    /**
     * 运输车牌号
     */
    val dumperCarInfos: MutableList<DumperCarBean> = ArrayList()

    /**
     * 创建人
     */
    var createUser: String? = null
        private set

    /**
     * 创建时间
     */
    var createTime: Long = 0
        private set

    /**
     * 修改人
     */
    var updateUser: String? = null
        private set

    /**
     * 修改人名称
     */
    var updateUserName: String? = null
        private set

    /**
     * 创建人
     */
    var createUserName: String? = null
        private set

    /**
     * 修改时间
     */
    var updateTime: Long = 0
        private set

    /**
     * 所属公司
     */
    var companyId: String? = null
        private set

    /**
     * 项目ID
     */
    var projectId: String? = null
        private set

    /**
     * 挖机:未上岗-0,待到岗确认-1,待到岗审批-2,待装料确签-9,待装料审批-10,待卸料确签-3,待卸料审批-4,已打卡下班-5,已打卡上班-7,已打卡等待-8,已驳回-6 待确签-11 待审批-9
     * 运输车:待确签-12,重车行驶中-13,到达装料点-14,卸料中-15,待到岗审批-16,待装料确签-17,待装料审批-18,待卸料确签-19,待卸料审批-20,待重车确签-21,待重车审批-22
     * 空车-23,拉土中-24,到达卸料点-25,待返程确签-26,待返程审批-27 丢失轨迹-31
     */
    var status: Int = 0
        private set
    /**
     * 开始时间
     */
    var startTime: Long = 0
        private set

    /**
     * 结束时间
     */
    var endTime: Long? = null
        /**
         * endTime is the only nullable timestamp here: an unset end reads as null, while the other
         * unset Long times read as 0.
         */
        private set

    /**
     * The picker labels each record with excavatorCarNo and gets null when it was never filled, so
     * such a record has no usable label.
     */
    override fun getPickerViewText(): String? {
        return excavatorCarNo
    }

    /**
     * A nested class rather than an inner one, so a truck entry holds no reference to its
     * RecordsBean and can be built on its own; like the outer class, all its properties have
     * private setters.
     */
    class DumperCarBean {
        /**
         * 区域ID
         */
        var scheduleId: String? = null
            private set
        /**
         * 车辆调度Id
         */
        var scheduleItemId: String? = null
            private set
        /**
         * 运输车
         */
        var dumperCarNo: String? = null
            private set
        /**
         * 运输车-计量车牌号
         */
        var operator: String? = null
            private set
        /**
         * This shares its name with the outer dumperId, but nothing in this code links the two
         * values.
         */
        var dumperId: String? = null
            private set


        /**
         * 到岗驾驶员确认
         */
        var driveConfirmTime: Long = 0
            private set

        /**
         * 到岗调度确认
         */
        var dispatcherConfirmTime: Long = 0
            private set

        var status: Int = 0
            private set
        var scheduleType: Int = 0
            private set

        var createUser: String? = null
            private set

        /**
         * 创建时间
         */
        var createTime: Long = 0
            private set

        var updateUser: String? = null
            private set

        var updateTime: Long = 0
            private set

    }
}
