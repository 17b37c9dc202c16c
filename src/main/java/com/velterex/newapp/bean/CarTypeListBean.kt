/*
 * A car type with its cars; the type name is what pickers display.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class CarTypeListBean : IPickerViewData {

    var carList: List<AllCarListBean>? = null
        private set

    var carTypeCode: String? = null
        private set

    var carTypeId: String? = null
        private set

    var carTypeName: String? = null
        private set

    /**
     * Yields null if carTypeName is unset.
     */
    override fun getPickerViewText(): String? {
        return carTypeName
    }
}
