/*
 * Fills each construction-log row from a ConstructionLogBean: work date, shift and recorder as
 * text, and three sign-off icons selected when the matching signature is non-empty. The row's
 * button opens ConstructionLogDetailActivity for that item. The bottom margin is set on every
 * bind, so recycled rows drop the extra space.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.bean.ConstructionLogBean
import com.velterex.newapp.databinding.AdapterConstructionLogBinding
import com.velterex.newapp.ui.activity.ConstructionLogDetailActivity

class ConstructionLogAdapter(layoutResId: Int) :
    BaseQuickAdapter<ConstructionLogBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ConstructionLogBean) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Extra space below the last item of a long list
            val bottomMargin = holder.layoutPosition == data.size - 1 && holder.layoutPosition > 10
            this.bottomMargin = dpToPxInt(context, if (bottomMargin) 125F else 0F)
        }
        val viewBinding = getBinding(holder, AdapterConstructionLogBinding::bind)
        viewBinding.tvDate.text =
            item.workTime?.let { Kits.Date.getYmd(it) }
        viewBinding.tvClasses.text = item.workShiftName
        viewBinding.tvRecorder.text = item.createUserName
        viewBinding.ivProjectManager.isSelected = !item.projectManagerSign.isNullOrEmpty()
        viewBinding.ivProductionManager.isSelected = !item.productionManagerSign.isNullOrEmpty()
        viewBinding.ivCrewLeader.isSelected = !item.shiftLeaderSign.isNullOrEmpty()
        viewBinding.btnOperation.clicks {
            ConstructionLogDetailActivity.launch(item)
        }

    }
}
