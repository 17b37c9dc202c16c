/*
 * Pairs a nullable position name with a hole list that starts empty.
 */
package com.velterex.newapp.bean

data class BlastingLogPositionBean(
    //阵位名
    var positionName:String ?=null,
    //集合
    var holes: MutableList<BlastingLogHolesBean> = mutableListOf()
)
