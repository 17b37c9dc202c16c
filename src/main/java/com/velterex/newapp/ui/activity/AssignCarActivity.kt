/*
 * Hosts a two-tab screen that splits vehicle assignment for one schedule line into an excavator
 * page and a dump-truck page. The schedule line arrives through ARouter as the "data" extra and is
 * injected into mScheduleLineBean. initView passes only its scheduleLineId to both fragments. The
 * tab bar and the ViewPager2 are kept in step in both directions by the listeners set in
 * initClick.
 */
package com.velterex.newapp.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.ScheduleLineBean
import com.velterex.newapp.databinding.ActivityAssignCarBinding
import com.velterex.newapp.model.AssignCarViewModel
import com.velterex.newapp.ui.fragment.AssignDumpTruckFragment
import com.velterex.newapp.ui.fragment.AssignExcavatorFragment
import com.velterex.newapp.utils.ViewPagerUtils

/**
 * 车辆分配设置
 */
@Route(path = AssignCarActivity.PATH)
class AssignCarActivity :BaseActivity<AssignCarViewModel,ActivityAssignCarBinding>(){

    /**
     * Tab labels by index; they must stay in the same order as mFragments, since tab position N
     * switches the pager to page N.
     */
    private val mTitles = arrayOf("分配挖机", "分配自卸车")
    private val mFragments:MutableList<Fragment> = mutableListOf()

    /*
    单个调度数据实体类
     */
    @JvmField
    @Autowired(name = "data")
    var mScheduleLineBean:ScheduleLineBean?=null

    override fun initView() {
        viewModel.setTitle(R.string.assign_vehicles)
        binding.tb.setTabData(mTitles)
        // The id is null when the bean is null and is passed through as is.
        mFragments.add(AssignExcavatorFragment.newInstance(mScheduleLineBean?.scheduleLineId))
        mFragments.add(AssignDumpTruckFragment.newInstance(mScheduleLineBean?.scheduleLineId))
        val adapter= ViewPagerUtils.VpAdapter(this.supportFragmentManager,lifecycle,mFragments)
        binding.vp.adapter=adapter
    }

    override fun initClick() {
        binding.tb.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // false jumps straight to the page instead of scrolling through the pages in
                // between.
                binding.vp.setCurrentItem(position,false)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        binding.vp.registerOnPageChangeCallback(object:ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Mirrors swipes back onto the tab bar so the highlighted tab follows the visible
                // page.
                binding.tb.currentTab=position
            }
        })
    }

    override fun initData() {
    }

    companion object {
        const val PATH = "/app/AssignCarActivity"

        fun launch(bean:ScheduleLineBean) {
            // withObject stores the bean under the same "data" key the injector reads back, going
            // through ARouter's SerializationService.
            ARouter.getInstance().build(PATH).withObject("data",bean).navigation()
        }
    }
}
