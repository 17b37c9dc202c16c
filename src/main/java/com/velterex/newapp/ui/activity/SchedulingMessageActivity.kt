/*
 * Shows a paged list of scheduling messages, fetched through the view model one page at a time.
 * The recycler view and adapter are set up in initView, the first page is requested in initData,
 * and the refresh layout's listener changes the shared page counter before each further request.
 */
package com.velterex.newapp.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velterex.newapp.R
import com.velterex.newapp.adapter.SchedulingMessageAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivitySchedulingMessageBinding
import com.velterex.newapp.model.SchedulingMessageViewModel

@Route(path = SchedulingMessageActivity.PATH)
class SchedulingMessageActivity : BaseActivity<SchedulingMessageViewModel,ActivitySchedulingMessageBinding>() {
    /**
     * Page number passed to getScheduleMessage. It starts at 1, is raised by load-more and is set
     * back to 1 by refresh.
     */
    var page = 1
    lateinit var adapter: SchedulingMessageAdapter
    override fun initView() {
        viewModel.setTitle(R.string.scheduling_messages)
        adapter = SchedulingMessageAdapter(R.layout.adapter_scheduling_message)
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.rc.layoutManager = LinearLayoutManager(mContext)
        binding.rc.adapter = adapter
    }

    override fun initClick() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is raised before the request, so after the first page the first
                // load-more asks for page 2.
                page++
                viewModel.getScheduleMessage(page)
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh goes back to page 1 so the list starts over from the top.
                page = 1
                viewModel.getScheduleMessage(page)
                refreshLayout.finishRefresh()
            }
        })
    }

    override fun initData() {
        viewModel.getScheduleMessage(page)
    }

    companion object {
        const val PATH = "/app/SchedulingMessageActivity"
        /**
         * Opens this screen through ARouter using the same path as the route annotation.
         */
        fun launch() {
            ARouter.getInstance().build(PATH).navigation()
        }

    }
}
