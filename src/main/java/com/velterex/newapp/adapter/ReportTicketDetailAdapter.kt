/*
 * Shows each MeterTicketRevertItemsBean as its countTime formatted by Kits.Date.getMdhmLink plus
 * one ticket kind name. The type fixed at construction decides which kind name every row shows.
 * The constructor passes no list, so the rows must be supplied through the base adapter
 * afterwards.
 */
package com.velterex.newapp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.getBinding
import com.velterex.newapp.bean.MeterTicketRevertItemsBean
import com.velterex.newapp.databinding.AdapterReportTicketDetailBinding

/**
 * 类描述：报票明细列表，type为1时显示目标票种，否则显示来源票种
 * 建议：更改文件请注意查看引用
 */

class ReportTicketDetailAdapter constructor(layoutResId: Int,private val type:Int) :
    BaseQuickAdapter<MeterTicketRevertItemsBean, BaseViewHolder>(layoutResId) {


    override fun convert(holder: BaseViewHolder, item: MeterTicketRevertItemsBean) {
        val binding = holder.getBinding { AdapterReportTicketDetailBinding.bind(it) }
        binding.tvTime.text = Kits.Date.getMdhmLink(item.countTime)
        // Only type 1 shows the target kind; any other value, such as 0 or 2, shows the source
        // kind.
        binding.tvName.text = if(type==1) item.targetTicketKindName else item.sourceTicketKindName
    }


}
