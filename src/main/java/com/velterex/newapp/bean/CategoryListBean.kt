package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * Wraps one income or expense category name for the bottom picker.
 */
class CategoryListBean(val name: String) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
