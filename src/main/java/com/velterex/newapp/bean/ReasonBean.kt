/*
 * Wraps one refusal-reason string so that a picker shows it unchanged.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * 方法说明： 拒签原因bean
 */
class ReasonBean(val data: String) : IPickerViewData {

    override fun getPickerViewText(): String {
        return data
    }
}
