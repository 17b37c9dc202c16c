/*
 * Lists people by role and keeps an alphabetic side bar in step with the list. The tab sets
 * userType to the tab position plus one, so 1 or 2. The check box sets status to 1 when checked
 * and 0 otherwise. Each change calls getList, which passes both values to the view model. The
 * scroll listener and the side bar listener both move through TopLayoutManager. A refresh message
 * stores the RecyclerView's scrollY in mScrollY and then requests the list again with the current
 * filters.
 */
package com.velterex.newapp.ui.activity

import android.os.Message
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.velterex.newapp.R
import com.velterex.newapp.adapter.PeopleManagementAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivityPeopleManagementBinding
import com.velterex.newapp.model.PeopleManagementViewModel
import com.velterex.newapp.widget.TopLayoutManager

@Route(path = PeopleManagementActivity.PATH)
class PeopleManagementActivity : BaseActivity<PeopleManagementViewModel, ActivityPeopleManagementBinding>() {
    companion object {
        const val PATH = "/app/PeopleManagementActivity"
        fun launch() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }

    lateinit var mListAdapter: PeopleManagementAdapter
    lateinit var mTopLayoutManager: TopLayoutManager
    private val mTitles = arrayOf("管理人员", "司机")
    /**
     * The first request from initData uses status 1 and userType 1 until the check box or the tab
     * changes them.
     */
    private var status = 1
    private var userType = 1
    var mScrollY = -1

    override fun initView() {
        viewModel.setTitle(R.string.people_management)
        binding.tab.setTabData(mTitles)
        mListAdapter = PeopleManagementAdapter()
        mTopLayoutManager = TopLayoutManager(mContext)
        binding.rcUser.layoutManager = mTopLayoutManager
        binding.rcUser.itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
        binding.rcUser.adapter = mListAdapter
    }

    override fun initClick() {
        binding.cb.setOnCheckedChangeListener { _, isChecked ->
            status = if (isChecked) {
                1
            } else {
                0
            }
            getList()
        }
        binding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab 0 maps to userType 1 and tab 1 maps to userType 2. The current status from
                // the check box is kept and sent with it.
                userType = position + 1
                getList()
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Keep the side bar letter in sync with the first visible entry
        binding.rcUser.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition = mTopLayoutManager.findFirstVisibleItemPosition()
                val entityData = mListAdapter.data
                // A position outside the adapter's data, such as while the list is empty, is
                // skipped before the list is indexed.
                if (firstVisibleItemPosition !in entityData.indices) return
                val entity = entityData[firstVisibleItemPosition]
                binding.sideBar.setSelectPosition(entity.pinYinFirstLetter)
            }
        })

        // Jump to the first entry matching the selected side bar index
        binding.sideBar.setOnSelectIndexItemListener { index ->
            for (i in 0 until mListAdapter.itemCount) {
                // The selected index is compared with userName, not pinYinFirstLetter. The first
                // match is scrolled to the top with offset 0. With no match, the list stays where
                // it is.
                if (mListAdapter.data[i].userName == index) {
                    mTopLayoutManager.scrollToPositionWithOffset(i, 0)
                    break
                }
            }
        }
    }

    override fun initData() {
        getList()

    }

    fun getList() {
        // Both filters are always sent together, so changing one keeps the other's last value.
        viewModel.getPeopleManagementList(status, userType)
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        if (msg.what == R.id.msg_refresh_people_management) {
            mScrollY = binding.rcUser.scrollY
            getList()
        }
    }
}
