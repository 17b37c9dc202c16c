/*
 * Lets a row pick a material name under its chosen type via adapter.subcategoryList, which needs
 * parentMaterialCategoryId first. A pick stores the name's category id and highlights the button,
 * and the details picker then uses that id.
 */
package com.velterex.newapp.adapter

import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.bean.MaterialListBean
import com.velterex.newapp.databinding.AdapterAddMaintenanceRecordBinding
import com.velterex.newapp.utils.BackGroundUtil

class SelectMaterialNameLambda(private val bean: MaterialListBean, private val adapter: AddMaintenanceRecordAdapter,private val binding: AdapterAddMaintenanceRecordBinding): () -> Unit {
    override fun invoke() {
        if (bean.parentMaterialCategoryId.isNullOrEmpty()) {
            ToastUtil.show(R.string.select_material_type)
            // Stops here so no picker opens until a type has been chosen.
            return
        }

        adapter.subcategoryList(bean.materialStoreId, bean.parentMaterialCategoryId){ options1Item ->
            binding.btnMaterialName.text = options1Item.pickerViewText
            bean.materialCategoryId = options1Item.materialCategoryId
            binding.btnMaterialName.background = BackGroundUtil.getStroke(adapter.context,R.color.color_FF7A4F,7,2)
            // A new name invalidates the chosen details, their price and the line's cost, so all
            // are cleared and the line shows zero.
            binding.btnMaterialDetails.text = null
            bean.materialId = null
            bean.materialPrice = null
            bean.materialCost = null
            // The grey solid background returns the details button to its unpicked look, the
            // reverse of the stroke set on a pick.
            binding.btnMaterialDetails.background = BackGroundUtil.getSolid(adapter.context,R.color.color_F5F5F5,7)
            binding.tvPrice.text = adapter.context.getString(R.string._0_yuan)
            EventUtils.postMessage(R.id.msg_refresh_add_maintenance_record_price)
        }
    }

}
