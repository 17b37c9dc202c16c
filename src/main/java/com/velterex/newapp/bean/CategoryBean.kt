/*
 * Material category tree node, displayed in pickers by its name.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class CategoryBean : IPickerViewData {
    var materialCategoryId: String? = null
        private set

    var materialCategoryName: String? = null
        private set

    var orderNum: Int? = null
        private set

    var parentId: String? = null
        private set
    /**
     * Publicly writable, unlike the others; null means no child list, not an empty one.
     */
    var children: MutableList<CategoryBean>? = null

    override fun getPickerViewText(): String? {
        return materialCategoryName
    }
}
