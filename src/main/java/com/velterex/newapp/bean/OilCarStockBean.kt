/*
 * Oil stock held by one car, listed in pickers by its carNo; stock starts at 0.0 until set.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class OilCarStockBean :IPickerViewData{
    var carNo: String? = null
    var oilId: String? = null
    var carId: String? = null
    var projectId: String? = null
    var oilCarStockId: String? = null
    var companyId: String? = null
    var stock = 0.0

    override fun getPickerViewText(): String? {
        return carNo
    }
}
