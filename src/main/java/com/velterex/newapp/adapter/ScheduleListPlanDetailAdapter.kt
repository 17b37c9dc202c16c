/*
 * Read-only form of the plate list: each card shows the plate name and lists its lineSchedules
 * through a nested ScheduleLinePlanDetailAdapter, with no scope, callback or toggle.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.newapp.R
import com.velterex.newapp.bean.ScheduleListBean

class ScheduleListPlanDetailAdapter(
    layoutResId: Int
) : BaseQuickAdapter<ScheduleListBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ScheduleListBean) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = dpToPxInt(context, 10f)
        }
        holder.setText(R.id.tv_plate, item.plateName)

        // A new child adapter on each bind stops a recycled card from showing an earlier plate's
        // lines, and lineSchedules is passed to setList as it is.
        val adapter = ScheduleLinePlanDetailAdapter(R.layout.adapter_schedule_line_plan_detail)
        holder.getView<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@ScheduleListPlanDetailAdapter.context)
            setAdapter(adapter)
        }

        adapter.setList(item.lineSchedules)
    }
}
