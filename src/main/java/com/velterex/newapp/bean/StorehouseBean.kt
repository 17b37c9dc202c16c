/*
 * Describes a store by id and name for a picker, which shows storeName as each entry's text.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class StorehouseBean : IPickerViewData {
    val storeId: String? = null
    val storeName: String? = null
    override fun getPickerViewText(): String? {
        return storeName
    }
}
