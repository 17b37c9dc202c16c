/*
 * Hosts two child fragments in a ViewPager2 under a tab bar and keeps the two in sync in both
 * directions. Selecting a tab jumps the pager to that page, and swiping the pager updates the
 * selected tab. The screen opens on the second page. Tapping the second tab again while it is
 * selected opens a bottom popup.
 */
package com.velterex.newapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lxj.xpopup.XPopup
import com.velterex.newapp.base.BaseFragment
import com.velterex.newapp.databinding.FragmentManagerBinding
import com.velterex.newapp.dialog.SchedulingBottomDialog
import com.velterex.newapp.model.ManagerViewModel
import com.velterex.newapp.utils.ViewPagerUtils

class ManagerFragment :
    BaseFragment<ManagerViewModel, FragmentManagerBinding>() {
    private val mTitles = arrayOf("台班部署", "装运调度")
    private val mFragments: MutableList<Fragment> = ArrayList()


    override fun initView() {
        binding.tb.setTabData(mTitles)
        mFragments.add(TaiwaneseFragment.newInstance())
        mFragments.add(SchedulingFragment.newInstance())
        val adapter = ViewPagerUtils.VpAdapter(childFragmentManager, lifecycle,mFragments)
        binding.vp.adapter = adapter
        // The limit equals the page count, two, so both child fragments stay loaded when the user
        // switches pages.
        binding.vp.offscreenPageLimit = mFragments.size
        binding.tb.currentTab = 1
        binding.vp.currentItem = 1
    }

    override fun initClick() {
        binding.tb.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Passing false turns off the smooth scroll, so the pager jumps straight to the
                // page.
                binding.vp.setCurrentItem(position,false)
            }

            override fun onTabReselect(position: Int) {
                // Only index 1, the scheduling page, reacts to a reselect.
                if (position==1){
                    XPopup.Builder(mContext).asCustom(SchedulingBottomDialog(mContext)).show()
                }
            }

        })
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tb.currentTab = position
            }
        })
    }

    override fun initData() {

    }

    companion object {
        fun newInstance(): ManagerFragment {
            return ManagerFragment()
        }
    }
}
