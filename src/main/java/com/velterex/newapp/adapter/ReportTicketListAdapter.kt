/*
 * Renders a mixed list of ReportTicketEntity items: view type 1 is a time heading and view type 2
 * is a checkable ticket row. Each row's sel and excavatorId fields hold its selection state, and
 * the adapter edits them in place. Every check change is reported to CheckBoxChange with the row's
 * mergeTicketRecordId. selExcavatorId is a public var that identifies the current excavator, and a
 * new value only affects rows when they are rebound.
 */
package com.velterex.newapp.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLCheckBox
import com.velterex.mylibrary.utils.Kits
import com.velterex.newapp.R
import com.velterex.newapp.bean.entity.ReportTicketEntity

/**
 * 类描述： 报票时间列表：时间标题行与可勾选的报票行
 * 建议：更改文件请注意查看引用
 */

class ReportTicketListAdapter constructor(var selExcavatorId: String?,private val mCheckBoxChange:CheckBoxChange) :
    BaseMultiItemQuickAdapter<ReportTicketEntity, BaseViewHolder>() {
    /**
     * Keys 1 and 2 are the same values convert branches on through holder.itemViewType.
     */
    init {
        addItemType(1, R.layout.adapter_report_ticket_header)
        addItemType(2, R.layout.adapter_report_ticket_list)
    }

    override fun convert(holder: BaseViewHolder, item: ReportTicketEntity) {
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.tv, item.timeTitle)
            }
            2 -> {
                holder.setText(R.id.tv_time, Kits.Date.getMdhmLink(item.countTime))
                holder.setText(R.id.tv_name, item.ticketName)
                val checkBox = holder.getView<BLCheckBox>(R.id.ck)
                // 已被其他挖机选中的票置灰且不可操作
                if (item.sel) {
                    // For example, a row with sel true and excavatorId "A" is disabled and dimmed
                    // to half opacity while selExcavatorId is "B", but stays editable when
                    // selExcavatorId is "A".
                    if (selExcavatorId == item.excavatorId) {
                        checkBox.isEnabled = true
                        holder.itemView.alpha = 1F
                    } else {
                        checkBox.isEnabled = false
                        holder.itemView.alpha = 0.5F
                    }
                }else{
                    checkBox.isEnabled = true
                    holder.itemView.alpha = 1F
                }
                // The listener is detached before isChecked is set, so the listener left by a
                // previous bind of this recycled holder can't fire and write sel or call change
                // for the wrong entity.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = item.sel
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    item.sel =isChecked
                    // Unchecking clears the owner, so the ticket becomes selectable for any
                    // excavator on the next bind.
                    item.excavatorId =if (isChecked) selExcavatorId else null
                    mCheckBoxChange.change(isChecked,item.mergeTicketRecordId)
                }
                // A row tap toggles an enabled box, which runs the listener above.
                holder.itemView.setOnClickListener {
                    // Disabled rows ignore taps, so a ticket held by another excavator can't be
                    // toggled from the row either.
                    if (checkBox.isEnabled) {
                        checkBox.isChecked = !checkBox.isChecked
                    }
                }
            }
        }
    }

    interface CheckBoxChange {
        fun change(isChecked:Boolean,id:String?)
    }

}
