/*
 * Represents a work shift that a picker lists by name.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class ShiftBean(workShiftId:String,workShiftName:String) : IPickerViewData {
    var workShiftId:String = workShiftId
    var workShiftName = workShiftName
    /**
     * Reads the current name, so renaming a shift changes its picker text.
     */
    override fun getPickerViewText(): String {
        return workShiftName
    }
}
