/*
 * Selectable area entry for a picker, with an id, a name and a checked flag that any code can
 * change.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class PlaceBean : IPickerViewData {
    /** 区域id  */
    var placeId: String? = null
    /** 区域名称  */
    var placeName: String? = null
    var isCheck: Boolean = false

    /**
     * The picker shows placeName, which is null until it is set.
     */
    override fun getPickerViewText(): String? {
        return this.placeName
    }
}
