/*
 * Picker entry for ticket-confirmation queries, labelled by excavatorNo, that can hold further
 * entries of its own type in excavatorList.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * 方法说明：计量确签查询 bean
 */
class ReportTicketInquireBean : IPickerViewData {
    var excavatorId: String? = null
    var excavatorNo: String? = null
    var schedulingTimeList: List<SchedulingTimeListBean>? = null

    var dumperCarId: String? = null
    var dumperCarNo:String?= null

    /**
     * 排版上有，未填写计量信息会有此变量
     * 计量id --- 这是在第一次生成计量信息时传给下一个接口
     */
    val mergeTicketRecordIds: MutableList<String> = ArrayList()

    /**
     * 上个计量记录ID
     */
    var lastMergeTicketRecordIds: MutableList<String> = ArrayList() // 上一个ticketId--针对第二次修改

    /**
     * //0代表的是计量开始记录，1代表的是计量参与摇土，2代表的计量结束参与摇土
     * type不同则ticketId不同
     * mergeTicketRecordIds = 上个计量记录ID ，是在要修改的时候才需要传过来，并且只传给第一个接口
     */
    var type: Int = 0 // 不同的type，会被传ticketId的顺序也不一样


    /**
     * 日期
     */
    var startTime: Long = 0L
    var endTime: Long = 0L


    var ticketNum = 0
    /**
     * Nullable and null by default, unlike the two id lists, which start as empty ArrayLists.
     */
    var excavatorList: MutableList<ReportTicketInquireBean>? = null


    override fun getPickerViewText(): String? {
        return excavatorNo
    }

    constructor() {}
    /**
     * Fills only the excavator id, number and scheduling times; as with the no-argument
     * constructor, the id lists start empty, type is 0 and both times are 0L.
     */
    constructor(excavatorId: String?, excavatorNo: String?, schedulingTimeList: List<SchedulingTimeListBean>?) {
        this.excavatorId = excavatorId
        this.excavatorNo = excavatorNo
        this.schedulingTimeList = schedulingTimeList
    }


}
