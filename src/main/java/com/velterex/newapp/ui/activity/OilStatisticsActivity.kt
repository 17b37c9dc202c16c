/*
 * Shows a paged list of vehicle statistics loaded by viewModel.vehiclePage and opens
 * EntryFinalNumberActivity to add entries. page is the only paging state: refresh resets it to 1,
 * load-more increments it, and both then call getList. When the entry screen returns RESULT_OK,
 * autoRefresh reloads the list from page 1. Other screens open it through ARouter at PATH.
 */
package com.velterex.newapp.ui.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.OilStatisticsAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivityOilStatisticsBinding
import com.velterex.newapp.model.OilStatisticsViewModel

@Route(path = OilStatisticsActivity.PATH)
class OilStatisticsActivity: BaseActivity<OilStatisticsViewModel, ActivityOilStatisticsBinding>() {
    lateinit var mAdapter: OilStatisticsAdapter
    /**
     * 1-based page index sent with each vehiclePage request.
     */
    var page=1
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    companion object{
        const val PATH="/app/OilStatisticsActivity"
        fun launch(){
            ARouter.getInstance().build(PATH).navigation()
        }
    }
    override fun initView() {
        viewModel.setTitle(R.string.data_statistics)
        mAdapter= OilStatisticsAdapter(R.layout.adapter_oil_statistics)
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.rc.layoutManager=LinearLayoutManager(mContext)
        binding.rc.adapter=mAdapter

    }

    override fun initData() {
        getList()
    }

    override fun initClick() {
        // AndroidX requires launchers to be registered before the activity reaches STARTED, so
        // this must stay in setup code and not move into a click handler.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onResult(result)
        }
        // The empty view's retry goes through autoRefresh, so it also resets page to 1.
        viewModel.setEmptyRefresh {
            binding.refresh.autoRefresh()
        }
        binding.refresh
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page++
                    getList()
                    // The spinner stops as soon as the request is issued, not when its data
                    // arrives.
                    refreshLayout.finishLoadMore()
                }
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    getList()
                    refreshLayout.finishRefresh()
                }
            })



        binding.btnAdd.clicks {
            //录入车尾数
            resultLauncher.launch(Intent(mContext,EntryFinalNumberActivity::class.java))

        }
    }

    private fun onResult(result: ActivityResult) {
        // Any other result, such as a cancel, leaves the list unchanged.
        if (result.resultCode == RESULT_OK) binding.refresh.autoRefresh()
    }

    private fun getList(){
        viewModel.vehiclePage(page)
    }
}
