/*
 * Declares the two stock-movement direction codes, with a source-only annotation that lets lint
 * check Int parameters against them.
 */
package com.velterex.newapp.def

import androidx.annotation.IntDef

object WarehouseDef {
    /**
     * 出库
     */
    const val STOCK_REMOVAL = 1

    /**
     * 入库
     */
    const val BE_PUT_IN_STORAGE = 2

    /**
     * 入库出库类型
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(STOCK_REMOVAL, BE_PUT_IN_STORAGE)
    annotation class WarehouseType
}
