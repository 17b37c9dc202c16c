/*
 * Binds each plate card of a schedule plan list. It shows the plate name and passes the plate's
 * lineSchedules to a nested ScheduleLinePlanAdapter, together with the lifecycle scope and a
 * removal callback.
 */
package com.velterex.newapp.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.newapp.R
import com.velterex.newapp.bean.ScheduleListBean

class ScheduleListPlanAdapter(
    layoutResId: Int,
    private val lifecycleScope: LifecycleCoroutineScope
) : BaseQuickAdapter<ScheduleListBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ScheduleListBean) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = dpToPxInt(context, 10f)
        }
        holder.setText(R.id.tv_plate, item.plateName)

        // A null list is replaced first, so the child adapter gets a non-null list and the !!
        // below cannot throw.
        if (item.lineSchedules == null) {
            item.lineSchedules = ArrayList()
        }
        val adapterHas = ScheduleLinePlanAdapter(R.layout.adapter_schedule_line_plan,
            lifecycleScope,
            item.lineSchedules!!, {
                if (item.lineSchedules.isNullOrEmpty()) {
                    remove(item)
                }
            })
        holder.getView<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@ScheduleListPlanAdapter.context)
            adapter = adapterHas
        }
    }
}
