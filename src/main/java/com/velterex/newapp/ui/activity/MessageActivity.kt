/*
 * Builds one tab and one pager page per message type loaded by the view model. When the network is
 * available, the types are requested at once. Otherwise an empty view is shown, and its refresh
 * action retries the request once a connection is back. When the types arrive, each type adds a
 * tab title and a MessageListFragment, both in the same order. The tab bar and the ViewPager2 are
 * then wired to follow each other.
 */
package com.velterex.newapp.ui.activity

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivityMessageBinding
import com.velterex.newapp.model.MessageViewModel
import com.velterex.newapp.ui.fragment.MessageListFragment
import com.velterex.newapp.utils.NetUtils
import com.velterex.newapp.utils.ViewPagerUtils

@Route(path = MessageActivity.PATH)
class MessageActivity : BaseActivity<MessageViewModel, ActivityMessageBinding>() {
    companion object {
        const val PATH = "/app/MessageActivity"
        fun launch(){
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    /**
     * Pages in the same order as the tabs, so tab i and page i show the same type.
     */
    private val mFragments = ArrayList<Fragment>()
    override fun initView() {
        viewModel.setTitle(R.string.title_message)
    }

    override fun initClick() {

    }

    override fun initData() {
        if (NetUtils.isNetWork()){
            messageType()
        }else{
            // The empty view's refresh action checks the network again before requesting the
            // types.
            viewModel.setEmptyVis(true)
            viewModel.setEmptyRefresh {
               if (!NetUtils.isNetWork()){
                   ToastUtil.show(getString(R.string.please_check_network_connection))
               }else{
                   messageType()
               }
           }
        }

    }
    private fun messageType(){
        viewModel.messageType()
        viewModel.typeList.observe(this) {
            // The empty view is hidden as soon as any result arrives, even when the list is null
            // or empty.
            viewModel.setEmptyVis(false)
            if (!it.isNullOrEmpty()){
                it.forEach { t ->
                    binding.tb.addNewTab(t.messageTypeName)
                    mFragments.add(MessageListFragment.newInstance(t))
                }
                // This line runs only when the list is non-empty, so tab 0 exists. The first title
                // is bolded as the initially selected tab.
                binding.tb.getTitleView(0 ).paint.isFakeBoldText = true
                binding.tb.setIndicatorColors(intArrayOf(ContextCompat.getColor(mContext,R.color.white), ContextCompat.getColor(mContext,R.color.color_80FFFFFF),ContextCompat.getColor(mContext,R.color.color_40FFFFFF)), true)
                // The adapter is built from the filled fragment list, using the activity's
                // fragment manager and lifecycle.
                binding.vp.adapter=ViewPagerUtils.VpAdapter(mContext.supportFragmentManager,lifecycle,mFragments)
                // The off-screen limit equals the page count, so every message list page stays
                // created once loaded.
                binding.vp.offscreenPageLimit=mFragments.size
                binding.tb.setOnTabSelectListener(object:OnTabSelectListener{
                    override fun onTabSelect(position: Int) {
                        // Selecting a tab moves the pager to the matching page.
                        binding.vp.currentItem=position
                    }
                    override fun onTabReselect(position: Int) {

                    }

                })
                binding.vp.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        // The tab indicator follows the swipe offset between pages, so it moves
                        // while the user drags.
                        binding.tb.setScrolled(position, positionOffset)
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Once a page settles, the tab bar marks the matching tab as selected,
                        // which completes the two-way sync.
                        binding.tb.updateTabSelection(position)
                    }

                })
            }

        }
    }
}
