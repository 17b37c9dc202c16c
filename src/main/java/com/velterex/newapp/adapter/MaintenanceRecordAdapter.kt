/*
 * Binds each maintenance record to a row in convert: it shows the vehicle number, the start date,
 * the cost with a yuan suffix and a status label picked from repairType and status. Tapping the
 * status opens AddMaintenanceRecordActivity for that record.
 */
package com.velterex.newapp.adapter

import android.graphics.Paint
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.MaintenanceRecordBean
import com.velterex.newapp.databinding.AdapterMaintenanceRecordBinding
import com.velterex.newapp.ui.activity.AddMaintenanceRecordActivity

class MaintenanceRecordAdapter(layoutResId: Int) :
    BaseQuickAdapter<MaintenanceRecordBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MaintenanceRecordBean) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Gives 125dp only to the last row when its position is above 10, which means 12 or
            // more records: with 12 records position 11 gets it, and with 11 records no row does.
            bottomMargin = context.dpToPxInt(
                if (holder.layoutPosition == data.size - 1 && holder.layoutPosition > 10) 125f else 0f
            )
        }
        val binding = holder.getBinding(AdapterMaintenanceRecordBinding::bind)
        binding.tvCode.text = item.carNo
        binding.tvTime.text = item.startTime?.let { Kits.Date.getYmd(it) }
        // A null or empty totalCost falls back to the R.string._0 text before the yuan text is
        // appended.
        binding.tvPrice.text =
            (if (item.totalCost.isNullOrEmpty()) context.getString(R.string._0) else item.totalCost) + context.getString(
                R.string.yuan
            )
        // Stays empty when repairType or status is not 1 or 2, which also clears text left by a
        // recycled row.
        var symbol = ""
        when (item.repairType) {
            1 -> {
                when (item.status) {
                    1 -> {
                        symbol = context.getString(R.string.repair_in_progress)
                    }

                    2 -> {
                        symbol = context.getString(R.string.repair_completed)
                    }
                }

            }

            2 -> {
                when (item.status) {
                    1 -> {
                        symbol = context.getString(R.string.maintenance_in_progress)
                    }

                    2 -> {
                        symbol = context.getString(R.string.maintenance_completed)
                    }
                }

            }
        }
        binding.tvStatus.text = symbol
        // Assigning flags keeps only anti-aliasing and drops any other paint flags on the status
        // text.
        binding.tvStatus.paint.flags = Paint.ANTI_ALIAS_FLAG
        binding.tvStatus.clicks {
            AddMaintenanceRecordActivity.launch(item)
        }
    }
}
