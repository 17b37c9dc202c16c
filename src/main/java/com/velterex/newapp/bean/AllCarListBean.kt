/*
 * Holds one car's record for a picker view, which labels each entry with carNo. carId, carNo and
 * isCheck can be written from outside, groupDumperList is a fixed reference to a mutable list, and
 * every other field has a private setter, so outside code can read it but not assign it.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

class AllCarListBean : IPickerViewData {
    /**
     * lateinit: reading either property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var carId: String
    lateinit var carNo: String
    var isCheck: Boolean = false
    var attendanceUserId: String? = null
        private set
    var attendanceUserName: String? = null
        private set
    var bluetoothNo: String? = null
        private set
    var bossId: String? = null
        private set
    var bossName: String? = null
        private set
    var carModelId: String? = null
        private set
    var carModelName: String? = null
        private set
    var carModelRatio: String? = null
        private set
    var carTypeCode: String? = null
        private set
    var carTypeId: String? = null
        private set
    var carTypeName: String? = null
        private set
    var companyId: String? = null
        private set
    var gpsDeviceNo: String? = null
        private set
    var ownType: Int = 0
        private set
    var ownTypeDesc: String? = null
        private set
    var projectId: String? = null
        private set
    var status: Int = 0
        private set
    var vehicleType: Int? = null
        private set
    var statusDesc: String? = null
        private set
    val groupDumperList: ArrayList<DumperBean> = ArrayList()
     /**
      * Throws if carNo is still unassigned, since it is returned directly.
      */
     override fun getPickerViewText(): String {
        return carNo
    }

}
