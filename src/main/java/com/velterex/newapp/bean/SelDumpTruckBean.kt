/*
 * Describes a selectable dump truck by car number and id, with a check flag and optional time
 * slots.
 */
package com.velterex.newapp.bean

class SelDumpTruckBean{
  var dumperCarNo:String
  var dumperId:String
  var schedulingTimeList:List<SchedulingTimeListBean>? = null
  var isCheck:Boolean

  /**
   * This constructor leaves schedulingTimeList null; use the second one to supply slots.
   */
  constructor(dumperCarNo:String, dumperId:String,isCheck:Boolean){
    this.dumperCarNo =dumperCarNo
    this.dumperId =dumperId
    this.isCheck =isCheck
  }

  constructor(dumperCarNo:String, dumperId:String, schedulingTimeList: List<SchedulingTimeListBean>?, isCheck:Boolean ){
    this.dumperCarNo =dumperCarNo
    this.dumperId =dumperId
    this.schedulingTimeList =schedulingTimeList
    this.isCheck =isCheck
  }
}
