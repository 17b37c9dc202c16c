/*
 * Plate entry that a picker labels by plateName. Only plateId and plateName can be assigned from
 * outside. The remaining fields have private setters and keep their defaults unless populated
 * directly.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * 方法说明： 获取车牌list bean
 */
class PlateListBean : IPickerViewData {
    var plateId: String? = null
    var plateName: String? = null
    var projectId: String? = null
        private set
    var status: Int = 0
        private set
    var isDeleted: Int = 0
        private set
    var remark: String? = null
        private set
    var createTime: Long = 0
        private set
    var createUser: String? = null
        private set
    var updateTime: Long = 0
        private set
    var updateUser: String? = null
        private set
    var companyId: String? = null
        private set

    override fun getPickerViewText(): String? {
        return plateName
    }
}
