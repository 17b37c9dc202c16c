/*
 * Binds schedule plan rows with the formatted execution and creation times and the creator name.
 * Clicking a row's operation button launches SchedulingPlanDetailActivity with that row's plan id.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.bean.SchedulingPlanBean
import com.velterex.newapp.databinding.AdapterSchedulingPlanBinding
import com.velterex.newapp.ui.activity.SchedulingPlanDetailActivity

class SchedulingPlanAdapter(layoutResId: Int) :
    BaseQuickAdapter<SchedulingPlanBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SchedulingPlanBean) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = dpToPxInt(
                context,
                if (holder.layoutPosition == data.size - 1 && holder.layoutPosition > 10) 125f else 0f
            )
        }

        val bind = getBinding(holder) { AdapterSchedulingPlanBinding.bind(it) }
        // A null timestamp leaves a null text, so the view shows nothing.
        val scheduleTime = item.schedulePlanTime?.let { Kits.Date.getYmdhms(it) }
        val createTime = item.createTime?.let { Kits.Date.getYmdhms(it) }
        bind.tvExecutionTime.text = scheduleTime
        bind.tvCreateTime.text = createTime
        bind.tvPerson.text = item.createUser

        bind.btnOperation.clicks {
            // Uses the plan id of the item bound when this listener was set.
            SchedulingPlanDetailActivity.launch(item.schedulePlanId)
        }
    }
}
