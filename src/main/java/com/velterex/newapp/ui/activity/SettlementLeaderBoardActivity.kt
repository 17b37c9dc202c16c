/*
 * Shows a settlement leaderboard that the user can switch between two periods and two ranking
 * categories. mType ("1" or "2") picks the category, and statType picks the period from the
 * selected tab. Changing either value triggers autoRefresh, and its listener calls initData, which
 * asks the view model for the list with both values. setData updates the two labels to match
 * mType.
 */
package com.velterex.newapp.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.SettlementLeaderBoardAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivitySettlementLeaderBoardBinding
import com.velterex.newapp.def.UserTypeDef
import com.velterex.newapp.model.SettlementLeaderBoardViewModel
import com.velterex.newapp.utils.AccountManager

/**
 * 结算排行榜
 */
@Route(path = SettlementLeaderBoardActivity.PATH)
class SettlementLeaderBoardActivity :
    BaseActivity<SettlementLeaderBoardViewModel, ActivitySettlementLeaderBoardBinding>() {
    companion object {
        const val PATH = "/app/SettlementLeaderBoardActivity"
        fun launch() {
            ARouter.getInstance().build(PATH)
                .navigation()
        }
    }

    /**
     * Tab index 0 maps to statType 2, and index 1 maps to statType 1.
     */
    private val mTitles = arrayOf("当班", "当月")
    lateinit var mAdapter: SettlementLeaderBoardAdapter
    private var mType = "2"
    private var statType = 2
    override fun initView() {
        viewModel.setTitle(R.string.leaderboard)
        binding.tab.setTabData(mTitles)
        val user = AccountManager.getInstance().getUser()
        // Only car users get a category from their account and relabelled text here; other users
        // keep the layout's labels until they tap the switch.
        if (user.userType == UserTypeDef.CAR) {
            mType = user.carTypeId ?: "2"
            setData()
        }

        mAdapter = SettlementLeaderBoardAdapter(R.layout.adapter_settlement_leaderboard)
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.rc.layoutManager = LinearLayoutManager(mContext)
        binding.rc.adapter = mAdapter
    }

    override fun initClick() {
        binding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // For example, tapping the second tab sets statType to 1, and the refresh then
                // reloads with it.
                statType = if (position == 0) 2 else 1
                binding.refresh.autoRefresh()
            }

            override fun onTabReselect(position: Int) {

            }
        })
        binding.btnSwitchModel.clicks {
            // Toggles the category; any value other than "1", such as a carTypeId of "3", becomes
            // "1".
            mType = if (mType == "1") "2" else "1"
            setData()
            binding.refresh.autoRefresh()
        }
        binding.refresh.setOnRefreshListener {
            initData()
            // Ends the refresh animation right after the request is issued, not when the list
            // arrives.
            it.finishRefresh()
        }
    }

    override fun initData() {
        viewModel.getList(mType, statType)
    }

    private fun setData() {
        binding.tvSwitchModel.text =
            getString(if (mType == "1") R.string.see_the_drivers else R.string.check_the_dump_truck)
        binding.tvCarType.text = getString(
            if (mType == "1") R.string.dump_truck_traffic_ranking else R.string.loading_capacity_ranking_of_excavator
        )
    }
}
