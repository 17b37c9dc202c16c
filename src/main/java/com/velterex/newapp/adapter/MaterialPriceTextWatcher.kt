/*
 * Mirrors a row's unit price field into its bean; when a quantity is also entered it recomputes
 * the row cost as price times quantity, shows it with the yuan suffix and posts the price-refresh
 * message.
 */
package com.velterex.newapp.adapter

import android.text.Editable
import android.text.TextWatcher
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.newapp.R
import com.velterex.newapp.bean.MaterialListBean
import com.velterex.newapp.databinding.AdapterAddMaintenanceRecordBinding

class MaterialPriceTextWatcher(private val bean: MaterialListBean, private val binding: AdapterAddMaintenanceRecordBinding,private val adapter: AddMaintenanceRecordAdapter): TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNullOrEmpty()) {
            // 不选 单价，就不算这一条总价格
            bean.materialPrice = null
            binding.tvPrice.text = adapter.context.getString(R.string._0_yuan)
            EventUtils.postMessage(R.id.msg_refresh_add_maintenance_record_price)
        } else {
            bean.materialPrice = s.toString()
            // With no quantity or an unparsable price, the price is stored but the cost and the
            // label keep their old values.
            if (binding.edtNumber.text.toString().isNotEmpty() && bean.materialPrice?.toDoubleOrNull() != null){
                // For price "12.5" and quantity "3" the cost is 37.5, stored on the bean as the
                // string "37.5".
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
