/*
 * Holds one dump truck under a schedule; its car number is the text a picker row shows, and
 * isSelect marks whether it is chosen.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

//车
class ScheduleDumpTruckBean : IPickerViewData{
    var scheduleId: String?=null
        private set
    var scheduleItemId: String? =null
        private set
    var dumperId:String?=null
    var dumperCarNo: String? = null
    var isSelect: Boolean = false

    override fun getPickerViewText(): String? {
       return dumperCarNo
    }

}
