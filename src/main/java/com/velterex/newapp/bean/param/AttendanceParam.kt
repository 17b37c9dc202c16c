/*
 * Holds one car's attendance record; carId and the work-shift start and end times are fixed at
 * construction, while the other fields can be changed afterwards.
 */
package com.velterex.newapp.bean.param

class AttendanceParam(val carId:String,
                           var carNo:String,
                           var attendanceId:String?,
                           var startTime:Long?,
                           var userId:String?,
                           val workShiftStartTime: String?,
                           val workShiftEndTime: String?,
                           var isUpLoad:Boolean
                           ){
    /**
     * Not a constructor parameter, so it stays null until it is assigned after the object is
     * created.
     */
    var endTime:Long?=null//下班时间
}
