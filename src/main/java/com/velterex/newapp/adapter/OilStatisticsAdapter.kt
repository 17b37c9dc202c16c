/*
 * Fills one statistics card per OilStatisticsBean: a time range, car number, refuel count, liters
 * used, opening and closing totals, and the difference. Each total adds the Log and Rog readings
 * and prints them to two decimals with HALF_UP rounding.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.utils.getBinding
import com.velterex.newapp.bean.OilStatisticsBean
import com.velterex.newapp.databinding.AdapterOilStatisticsBinding
import java.math.RoundingMode
import java.text.DecimalFormat

class OilStatisticsAdapter(layoutResId: Int) : BaseQuickAdapter<OilStatisticsBean, BaseViewHolder>(layoutResId) {
    private val decimalFormat = DecimalFormat("0.00").apply {
        roundingMode = RoundingMode.HALF_UP
    }

    override fun convert(holder: BaseViewHolder, item: OilStatisticsBean) {
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the final row, compared against data.size, gets a 125 dp bottom margin; other rows
        // are reset to 0 because holders are reused.
        layoutParams.bottomMargin = context.dpToPxInt(if (holder.layoutPosition == data.size - 1) 125F else 0F)
        val binding = holder.getBinding(AdapterOilStatisticsBinding::bind)
        // Each end shows "--" when its string is null or empty; otherwise it is parsed as a Long
        // and passed to Kits.Date.getYmdhms, and the two ends are joined by a fullwidth tilde.
        binding.tvTime.text = "${if (item.startTime.isNullOrEmpty()) "--" else Kits.Date.getYmdhms(item.startTime!!.toLong())} \uff5e ${if(item.endTime.isNullOrEmpty()) "--" else Kits.Date.getYmdhms(item.endTime!!.toLong())}"
        binding.tvCarCode.text = item.carNo
        binding.tvNumber.text = item.refuelCount.toString().ifEmpty { "--" }
        binding.tvAmount.text = item.totalRealityUseLiter.toString().ifEmpty { "--" }
        // For example, a startLogValue of 10.5 and a startRogValue of 2.25 display as "12.75".
        binding.tvTotalInitial.text = (item.startLogValue + item.startRogValue).toString().ifEmpty { "--" }.let {
            if (it == "--") "--" else decimalFormat.format(item.startLogValue + item.startRogValue)
        }
        binding.tvTotalFinal.text = (item.endLogValue + item.endRogValue).toString().ifEmpty { "--" }.let {
            if (it == "--") "--" else decimalFormat.format(item.endLogValue + item.endRogValue)
        }
        binding.tvErrorNumber.text = item.difference.toString().ifEmpty { "--" }


    }
}
