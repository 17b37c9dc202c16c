/*
 * Shows the oil stock list in a pull-to-refresh layout. initView attaches an OilListAdapter to a
 * vertical RecyclerView. The list is loaded through viewModel.getOilList from initData, on each
 * pull, and when a msg_refresh_oil_profile event arrives. The title bar's right action opens the
 * inventory record screen.
 */
package com.velterex.newapp.ui.activity

import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velterex.newapp.R
import com.velterex.newapp.adapter.OilListAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivityOilInventoryStorageBinding
import com.velterex.newapp.model.OilInventoryStorageViewModel

/**
 * 存油仓库
 */
@Route(path = "/app/OilInventoryStorageActivity")
class OilInventoryStorageActivity :
    BaseActivity<OilInventoryStorageViewModel, ActivityOilInventoryStorageBinding>() {
    companion object {
        const val PATH = "/app/OilInventoryStorageActivity"
        fun launch() {
            ARouter.getInstance().build(OilInventoryStorageActivity.PATH).navigation()
        }
    }

    /**
     * lateinit means this must be assigned in initView before any other code reads it.
     */
    lateinit var adapter: OilListAdapter

    override fun initView() {
        viewModel.setTitle(R.string.oil_profile)
        adapter = OilListAdapter(R.layout.adapter_oil_list)
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.recycler.adapter = adapter
    }

    override fun initClick() {
        // 盘点记录
        viewModel.setRightTitle(R.string.inventory_record, clickListener = {
            InventoryRecordActivity.launch()
        })

        binding.refresh.setOnRefreshListener {
            viewModel.getOilList()
            // The refresh indicator is stopped right after getOilList returns, not from a callback
            // tied to the arrival of the list data.
            it.finishRefresh()
        }
    }

    override fun initData() {
        viewModel.getOilList()
    }

    override fun handleEvent(msg: Message) {
        // The base class handles shared events first; this override acts only on the oil profile
        // refresh message.
        super.handleEvent(msg)
        if (msg.what == R.id.msg_refresh_oil_profile) {
            // autoRefresh plays the refresh animation and fires the listener set in initClick, so
            // the list is reloaded through getOilList.
            binding.refresh.autoRefresh()
        }
    }
}
