/*
 * Binds each excavator schedule row by setting its car-number label and filling a nested
 * two-column grid of dump-truck items from the row's scheduleItems. The search input and line type
 * are passed to the nested adapter. Tapping the label opens the scheduled-excavator screen for the
 * row's scheduleId. Outside the INTERACTION line type, a long press marks the row and all its
 * nested items selected, then posts the row as an event.
 */
package com.velterex.newapp.adapter

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.ScheduleExcavatorBean
import com.velterex.newapp.def.ScheduleLineTypeDef
import com.velterex.newapp.def.TextSizeDef
import com.velterex.newapp.ui.activity.ScheduledExcavatorActivity
import com.velterex.newapp.widget.GridSpacingItemDecoration

class ScheduleExcavatorAdapter(layoutResId: Int, private val input: String, private val lineType: Int) : BaseQuickAdapter<ScheduleExcavatorBean,BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: ScheduleExcavatorBean) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = dpToPxInt(context,if(data.size -1 == holder.layoutPosition) 0f else 10f)

        val tvName = holder.getView<BLTextView>(R.id.tv)
        tvName.text = item.excavatorCarNo
        TextSizeDef.setTextSize(tvName)
        // Highlight when the car number matches the search input, or when the item is selected
        tvName.isSelected = TextUtils.isEmpty(input) == false && item.excavatorCarNo?.lowercase()?.contains(input.lowercase()) == true || item.isSelect

        // A new nested adapter is created on every bind, so selection shown in the grid comes from
        // each item's isSelect flag.
        val adapterRv = ScheduleDumpTruckAdapter(R.layout.adapter_schedule_dump_truck,input,lineType)
        val rv = holder.getView<RecyclerView>(R.id.recycler)
        rv.layoutManager = GridLayoutManager(context,2)
        // Recycled holders keep their decoration; add it only once
        if(rv.itemDecorationCount == 0){
            rv.addItemDecoration(GridSpacingItemDecoration(2,dpToPxInt(context,10f)))
        }
        rv.adapter = adapterRv
        adapterRv.setList(item.scheduleItems)
        clicks(tvName, func = {
            ScheduledExcavatorActivity.launch(item.scheduleId)
        })

        if(lineType != ScheduleLineTypeDef.INTERACTION){
            tvName.setOnLongClickListener {
                item.scheduleItems?.forEach {
                    it.isSelect = true
                }
                // Rebinds every nested cell so the flags just set appear; with no items the range
                // is empty.
                adapterRv.notifyItemRangeChanged(0,adapterRv.itemCount)

                tvName.isSelected = true
                item.isSelect = true
                // Listeners of the multi-select message id receive the row only after the row and
                // its items are flagged.
                EventUtils.post(R.id.msg_del_home_multi_select_scheduling,item)
                // Returning true consumes the long press so a click is not also delivered.
                true
            }
        }

    }

}
