/*
 * Shows transfer-in and transfer-out report lists as two fragments in a ViewPager2 under a tab
 * bar, and opens on the tab for the injected type. The tab listener moves the pager and the page
 * callback moves the tab, so the two stay in step whichever one the user touches. The start button
 * opens ReportTicketActivity.
 */
package com.velterex.newapp.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivityReportTicketRecordBinding
import com.velterex.newapp.model.ReportTicketRecordViewModel
import com.velterex.newapp.ui.fragment.ReportTicketRecordFragment
import com.velterex.newapp.utils.ViewPagerUtils

/**
 * 转票记录: transfer-in reports (type 1) and transfer-out reports (type 2) on two tabs; launch
 * opens the tab of the given type.
 */
@Route(path = ReportTicketRecordActivity.PATH)
class ReportTicketRecordActivity :
    BaseActivity<ReportTicketRecordViewModel, ActivityReportTicketRecordBinding>() {

    @Autowired(name = "type")
    @JvmField
    var type: Int = 1

    /**
     * Tab order must match mFragments: tab 0 is type 1, tab 1 is type 2.
     */
    private val mTitles = arrayOf("转入", "转出")
    /**
     * Filled once in initView; the fragment at index i shows type i + 1.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf()

    companion object {
        const val PATH = "/app/ReportTicketRecordActivity"

        fun launch(type: Int) {
            ARouter.getInstance().build(PATH)
                .withInt("type", type)
                .navigation()
        }
    }

    override fun initView() {
        viewModel.setTitle(R.string.job_transfer_list)
        binding.tab.setTabData(mTitles)
        mFragments.add(ReportTicketRecordFragment.newInstance(1))
        mFragments.add(ReportTicketRecordFragment.newInstance(2))
        // The adapter is set before setCurrentItem; without it the pager has no pages to move to.
        binding.vp.adapter = ViewPagerUtils.VpAdapter(supportFragmentManager, lifecycle, mFragments)
        // Type 2 gives index 1; type 1 or any other value, such as 0 or 3, gives 0.
        val index = if (type == 2) 1 else 0
        // false skips the page animation, so the page opens directly on the chosen tab.
        binding.vp.setCurrentItem(index, false)
        binding.tab.currentTab = index
    }

    override fun initClick() {
        binding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The pager jumps without animation; its page callback then sets the same tab
                // again.
                binding.vp.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab in step after a swipe.
                binding.tab.currentTab = position
            }
        })
        binding.btnStartTheTicket.clicks {
            ReportTicketActivity.launch()
        }
    }

    override fun initData() {
    }
}
