package com.velterex.newapp.bean.param

/**
 * Every field defaults to null, so an empty instance is valid; prices and ratio are kept as
 * strings.
 */
data class InteractiveRouteItemParam(
        var dumperPrice:String?=null,//自卸车单价
        var dumperPriceRatio:String?=null,//自卸车单价比例
        var dumperTicketId:String?=null,//自卸车小票id
        var dumperTicketName:String?=null,//自卸车小票名称
        var endPointId:String?=null,//运输终点
        var endPointName:String?=null,//运输终点名称
        var excavatorPrice:String?=null,//挖机单价
        var excavatorTicketId:String?=null,//挖机小票id
        var excavatorTicketName:String?=null,//挖机小票名称
        var meterInfoId:String?=null,//表信息
        var meterName:String?=null,//表名
        var ticketKindType:Int?=null//类型
)
