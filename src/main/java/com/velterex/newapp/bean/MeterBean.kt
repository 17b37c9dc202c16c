/*
 * Meter entry for a picker, shown by meterName, with a selection flag.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class MeterBean: IPickerViewData {
    var meterInfoId: String? = null
    var meterNo: String? = null
        /**
         * Outside code can only read meterNo.
         */
        private set
    var meterName: String? = null
    //用于标记是否选中
    var isCheck=false

    override fun getPickerViewText(): String? {
        return meterName
    }
}
