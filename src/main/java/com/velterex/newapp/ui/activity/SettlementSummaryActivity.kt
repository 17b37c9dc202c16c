/*
 * Lists settlement records page by page and patches single rows when a status-change message
 * arrives. initData loads page 1. Pull-to-refresh resets page to 1 and load-more increments it,
 * and both hand the page number to viewModel.pageSettlement. handleEvent edits the adapter item at
 * the index carried in the message and redraws only that row, so that index must match the
 * adapter's current list.
 */
package com.velterex.newapp.ui.activity

import android.os.Message
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velterex.newapp.R
import com.velterex.newapp.adapter.SettlementSummaryAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.StatusBean
import com.velterex.newapp.databinding.ActivitySettlementSummaryBinding
import com.velterex.newapp.model.SettlementSummaryViewModel

/**
 * 结算单
 */
@Route(path = SettlementSummaryActivity.PATH)
class SettlementSummaryActivity: BaseActivity<SettlementSummaryViewModel,ActivitySettlementSummaryBinding>() {
    /**
     * Page number sent with each request; starts at 1.
     */
    var page=1

    override fun initView() {
        viewModel.setTitle(R.string.settlement_summary)
        // mAdapter is lateinit and assigned only here, so initView must run before handleEvent or
        // any other adapter access.
        mAdapter= SettlementSummaryAdapter(R.layout.adapter_settlement_summary)
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.rc.layoutManager=LinearLayoutManager(mContext)
        binding.rc.adapter=mAdapter

    }

    override fun initClick() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is advanced before the request, so load-more asks for the next page.
                page++
                getList()
                // The footer is closed as soon as the request is issued, not when its data comes
                // back.
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                getList()
                refreshLayout.finishRefresh()
            }

        })
    }

    override fun initData() {
        getList()
    }

    private fun getList(){
        viewModel.pageSettlement(page)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Only the settlement-status message is handled here; every other message goes only to the
        // base class.
        if (msg.what==R.id.msg_refresh_settlement_status){
            val data=msg.obj as StatusBean
            val settlementSummaryBean=mAdapter.data[data.index]
            settlementSummaryBean.status=data.status
            // An empty or null reason leaves the stored reason as it was, while status is always
            // overwritten.
            if (!TextUtils.isEmpty(data.s)){
                settlementSummaryBean.reason=data.s
            }
            mAdapter.notifyItemChanged(data.index)
        }
    }

    companion object{
        const val PATH="/app/SettlementSummaryActivity"
        fun launch(){
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    lateinit var mAdapter: SettlementSummaryAdapter
}
