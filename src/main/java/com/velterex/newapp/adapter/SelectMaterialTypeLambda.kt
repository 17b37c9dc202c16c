/*
 * First picker in a row's material chain: with a warehouse chosen, adapter.getCategory offers
 * types for that store. A pick stores the type id as parentMaterialCategoryId, which the name
 * picker requires, highlights the button with a coloured stroke, and resets the two pickers that
 * follow.
 */
package com.velterex.newapp.adapter

import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.bean.MaterialListBean
import com.velterex.newapp.databinding.AdapterAddMaintenanceRecordBinding
import com.velterex.newapp.utils.BackGroundUtil

class SelectMaterialTypeLambda(private val bean: MaterialListBean, private val adapter: AddMaintenanceRecordAdapter,private val binding: AdapterAddMaintenanceRecordBinding): () -> Unit {
    override fun invoke() {
        // Types are listed per store, so nothing opens without materialStoreId; a toast asks for
        // the warehouse instead.
        if (bean.materialStoreId.isNullOrEmpty()) {
            ToastUtil.show(R.string.select_warehouse)
        } else {
            adapter.getCategory(bean.materialStoreId){ options1Item ->
                binding.btnType.text = options1Item.pickerViewText
                bean.parentMaterialCategoryId = options1Item.materialCategoryId
                binding.btnType.background = BackGroundUtil.getStroke(adapter.context,R.color.color_FF7A4F,7,2)
                // Name and details depend on the type, so a new type clears both along with the
                // unit price and the line's cost.
                binding.btnMaterialName.text = null
                bean.materialCategoryId = null
                // The grey solid background marks the name button as unpicked again.
                binding.btnMaterialName.background = BackGroundUtil.getSolid(adapter.context,R.color.color_F5F5F5,7)
                binding.btnMaterialDetails.text = null
                bean.materialId = null
                bean.materialPrice = null
                bean.materialCost = null
                binding.btnMaterialDetails.background = BackGroundUtil.getSolid(adapter.context,R.color.color_F5F5F5,7)
                binding.tvPrice.text = adapter.context.getString(R.string._0_yuan)
                // Posted after the cost is cleared, so the message follows the row's reset state.
                EventUtils.postMessage(R.id.msg_refresh_add_maintenance_record_price)
            }
        }
    }
}
