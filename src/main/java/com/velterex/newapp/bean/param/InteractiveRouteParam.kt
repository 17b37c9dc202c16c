/*
 * Describes a schedule line from a start point; its interactions list starts empty rather than
 * null, so route items can be appended to it directly.
 */
package com.velterex.newapp.bean.param

data class InteractiveRouteParam(
        var lineType:Int?=null,//线路类型
        var plateId:String?=null,//牌号
        var plateName:String?=null,//牌号名称
        var startPointId:String?=null,//工程点
        var startPointName:String?=null,//工程名称
        var bunchCarSetup:Int?=null,//包车设定
        var scheduleLineId:String?=null,
        var interactions:MutableList<InteractiveRouteItemParam> = mutableListOf()
)
