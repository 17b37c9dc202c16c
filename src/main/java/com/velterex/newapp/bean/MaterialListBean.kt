/*
 * Holds one material line item as a mutable data class; every field has a default, so it can be
 * built with no arguments.
 */
package com.velterex.newapp.bean

/**
 * materialType defaults to 1 and every other field to null; price, quantity and cost are kept as
 * strings.
 */
data class MaterialListBean (
        var materialType:Int=1,
        var materialId:String?=null,
        var materialPrice:String?=null,
        var materialSpecs:String?=null,
        var materialStoreId:String?=null,
        var materialStoreName:String?=null,
        var parentMaterialCategoryId:String?=null,
        var parentMaterialCategoryName:String?=null,
        var materialCategoryId:String?=null,
        var materialCategoryName:String?=null,
        var detailId:String?=null,
        var materialBrand:String?=null,
        var materialUnit:String?=null,
        var quantity:String?=null,
        var materialCost:String?=null
        )
