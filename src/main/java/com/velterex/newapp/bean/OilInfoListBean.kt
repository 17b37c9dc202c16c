/*
 * Oil type entry for pickers, shown by its name.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * Only oilId, price and name come through the constructor; the other properties are vals fixed at
 * null or zero.
 */
class OilInfoListBean(var oilId: String?, var price: String?, var name: String?) :IPickerViewData{
    val remark: String? = null
    val density = 0.0
    val projectId: String? = null
    val companyId: String? = null
    val createUser: String? = null
    val createTime: Long = 0
    val updateTime: Long = 0
    val isDeleted = 0
    val stock = 0.0
    val safetyStock = 0.0
    val updateUser: String? = null

    override fun getPickerViewText(): String? {
        return name
    }
}
