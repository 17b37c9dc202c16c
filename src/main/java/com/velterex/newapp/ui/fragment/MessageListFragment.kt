/*
 * Shows a paged, refreshable list of messages for one message type, which is read from the
 * fragment arguments. page counts pages from 1: a refresh resets it to 1 and a load-more raises it
 * by one, and each fetch goes through getMessageList with the current page and type. When there
 * are no arguments, a default bean with a null type is used and no fetch starts here.
 */
package com.velterex.newapp.ui.fragment

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velterex.newapp.R
import com.velterex.newapp.adapter.MessageAdapter
import com.velterex.newapp.base.BaseFragment
import com.velterex.newapp.bean.MessageTypeBean
import com.velterex.newapp.databinding.FragmentMessageListBinding
import com.velterex.newapp.model.MessageListViewModel

class MessageListFragment : BaseFragment<MessageListViewModel, FragmentMessageListBinding>() {
    lateinit var mAdapter: MessageAdapter
    private var mBean: MessageTypeBean? = null
    var page = 1

    override fun initView() {
        mAdapter = MessageAdapter(R.layout.adapter_message)
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.recycler.layoutManager = LinearLayoutManager(mContext)
        binding.recycler.adapter = mAdapter
    }

    override fun initClick() {
        // The empty-state refresh calls autoRefresh, which leads to onRefresh, so it resets to
        // page 1 and fetches again.
        viewModel.setEmptyRefresh {
            binding.refresh.autoRefresh()
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getMessageList()
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getMessageList()
                refreshLayout.finishRefresh()
            }

        })
    }

    override fun initData() {
        arguments.let {
            if (it != null) {
                // From API 33 the typed getSerializable is used. Older versions use the untyped
                // call and a cast.
                mBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("data", MessageTypeBean::class.java)
                } else {
                    it.getSerializable("data") as MessageTypeBean
                }
                getMessageList()
            } else {
                // No request is made on this path. The first fetch comes from a later refresh,
                // with messageType null.
                mBean = MessageTypeBean()
                mBean!!.messageTypeName = "全部"
                mBean!!.messageType = null
            }
        }

    }

    private fun getMessageList() {
        // mBean is null until initData runs, and then the type passed is null.
        viewModel.messagePage(page, mBean?.messageType)
    }

    companion object {
        /**
         * The type is stored under the key "data", which is the same key initData reads.
         */
        fun newInstance(type: MessageTypeBean): MessageListFragment {
            val fragment = MessageListFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
