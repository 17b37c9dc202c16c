/*
 * Binds each plate card of a schedule list: the plate name, plus two nested line lists built from
 * the plate's lineSchedules. Lines whose schedules are null or empty go to the list under
 * recycler_more, and the rest go to the main recycler. Both child adapters receive the current
 * input text and the lifecycle scope. The btn_status control appears only when some lines fall
 * into the second group, and it toggles that group's visibility, its labels and its arrow.
 */
package com.velterex.newapp.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.newapp.R
import com.velterex.newapp.bean.ScheduleLineBean
import com.velterex.newapp.bean.ScheduleListBean

class ScheduleListAdapter(layoutResId: Int, private val lifecycleScope: LifecycleCoroutineScope) :
    BaseQuickAdapter<ScheduleListBean, BaseViewHolder>(layoutResId) {
    /**
     * This is read only when a row is bound, so a value given to setInput reaches only rows bound
     * after the call.
     */
    private var input = ""

    override fun convert(holder: BaseViewHolder, item: ScheduleListBean) {
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = dpToPxInt(context, 10f)
        }
        holder.setText(R.id.tv_plate, item.plateName)
        //初始化展开和折叠站
        val adapterHas = ScheduleLineAdapter(R.layout.adapter_schedule_line, input, lifecycleScope)
        holder.getView<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@ScheduleListAdapter.context)
            adapter = adapterHas
        }
        val adapterMore = ScheduleLineAdapter(R.layout.adapter_schedule_line, input, lifecycleScope)
        holder.getView<RecyclerView>(R.id.recycler_more).apply {
            layoutManager = LinearLayoutManager(this@ScheduleListAdapter.context)
            adapter = adapterMore
        }
        val hasList = ArrayList<ScheduleLineBean>()
        val moreList = ArrayList<ScheduleLineBean>()
        item.lineSchedules?.forEach {
            if (it.schedules.isNullOrEmpty()) {
                moreList.add(it)
            } else {
                hasList.add(it)
            }
        }
        // This is true when every line has schedules, or when lineSchedules is null (0 == 0), and
        // then the button is hidden. Example: with 5 lines, 3 of them with schedules, the else
        // branch runs and tv_number shows 2.
        if (hasList.size == (item.lineSchedules?.size ?: 0)) {
            holder.setGone(R.id.btn_status, true)
            adapterHas.setList(hasList)
            adapterMore.setList(moreList)
        } else {
            holder.setGone(R.id.btn_status, false)
            // This is reached only with a non-null list, because a null list takes the branch
            // above.
            holder.setText(R.id.tv_number, item.lineSchedules?.let {
                it.size - hasList.size
            }.toString())
            adapterHas.setList(hasList)
            adapterMore.setList(moreList)
            holder.getView<View>(R.id.btn_status).setOnClickListener {
                val tvStatus = holder.getView<AppCompatTextView>(R.id.tv_status)
                val ivStatus = holder.getView<AppCompatImageView>(R.id.iv_status)
                // Each tap flips the arrow between 0 and 180 degrees.
                ivStatus.rotation = 180f - ivStatus.rotation
				// The state is kept only in the label text. If tv_status shows the expansion
				// string, it switches to fold and hides recycler_more; any other text expands the
				// list again.
				if (context.getString(R.string.expansion) == tvStatus.text.toString()) {
                    tvStatus.setText(R.string.fold)
                    holder.setText(R.id.tv_status1, R.string.expansion)
                    holder.getView<RecyclerView>(R.id.recycler_more).visibility = View.GONE
                } else {
                    tvStatus.setText(R.string.expansion)
                    holder.setText(R.id.tv_status1, R.string.fold)
                    holder.getView<RecyclerView>(R.id.recycler_more).visibility = View.VISIBLE
                }
            }
        }

    }

    fun setInput(input: String) {
        this.input = input
    }
}
