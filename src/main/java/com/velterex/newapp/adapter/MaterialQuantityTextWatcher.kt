/*
 * Mirrors a row's quantity field into its bean; once a unit price exists it recomputes the row
 * cost as price times quantity, shows it with the yuan suffix and posts the price-refresh message.
 * An emptied field clears both quantity and cost and shows zero.
 */
package com.velterex.newapp.adapter

import android.text.Editable
import android.text.TextWatcher
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.newapp.R
import com.velterex.newapp.bean.MaterialListBean
import com.velterex.newapp.databinding.AdapterAddMaintenanceRecordBinding

class MaterialQuantityTextWatcher(private val binding: AdapterAddMaintenanceRecordBinding,private val adapter: AddMaintenanceRecordAdapter, private val bean: MaterialListBean): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNullOrEmpty()) {
            // 不选 数量，就不算这一条总价格
            binding.tvPrice.text = adapter.context.getString(R.string._0_yuan)
            bean.quantity = null
            bean.materialCost = null
            EventUtils.postMessage(R.id.msg_refresh_add_maintenance_record_price)
        } else {
            bean.quantity = s.toString()
            // Without a price the quantity is only stored; the cost and the label keep their old
            // values.
            if (!bean.materialPrice.isNullOrEmpty()) {
                // Price "8" and quantity "4" give 32.0, stored as "32.0".
                bean.materialCost = bean.materialPrice?.toDouble()?.times(
                    s.toString()
                        .toInt()
                ).toString()
                binding.tvPrice.text = adapter.decimalFormat.format(bean.materialCost?.toDouble()) + adapter.context.getString(R.string.yuan)
                EventUtils.postMessage(R.id.msg_refresh_add_maintenance_record_price)
            }
        }
    }


}
