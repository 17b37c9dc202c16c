/*
 * Last step of a row's material selection: it needs a chosen name, then asks the adapter to pick a
 * material under the row's store, type and name. The pick sets the button label and highlight, the
 * material id and the unit price, and refreshes the row cost when a quantity is present.
 */
package com.velterex.newapp.adapter

import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.bean.MaterialListBean
import com.velterex.newapp.databinding.AdapterAddMaintenanceRecordBinding
import com.velterex.newapp.utils.BackGroundUtil

class SelectMaterialDetailsLambda(private val bean: MaterialListBean, private val adapter: AddMaintenanceRecordAdapter, private val binding: AdapterAddMaintenanceRecordBinding): () -> Unit {
    override fun invoke() {
        // materialCategoryId is set by the name picker, so details cannot be picked before a name.
        if (bean.materialCategoryId.isNullOrEmpty()) {
            ToastUtil.show(R.string.select_material_name)
        } else {
            adapter.getMaterial(
                bean.materialStoreId,
                bean.parentMaterialCategoryId,
                bean.materialCategoryId
            ){ options1Item ->
                binding.btnMaterialDetails.text = options1Item.pickerViewText
                binding.btnMaterialDetails.background = BackGroundUtil.getStroke(adapter.context,R.color.color_FF7A4F,7,2)

                bean.materialId = options1Item.materialId
                // The picked item's price is assigned over any price already on the bean.
                bean.materialPrice = options1Item.price
                if (binding.edtNumber.text.toString().isNotEmpty()){
                    // Price "20" with quantity "2" gives a cost of "40.0".
                    bean.materialCost = bean.materialPrice?.toDouble()?.times(
                        binding.edtNumber.text.toString()
                            .toInt()
                    ).toString()
                    binding.tvPrice.text = adapter.decimalFormat.format(bean.materialCost?.toDouble()) + adapter.context.getString(R.string.yuan)
                    EventUtils.postMessage(R.id.msg_refresh_add_maintenance_record_price)
                }
            }

        }
    }
}
