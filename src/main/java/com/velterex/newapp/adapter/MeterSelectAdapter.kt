/*
 * Shows each MeterBean as its meterName with a checkbox, keeping the bean's isCheck flag as the
 * single record of selection.
 */
package com.velterex.newapp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLCheckBox
import com.velterex.newapp.R
import com.velterex.newapp.bean.MeterBean

class MeterSelectAdapter(layoutResId: Int) : BaseQuickAdapter<MeterBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MeterBean) {
        holder.setText(R.id.tv,item.meterName)
        holder.getView<BLCheckBox>(R.id.cb).let {
            // Detach the old listener first, or setting isChecked on a recycled view would write
            // into the previously bound bean.
            it.setOnCheckedChangeListener(null)
            it.isChecked = item.isCheck
            it.setOnCheckedChangeListener { v, isChecked ->
                item.isCheck = isChecked
            }
        }

    }
}
