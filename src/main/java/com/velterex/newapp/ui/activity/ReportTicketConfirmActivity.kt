/*
 * Shows a summary of one ReportTicketInquireBean passed through ARouter under "data": the
 * excavator and dump truck numbers, the time span, and the excavators with a positive ticket
 * count. Pressing confirm hands the bean to the view model's saveTicketRever. When the bean is
 * null, the text fields get null and confirm does nothing.
 */
package com.velterex.newapp.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.ReportTicketConfirmAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.ReportTicketInquireBean
import com.velterex.newapp.bean.TicketDetailListBean
import com.velterex.newapp.databinding.ActivityReportTicketConfirmBinding
import com.velterex.newapp.model.ReportTicketConfirmViewModel

@Route(path = ReportTicketConfirmActivity.PATH)
class ReportTicketConfirmActivity :
    BaseActivity<ReportTicketConfirmViewModel, ActivityReportTicketConfirmBinding>() {

    companion object {
        const val PATH = "/app/ReportTicketConfirmActivity"
        fun launch(bean: ReportTicketInquireBean?) {
            // withObject serializes the bean through ARouter's SerializationService, matching the
            // parsing done on injection.
            ARouter.getInstance().build(PATH).withObject("data", bean).navigation()
        }
    }

    // 由 ReportTicketConfirmActivity$$ARouter$$Autowired 从 "data" 注入
    @JvmField
    var mInquireBean: ReportTicketInquireBean? = null


    override fun initView() {
        viewModel.setTitle(R.string.report)
    }

    override fun initClick() {
        binding.btnConfirm.clicks {
            mInquireBean?.let { viewModel.saveTicketRever(it) }
        }
    }

    override fun initData() {
        binding.tvExcavatorCode.text = mInquireBean?.excavatorNo
        binding.tvDumpTruckCode.text = mInquireBean?.dumperCarNo
        val startTime = mInquireBean?.startTime
        val endTime = mInquireBean?.endTime
        // Joins both ends with a separator; a missing end becomes an empty string, so the other
        // end still shows.
        binding.tvSettlement.text =
            "${startTime?.let { Kits.Date.getMdhmLink(it).toString() } ?: ""}${"\uff5e"}${endTime?.let {
                Kits.Date.getMdhmLink(
                    it
                )
            } ?: ""}"

        val list = mutableListOf<TicketDetailListBean>()
        mInquireBean?.excavatorList?.forEach {
            // Rows whose ticket count is zero or less are left out.
            if (it.ticketNum > 0) { //入料不为0的数据条目
                list.add(TicketDetailListBean(it.ticketNum, it.excavatorNo))
            }
        }
        val adapter =
            ReportTicketConfirmAdapter(R.layout.adapter_report_ticket_confirm, list)
        binding.rc.layoutManager = LinearLayoutManager(mContext)
        binding.rc.adapter = adapter
    }
}
