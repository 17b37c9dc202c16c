/*
 * Lists the oil-storage records of one type in pages. The injected type picks the title, the
 * adapter's row variant and the request filter. page starts at 1: load-more raises it, refresh
 * resets it, and both then call oilStorePage with the current page and type. setOilStorage shows
 * the records kept on the device instead, and a msg_refresh_oil_storage_list message starts a
 * refresh as if the user had pulled.
 */
package com.velterex.newapp.ui.activity

import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.OilStorageListAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivityOilStorageListBinding
import com.velterex.newapp.model.OilStorageListViewModel
import com.velterex.newapp.utils.AccountManager

/**
 * Oil-lift records (type 1) or warehousing records (type 2), paged; the add button opens
 * OilStorageActivity with the same type.
 */
@Route(path = OilStorageListActivity.PATH)
class OilStorageListActivity : BaseActivity<OilStorageListViewModel, ActivityOilStorageListBinding>() {

    @Autowired(name = "type")
    @JvmField
    var type: Int = 1

    /**
     * Created in initView; setOilStorage and the listeners must not touch it before that.
     */
    lateinit var mAdapter: OilStorageListAdapter
    /**
     * The page number the next request asks for; 1 is the first page.
     */
    var page = 1

    companion object {
        const val PATH = "/app/OilStorageListActivity"

        fun launch(type: Int) {
            ARouter.getInstance().build(PATH)
                .withInt("type", type)
                .navigation()
        }
    }

    override fun initView() {
        viewModel.setTitle(if (type == 1) R.string.oil_lift else R.string.inbound_record)
        // The empty-state action reuses pull-to-refresh, which resets page to 1.
        viewModel.setEmptyRefresh { binding.refresh.autoRefresh() }
        // The adapter also receives the type, so rows are drawn for this record type.
        mAdapter = OilStorageListAdapter(R.layout.adapter_oil_storage_list, type)
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.recycler.adapter = mAdapter
    }

    override fun initClick() {
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request goes out, so the first load-more goes from page 1 to
                // page 2.
                page++
                getList()
                // Called as soon as getList returns, without waiting for any reply.
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getList()
                refreshLayout.finishRefresh()
            }
        })
        binding.btnAdd.clicks {
            // The add page receives the same type, so a new record belongs to this list.
            OilStorageActivity.launch(type)
        }
    }

    override fun initData() {
        // The first load asks for page 1, the field's start value.
        getList()
    }

    private fun getList() {
        viewModel.oilStorePage(page, type)
    }

    /**
     * Without a network, shows the records of this type kept on the device, which are not paged.
     */
    fun setOilStorage() {
        // Replaces the whole list and ignores page; only entries whose storeType equals type are
        // kept, so on a type 2 page an entry with storeType 1 is dropped.
        mAdapter.setList(AccountManager.getInstance().oilStorage.filter { it.storeType == type })
        // The empty state follows the filtered result, not the full list kept on the device.
        viewModel.setEmptyVis(mAdapter.data.isEmpty())
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Any other message is handled only by the base class.
        if (msg.what == R.id.msg_refresh_oil_storage_list) {
            binding.refresh.autoRefresh()
        }
    }
}
