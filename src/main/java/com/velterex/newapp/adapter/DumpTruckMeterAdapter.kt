/*
 * Shows each MeterBean's meterName in a row, with an 8dp gap above every row except the first.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.newapp.R
import com.velterex.newapp.bean.MeterBean

class DumpTruckMeterAdapter : BaseQuickAdapter<MeterBean, BaseViewHolder> {
    constructor(layoutResId: Int) : super(layoutResId)
    constructor(
        layoutResId: Int, data: List<MeterBean>
    ) : super(layoutResId, data.toMutableList())

    /**
     * The margin is set on every bind because a recycled view may carry another position's margin;
     * this assumes the item layout params are MarginLayoutParams.
     */
    override fun convert(holder: BaseViewHolder, item: MeterBean) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            context.dpToPxInt(if (holder.layoutPosition == 0) 0f else 8f)
        holder.setText(R.id.tv, item.meterName)
    }
}
