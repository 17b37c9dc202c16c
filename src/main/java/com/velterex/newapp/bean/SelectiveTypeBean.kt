/*
 * Pairs a message with a type code for a picker, which shows msg.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class SelectiveTypeBean : IPickerViewData {
    var msg: String? = null
        private set
    var type: Int? = null
        private set

    /**
     * Returns null while msg is unset.
     */
    override fun getPickerViewText(): String? {
        return msg
    }
}
