/*
 * Describes an oil tank with its oil, stock and inventory value; a picker lists it by tankName.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class TankBean : IPickerViewData {
    var oilId: String? = null
    var oilTankId: String? = null
    var tankName: String? = null
    var stock = 0.0
    var inventoryValue: String? = null
    override fun getPickerViewText(): String? {
        return tankName
    }
}
