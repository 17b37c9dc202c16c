/*
 * Names a role by id; as a data class, its equality compares both roleId and roleName.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

data class UserRoleBean(val roleId: String, val roleName: String) : IPickerViewData {
    override fun getPickerViewText(): String {
        return roleName
    }
}
