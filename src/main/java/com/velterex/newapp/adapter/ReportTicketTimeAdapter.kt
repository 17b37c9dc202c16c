/*
 * Shows time strings cut to characters 6 through 10 and highlights one row by setting its text
 * view's selected state when the row's layout position equals the stored position. Both setSelect
 * overloads change that position and rebind all rows, so the previous highlight is cleared.
 */
package com.velterex.newapp.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.newapp.R

/**
 * 类描述： 报票时间选择列表，显示时间中截取的部分并高亮选中项
 * 建议：更改文件请注意查看引用
 */
class ReportTicketTimeAdapter constructor( layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    private var position = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        // Each string must be at least 11 characters long, or substring throws.
        val substring = item.substring(6, 11)
        holder.setText(R.id.tv,substring)
        holder.getView<View>(R.id.tv).isSelected = position == holder.layoutPosition

    }

    fun setSelect(position: Int) {
        this.position = position
        notifyItemRangeChanged(0, itemCount)
    }

    fun setSelect(time: String) {
        for (i in data.indices) {
            // With duplicate entries the first match wins, and with no match the position and
            // highlight stay as they were.
            if (data[i] == time) {
                position = i
                notifyItemRangeChanged(0, itemCount)
                break
            }
        }
    }
}
