/*
 * Shows one scheduling plan, looked up by the id from the route: initView sets the title and an
 * empty list adapter, and initData asks the view model for that plan's detail.
 */
package com.velterex.newapp.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.newapp.R
import com.velterex.newapp.adapter.ScheduleListPlanDetailAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivitySchedulingPlanDetailBinding
import com.velterex.newapp.model.SchedulingPlanDetailViewModel

/**
 * One scheduling plan, read only: its execution time and its plates, lines and cars.
 */
@Route(path = SchedulingPlanDetailActivity.PATH)
class SchedulingPlanDetailActivity :
    BaseActivity<SchedulingPlanDetailViewModel, ActivitySchedulingPlanDetailBinding>() {

    /**
     * Null if launch was given null; the detail request still runs with it.
     */
    @Autowired(name = "data")
    @JvmField
    var schedulePlanId: String? = null

    /**
     * Created in initView; any use of it before then throws.
     */
    lateinit var mAdapter: ScheduleListPlanDetailAdapter

    companion object {
        const val PATH = "/app/SchedulingPlanDetailActivity"

        fun launch(schedulePlanId: String?) {
            ARouter.getInstance().build(PATH)
                .withString("data", schedulePlanId)
                .navigation()
        }
    }

    override fun initView() {
        viewModel.setTitle(R.string.operation_plan)
        mAdapter = ScheduleListPlanDetailAdapter(R.layout.adapter_schedule_list_plan)
        binding.rc.layoutManager = LinearLayoutManager(mContext)
        binding.rc.adapter = mAdapter
    }

    override fun initClick() {
    }

    override fun initData() {
        // The only request this page makes; nothing here fills mAdapter directly.
        viewModel.schedulePlanDetail(schedulePlanId)
    }
}
