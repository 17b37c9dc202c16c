/*
 * Shows a paged inventory record list. initView sets the title and attaches the adapter to a
 * vertical list. The pull-to-refresh layout drives paging by changing the shared page counter and
 * then calling initData, which asks the view model for that page. Refresh resets the counter to 1,
 * and load-more advances it by one.
 */
package com.velterex.newapp.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velterex.newapp.R
import com.velterex.newapp.adapter.InventoryRecordAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivityInventoryRecordBinding
import com.velterex.newapp.model.InventoryRecordViewModel

@Route(path = InventoryRecordActivity.PATH)
class InventoryRecordActivity : BaseActivity<InventoryRecordViewModel, ActivityInventoryRecordBinding>() {
    lateinit var adapter:InventoryRecordAdapter
    /**
     * Page number sent with each request. It starts at 1 and is changed only by the refresh and
     * load-more callbacks.
     */
    var page=1
    companion object {
        /**
         * Opens this screen through ARouter by PATH, so callers need no Context or Intent.
         */
        fun launch(){
            ARouter.getInstance().build(PATH).navigation()
        }
        const val PATH = "/app/InventoryRecordActivity"
    }

    override fun initView() {
        viewModel.setTitle(R.string.inventory_record)
        adapter= InventoryRecordAdapter(R.layout.adapter_inventory_record)
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.recycler.layoutManager=LinearLayoutManager(mContext)
        binding.recycler.adapter=adapter
    }

    override fun initClick() {
        binding.refresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is raised before the request, so two load-mores from a fresh list
                // ask for page 3.
                page++
                initData()
                // The footer animation is stopped as soon as the request is issued, not when its
                // result arrives.
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to the first page makes a refresh start the list over.
                page=1
                initData()
                refreshLayout.finishRefresh()
            }

        })
    }

    override fun initData() {
        viewModel.oilInventoryPage(page)
    }
}
