/*
 * Holds one person's record for a people-management list, with contact details, role, contract
 * dates and lists of document image strings, and plugs into a multi-type list adapter through
 * MultiItemEntity. The constructor's type value also serves as the item's view type.
 */
package com.velterex.newapp.bean.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PeopleManagementEntity(
    val userId: String,
    var userName: String? = null,
    var roleName: String? = null,
    var roleId: String? = null,
    val type: Int,
    var mobile: String? = null,
    val noticeFlag: Int, //1 需要显示
    val contractExpiry: Int, //1 合同过期
    val pinYinFirstLetter: String,
    var userType: Int,//人员类型，1表示非外包 2表示外包
    var idNumber: String? = null,
    var laborContractStartTime: Long? = null,
    var laborContractEndTime: Long? = null,//劳动合同到期
    var enterWorkTime: Long? = null,//入职时间

    val idCardImg: MutableList<String>? = null,//身份证
    val drivingLicenseImg: MutableList<String>? = null,//驾驶证
    val jobCertificateImg: MutableList<String>? = null,//岗位证书
    val infoRegisterImg: MutableList<String>? = null,//信息登记表
    val jobHarmNoticeImg: MutableList<String>? = null,//岗位公示单
    val laborContractImg: MutableList<String>? = null,//劳动合同
    val checkupReportImg: MutableList<String>? = null,//体检报告
    val workHandoverListImg: MutableList<String>? = null,//工作交接清单
    val quitProtocolImg: MutableList<String>? = null//离职协议
) : MultiItemEntity {
    /**
     * Returns the constructor type unchanged, so records with different type values are laid out
     * as different item kinds.
     */
    override val itemType: Int get() {
        return type
    }
}
