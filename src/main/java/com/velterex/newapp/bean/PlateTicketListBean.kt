/*
 * Plate entry with its vehicle schedules, used in a picker. Every field is private, so plateName,
 * read through getPickerViewText, is the only value other code can see.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * 方法说明： 外键关联车辆调度 bean
 */
class PlateTicketListBean : IPickerViewData {
    private var plateId: String? = null
    /**
     * 车牌
     */
    private var plateName: String? = null

    /**
     * 车辆调度
     */
    private val scheduleTKApiVOS: List<ScheduleTKApiVosBean> = ArrayList()

    override fun getPickerViewText(): String? {
        return plateName
    }
}
