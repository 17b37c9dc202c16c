/*
 * Gathers the lists of tickets, cars, places, plates, oil, car types, work shifts and tanks, plus
 * one settlement period, in one object.
 */
package com.velterex.newapp.bean

class UserBaseBean {
    /**
     * Each list starts empty rather than null, so reading one before it is filled yields no items.
     */
    var excavatorTicketList: List<ExcavatorTicketListBean> = ArrayList()
    var allCarList: List<AllCarListBean> = ArrayList()
    var excavationPoint: List<WasteDumpListBean> = ArrayList()
    var plateList: List<PlateListBean> = ArrayList()
    var oilInfoList: List<OilInfoListBean> = ArrayList()
    var excavatorList: List<AllCarListBean> = ArrayList()
    var dumperList: List<AllCarListBean> = ArrayList()
    var wasteDumpList: List<WasteDumpListBean> = ArrayList()
    var plateTicketList: List<PlateTicketListBean> = ArrayList()
    var carTypeList: List<CarTypeListBean> = ArrayList()
    var workShiftList: List<WorkShiftBean> = ArrayList()
    val settlementPeriod: SettlementPeriodBean? = null
    var oilTankList: List<TankBean> = ArrayList()
}
