/*
 * Picker item for a dumper vehicle: the picker shows dumperCarNo, and dumperCarId stays readable
 * through its getter or the public field.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class DumperBean:IPickerViewData {

    @JvmField var dumperCarId: String? = null
    @JvmField var dumperCarNo: String? = null

    fun getDumperCarId(): String? {
        return dumperCarId
    }

    fun getDumperCarNo(): String? {
        return dumperCarNo
    }

    /**
     * Returns null when dumperCarNo is unset.
     */
    override fun getPickerViewText(): String? {
        return dumperCarNo
    }
}
