/*
 * Binds a blasting log row with its date, total cost plus a currency suffix, and operator, and
 * opens the edit screen for that log's id when the more button is tapped. The last row gets a
 * large bottom margin only when the list is long.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.BlastingLogBean
import com.velterex.newapp.databinding.AdapterBlastingLogBinding
import com.velterex.newapp.ui.activity.AddBlastingLogActivity

class BlastingLogAdapter(layoutResId: Int) : BaseQuickAdapter<BlastingLogBean, BaseViewHolder>(layoutResId, null) {
    override fun convert(holder: BaseViewHolder, item: BlastingLogBean) {
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        //判断遍历到最后面
        val isLast = holder.layoutPosition == (data.size - 1) && holder.layoutPosition > 10
        layoutParams.let {
            // Every other row is set back to 0, since holders are recycled.
            it.bottomMargin = context.dpToPxInt(if (isLast) 125.0f else 0.0f)
        }
        val binding = holder.getBinding(AdapterBlastingLogBinding::bind)
        binding.tvTime.text = item.blastTime?.let { Kits.Date.getYmd(it) }
        binding.tvPrice.text = (item.totalCost).let {
            // A null or empty cost shows the zero string before the suffix.
            if (it.isNullOrEmpty()) {
                context.getString(R.string._0)
            } else {
                it
            }
        } + context.getString(R.string.yuan)
        binding.tvPerson.text = item.operator

        binding.btnMore.clicks {
            AddBlastingLogActivity.launch(item.blastDailyId)
        }
    }
}
