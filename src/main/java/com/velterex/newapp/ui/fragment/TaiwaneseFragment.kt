/*
 * Shows a paged list of records in a RecyclerView, with pull-to-refresh and load-more that ask the
 * view model for the page number held in `page`. The add button opens TaiBanApplyActivity.
 * Messages arriving through handleEvent either reload from page 1 or remove matching records from
 * the adapter by temporaryId.
 */
package com.velterex.newapp.ui.fragment

import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.TaiBanRecordAdapter
import com.velterex.newapp.base.BaseFragment
import com.velterex.newapp.bean.TaiBanRecordBean
import com.velterex.newapp.databinding.FragmentTaiwaneseBinding
import com.velterex.newapp.model.TaiwaneseViewModel
import com.velterex.newapp.ui.activity.TaiBanApplyActivity

/**
 *台班单申请
 * */
class TaiwaneseFragment : BaseFragment<TaiwaneseViewModel, FragmentTaiwaneseBinding>() {
    companion object {
        fun newInstance(): TaiwaneseFragment {
            return TaiwaneseFragment()
        }
    }

    /**
     * Page number sent to viewModel.temporaryPage. It starts at 1, goes back to 1 on refresh or on
     * a list-refresh message, and goes up by one on each load-more, so two load-mores from the
     * start request pages 2 and then 3.
     */
    var page: Int = 1
    lateinit var mAdapter: TaiBanRecordAdapter
    override fun initView() {

        mAdapter = TaiBanRecordAdapter(R.layout.adapter_tai_ban_record)
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.recycler.adapter = mAdapter

    }

    override fun initClick() {
        binding.benAdd.clicks {
            TaiBanApplyActivity.launch()
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                viewModel.temporaryPage(page)
                // The footer is closed as soon as the request is issued, without waiting for the
                // view model to deliver the page.
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.temporaryPage(page)
                refreshLayout.finishRefresh()
            }
        })
    }

    override fun initData() {
        viewModel.temporaryPage(page)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        if (msg.what == R.id.msg_refresh_tai_ban_list) {
            page = 1
            viewModel.temporaryPage(page)
        }
        if (msg.what == R.id.msg_refresh_tai_ban_remove) {
            // msg.obj must be a TaiBanRecordBean for this message, or the cast throws
            // ClassCastException.
            val recordBean = msg.obj as TaiBanRecordBean
            // iterate over a copy so removing from the adapter data is safe
            mAdapter.data.filter { it.temporaryId == recordBean.temporaryId }.forEach {
                // Every record sharing the temporaryId is removed, so duplicates all disappear; if
                // none match, the list is unchanged.
                mAdapter.remove(it)
            }
        }
    }
}
