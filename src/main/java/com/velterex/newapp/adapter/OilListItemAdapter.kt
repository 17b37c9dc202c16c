/*
 * Formats one TankBean per row: a title built from the tank name in 【】 brackets followed by the
 * total-inventory string resource, and its stock to two decimals rounded half up.
 */
package com.velterex.newapp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.getBinding
import com.velterex.newapp.R
import com.velterex.newapp.bean.TankBean
import com.velterex.newapp.databinding.AdapterOilListItemBinding
import java.math.RoundingMode
import java.text.DecimalFormat

class OilListItemAdapter(layoutResId: Int) : BaseQuickAdapter<TankBean, BaseViewHolder>(layoutResId) {
    private val decimalFormat = DecimalFormat("0.00").apply {
        roundingMode = RoundingMode.HALF_UP
    }

    override fun convert(holder: BaseViewHolder, item: TankBean) {
        val binding = holder.getBinding(AdapterOilListItemBinding::bind)
        // For a tankName of A, the title reads 【A】 followed by the localized label text.
        binding.tvTitle.text = "【${item.tankName}】${context.getString(R.string.statistical_total_inventory)}"
        binding.tvStock.text = decimalFormat.format(item.stock)
    }
}
