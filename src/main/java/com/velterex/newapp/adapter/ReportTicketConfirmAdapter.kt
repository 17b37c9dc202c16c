/*
 * Binds each TicketDetailListBean row of the report-ticket confirmation list, showing its title,
 * its count followed by the ticket string resource, and a divider that is hidden only on the row
 * whose layout position equals itemCount minus one.
 */
package com.velterex.newapp.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.getBinding
import com.velterex.newapp.R
import com.velterex.newapp.bean.TicketDetailListBean
import com.velterex.newapp.databinding.AdapterReportTicketConfirmBinding

/**
 * 类描述： 报票确认页面布局的adapter
 */

class ReportTicketConfirmAdapter constructor( layoutResId: Int, data: MutableList<TicketDetailListBean>) :
    BaseQuickAdapter<TicketDetailListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: TicketDetailListBean) {
        val binding = holder.getBinding<AdapterReportTicketConfirmBinding> { AdapterReportTicketConfirmBinding.bind(it) }
        // 最后一行隐藏分隔线
        binding.vLine.visibility = if (holder.layoutPosition != itemCount-1) View.VISIBLE else View.INVISIBLE
        binding.tvTitle.text = item.title
        // The count and the localized ticket text are joined with no space between them, so num 3
        // shows as "3" directly followed by that text.
        binding.tvNumber.text = "${item.num}${context.getString(R.string.ticket)}"
    }

}
