/*
 * Binds each excavator entry to a row that shows its car number at the app's text size, with a
 * nested two-column grid of its schedule items. Rows get a 10 dp bottom gap, except the last one.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.newapp.R
import com.velterex.newapp.bean.ScheduleExcavatorBean
import com.velterex.newapp.def.TextSizeDef
import com.velterex.newapp.widget.GridSpacingItemDecoration

class ScheduleExcavatorPlanDetailAdapter(layoutResId: Int) :
    BaseQuickAdapter<ScheduleExcavatorBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ScheduleExcavatorBean) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = context.dpToPxInt((if (holder.layoutPosition == data.size - 1){
            0
        }else{
            10
        }).toFloat())
        val tv = holder.getView<BLTextView>(R.id.tv)
        tv.text = item.excavatorCarNo
        TextSizeDef.setTextSize(tv)
        // A new adapter is created on every bind, so a recycled row never shows the previous
        // item's list.
        val dumpAdapter = ScheduleDumpTruckPlanDetailAdapter(R.layout.adapter_schedule_dump_truck)
        val recycler = holder.getView<RecyclerView>(R.id.recycler)
        recycler.layoutManager = GridLayoutManager(context,2)
        // Decorations stay on a recycled view, so this count check stops the spacing from stacking
        // on each rebind.
        if (recycler.itemDecorationCount == 0) {
            recycler.addItemDecoration(GridSpacingItemDecoration(2,context.dpToPxInt(10F)))
        }
        recycler.adapter = dumpAdapter
        dumpAdapter.setList(item.scheduleItems)
    }
}
