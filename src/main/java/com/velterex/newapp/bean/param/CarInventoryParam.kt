package com.velterex.newapp.bean.param

class CarInventoryParam {
     var inventoryValue: Double?=null //盘点库存
     var carId: String? = null //车id
     var carNo: String? = null //车号
     var oilId: String?= null //油料id
     var oilCarStockId: String?= null //盘点id
     var createUser: String?= null //创建人
     var projectId: String? = null
     var name: String? = null
     var companyId: String? = null //公司id
     var createTime: Long? = null //创建时间
     var stockValue: Double? = null //系统库存
     /**
      * Unlike the nullable fields, differenceValue is never null and starts at 0.0 until assigned.
      */
     var differenceValue: Double = 0.0 //盘点差异
}
