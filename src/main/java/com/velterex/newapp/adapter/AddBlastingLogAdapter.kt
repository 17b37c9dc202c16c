/*
 * Binds each blasting-log position to a card with a nested list of its holes, and writes edits
 * back into the position beans. On each bind, the previous name watcher is detached and the name
 * and one-based title are set. A new hole adapter then takes over the position's holes, and fresh
 * delete, add-hole and text listeners are attached.
 */
package com.velterex.newapp.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.BlastingLogHolesBean
import com.velterex.newapp.bean.BlastingLogPositionBean
import com.velterex.newapp.databinding.AdapterAddBlastingLogBinding

/**
 * isChange shows the delete and add-hole buttons and enables the name field.
 */
class AddBlastingLogAdapter(layoutResId: Int, private val isChange: Boolean) :
    BaseQuickAdapter<BlastingLogPositionBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: BlastingLogPositionBean) {
        holder.getBinding(AdapterAddBlastingLogBinding::bind).apply {
            btnDel.visibility = if (isChange) View.VISIBLE else View.GONE
            btnAddHole.visibility = if (isChange) View.VISIBLE else View.GONE
            edtLocationName.isEnabled = isChange
            (edtLocationName.tag as? TextWatcher)?.let {
                // A recycled card still carries the watcher for its previous bean, so it is
                // detached before setText would write this name into that old bean.
                edtLocationName.removeTextChangedListener(it)
            }
            edtLocationName.setText(item.positionName)
            // The first row, at layoutPosition 0, is titled with the location string plus 1.
            tvTitle.text = context.getString(R.string.location) + (holder.layoutPosition + 1)

            // A new hole adapter is built on every bind, with the same edit flag and the one-based
            // number.
            val adapter = AddBlastingLogItemAdapter(
                R.layout.adapter_add_blasting_log_item, isChange,
                holder.layoutPosition + 1
            )
            rcHoleType.layoutManager = LinearLayoutManager(context)
            rcHoleType.itemAnimator = DefaultItemAnimator()
            rcHoleType.adapter = adapter
            adapter.setList(item.holes)
            // setList copies, so the position keeps the adapter's list and sees its deletions.
            item.holes = adapter.data
            btnDel.clicks {
                // The last remaining position is never deleted; a toast is shown instead.
                if (itemCount == 1) {
                    ToastUtil.show(R.string.keep_at_least_one_position)
                    return@clicks
                }
                remove(item)
                EventUtils.postMessage(R.id.msg_refresh_blasting_log_del)
            }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Each edit is copied straight into the bound bean, so its name stays current
                // without a save step.
                override fun afterTextChanged(s: Editable?) {
                    item.positionName = s.toString()
                }
            }
            edtLocationName.addTextChangedListener(watcher)
            // The tag lets the next bind find and remove this watcher.
            edtLocationName.tag = watcher
            btnAddHole.clicks {
                adapter.addData(BlastingLogHolesBean())
                // Points item.holes back at the hole adapter's data after the hole is appended.
                item.holes = adapter.data
            }
        }
    }
}
