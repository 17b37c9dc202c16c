/*
 * Holds one stocked material as nullable strings, with read-only aliases over four of them, and
 * gives the bottom picker a label built from brand, specification, price and unit.
 */
package com.velterex.newapp.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * One stocked material. The maintenance record reads the same values as materialBrand,
 * materialSpecs, materialPrice and materialUnit.
 */
class MaterialBean : IPickerViewData {
    var materialId: String? = null
    var materialName: String? = null
    var materialStoreId: String? = null
    var materialType: String? = null
    var storeId: String? = null
    var brand: String? = null
    var specification: String? = null
    var price: String? = null
    var unit: String? = null
    var quantity: String? = null

    val materialBrand: String? get() = brand
    val materialSpecs: String? get() = specification
    val materialPrice: String? get() = price
    val materialUnit: String? get() = unit

    override fun getPickerViewText(): String {
        // A null field prints as "null": brand "A", specification null, price "3" and unit "kg"
        // give "A null 3/kg".
        return "$brand $specification $price/$unit"
    }
}
