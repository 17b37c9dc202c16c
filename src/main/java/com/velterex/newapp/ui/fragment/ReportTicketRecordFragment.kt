/*
 * Shows a paged list of task tickets of one type, which is fixed when the fragment is created. The
 * type comes from the arguments bundle and goes to both the adapter and each list request.
 * Pull-to-refresh resets the page to 1 and load-more increments it before calling the view model.
 * Events either update one row's status in place or trigger a full refresh.
 */
package com.velterex.newapp.ui.fragment

import android.os.Bundle
import android.os.Message
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velterex.newapp.R
import com.velterex.newapp.adapter.ReportTicketItemAdapter
import com.velterex.newapp.base.BaseFragment
import com.velterex.newapp.bean.ReportTicketListBean
import com.velterex.newapp.bean.StatusBean
import com.velterex.newapp.databinding.FragmentReportTicketRecordBinding
import com.velterex.newapp.model.ReportTicketRecordItemViewModel

/**
 * description: 任务工单记录
 */
class ReportTicketRecordFragment : BaseFragment<ReportTicketRecordItemViewModel,FragmentReportTicketRecordBinding>() {
    companion object {
        /**
         * The type is stored under the "type" key and read back in initView; without it mType
         * stays 0.
         */
        fun newInstance(type: Int): ReportTicketRecordFragment {
            val fragment = ReportTicketRecordFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
    lateinit var mAdapter: ReportTicketItemAdapter
    private var mType = 0
    /**
     * Pages are 1-based: onRefresh resets the page to 1 and onLoadMore increments it before
     * requesting.
     */
    var page = 1

    override fun initView() {
        arguments?.let {
            mType = it.getInt("type")
        }
        // An empty-view refresh calls autoRefresh, which runs onRefresh, so the page resets to 1.
        viewModel.setEmptyRefresh {
            binding.sr.autoRefresh()
        }


        mAdapter = ReportTicketItemAdapter(R.layout.adapter_report_ticket_item,mType,lifecycleScope)
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.rc.layoutManager = LinearLayoutManager(mContext)
        binding.rc.adapter = mAdapter
    }

    override fun initClick() {
        binding.sr.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getList()
                // The loading indicator is closed right after the request call returns, without
                // waiting for any data callback.
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getList()
                refreshLayout.finishRefresh()
            }
        })

    }

    override fun initData() {
        getList()
    }

    private fun getList(){
        viewModel.listProMeterTickerTargets(page,mType)
    }


    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        if (msg.what == R.id.msg_refresh_report_ticket_status){
            val msgBean = msg.obj as StatusBean
            // msgBean.index is used as the adapter position, so it must be within mAdapter.data.
            // Only that row's status is changed and redrawn.
            val ticketListBean = mAdapter.data[msgBean.index] as ReportTicketListBean
            ticketListBean.status = msgBean.status
            mAdapter.notifyItemChanged(msgBean.index)
        }

        if (msg.what == R.id.msg_report_ticket_success){
            // A successful report reloads the list from page 1 via onRefresh.
            binding.sr.autoRefresh()
        }

    }



}
