package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class CarBean @JvmOverloads constructor(var carId: String, var carNo: String, var isBinding: Int = 0): IPickerViewData {
    var isOnline: Int = 0
        private set
    var ownType: Int? = null
        private set
    var startPointName: String? = null
        private set

    val isBind get() = isBinding == BIND

    override fun getPickerViewText(): String {
        // Any isBinding other than UNBIND gets the bound suffix, even values isBind does not
        // accept.
        return if (isBinding == UNBIND) carNo else carNo + "（已绑定）"
    }

    companion object {
        //绑定状态
        const val BIND = 1
        //未绑定状态
        const val UNBIND = 0;
    }
}
