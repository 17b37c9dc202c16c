/*
 * Binds each ScheduleDumpTruckBean to a read-only row that shows its dumperCarNo at the size set
 * by TextSizeDef. The layout passed in must contain a BLTextView with id tv.
 */
package com.velterex.newapp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.velterex.newapp.R
import com.velterex.newapp.bean.ScheduleDumpTruckBean
import com.velterex.newapp.def.TextSizeDef

class ScheduleDumpTruckPlanDetailAdapter(layoutId:Int) :BaseQuickAdapter<ScheduleDumpTruckBean,BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: ScheduleDumpTruckBean) {
        val textView = holder.getView<BLTextView>(R.id.tv)
        textView.text = item.dumperCarNo
        TextSizeDef.setTextSize(textView)
    }
}
