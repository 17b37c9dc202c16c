/*
 * Shows a paged list of truck storage records. initView connects the adapter to the RecyclerView.
 * initClick maps pull-to-refresh to page 1 and load-more to the next page. initData asks the view
 * model for attendance and for the current page of records. Every reload path sets the shared page
 * field before calling initData, and a refresh message sent from elsewhere also resets it to 1.
 */
package com.velterex.newapp.ui.activity

import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.OilTruckStorageAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivityOilTruckStorageBinding
import com.velterex.newapp.model.OilTruckStorageViewModel
import java.text.DecimalFormat

@Route(path = OilTruckStorageActivity.PATH)
class OilTruckStorageActivity : BaseActivity<OilTruckStorageViewModel, ActivityOilTruckStorageBinding>() {
    companion object {
        const val PATH = "/app/OilTruckStorageActivity"
        fun launch() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    lateinit var mStorageAdapter: OilTruckStorageAdapter

    val decimalFormat = DecimalFormat("0.00")

    var page = 1
    override fun initView() {
        viewModel.setTitle(R.string.oil_truck_storage)
        // The empty-state refresh reruns initData with whatever page is current and does not reset
        // it to 1.
        viewModel.setEmptyRefresh { initData() }
        mStorageAdapter = OilTruckStorageAdapter(R.layout.adapter_oil_truck_storage)
        mStorageAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.recycler.adapter = mStorageAdapter
    }

    override fun initClick() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, so from page 1 a load-more asks the view
                // model for page 2.
                page += 1
                initData()
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                initData()
                refreshLayout.finishRefresh()
            }

        })
        binding.btnAdd.clicks { AddOilTruckStorageActivity.launch() }
    }

    override fun initData() {
        viewModel.attendance()
        // The page number is the only argument, so every caller must set page before calling
        // initData.
        viewModel.carInventoryPage(page)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.what) {
            // This message comes in through handleEvent and reloads from the first page, the same
            // as a pull-to-refresh.
            R.id.msg_refresh_oil_truck_storage_list -> {
                page = 1
                initData()
            }
        }
    }

}
