/*
 * Lists unscheduled vehicles in two three-column grids, one for excavators and one for dump
 * trucks. Tapping an item opens the matching unscheduled-vehicle screen. initAdapter, called from
 * initView, creates both lateinit adapters. initClick and the list observer use the adapters, so
 * initView has to run before either of them. initData asks the view model for type ids 1 and 2.
 * Both results arrive through the same viewModel.list LiveData and are sorted by type.
 */
package com.velterex.newapp.ui.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.utils.dpToPxInt
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.CustomSelectAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.databinding.ActivityUnScheduledSelCarBinding
import com.velterex.newapp.def.CarTypeDef
import com.velterex.newapp.model.UnScheduledSelCarViewModel
import com.velterex.newapp.widget.GridSpacingItemDecoration

@Route(path = UnScheduledSelCarActivity.PATH)
class UnScheduledSelCarActivity :
    BaseActivity<UnScheduledSelCarViewModel, ActivityUnScheduledSelCarBinding>() {

    companion object {
        const val PATH = "/app/UnScheduledSelCarActivity"

        fun launch() {
            ARouter.getInstance()
                .build(PATH)
                .navigation()
        }
    }


    //挖机车辆适配器
    private lateinit var mExcavatorAdapter: CustomSelectAdapter<AllCarListBean>

    //运输车辆适配器
    private lateinit var mDumpTruckAdapter: CustomSelectAdapter<AllCarListBean>


    override fun initView() {
        viewModel.setTitle(R.string.unscheduled_equipment)

        // Has to run before initClick reaches the lateinit adapters, or those accesses throw
        // UninitializedPropertyAccessException.
        initAdapter()
    }

    override fun initClick() {
        binding.btnReturn.clicks {
            //返回
            finish()
        }

        //挖机车辆列表点击
        mExcavatorAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转未调度挖机界面
            UnSchedulingExcavatorActivity.launch(mExcavatorAdapter.getItem(position))
        }

        mDumpTruckAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转未调度运输车界面
            UnSchedulingDumpTruckActivity.launch(mDumpTruckAdapter.getItem(position))
        }
    }

    override fun initData() {
        getList(1)
        getList(2)
    }


    private fun initAdapter() {
        mExcavatorAdapter = CustomSelectAdapter(R.layout.adapter_custom_select)
        binding.rcExcavator.layoutManager = GridLayoutManager(mContext, 3)
        // The span count of 3 in the decoration matches the GridLayoutManager span count, so the
        // 10dp gaps line up with the columns.
        binding.rcExcavator.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                dpToPxInt(mContext, 10f)
            )
        )
        binding.rcExcavator.adapter = mExcavatorAdapter
        // Each grid uses its own text color, so excavators and dump trucks look different.
        mExcavatorAdapter.setTextColor(R.color.color_0073FF)


        mDumpTruckAdapter = CustomSelectAdapter(R.layout.adapter_custom_select)
        binding.rcDumpTruck.layoutManager = GridLayoutManager(mContext, 3)
        binding.rcDumpTruck.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                dpToPxInt(mContext, 10f)
            )
        )
        binding.rcDumpTruck.adapter = mDumpTruckAdapter
        mDumpTruckAdapter.setTextColor(R.color.color_FF7A4F)
    }


    //获取未调度车辆列表，按返回的车辆类型分到对应列表
    private fun getList(carTypeId: Int) {
        viewModel.unScheduleList(carTypeId)
        // Both requests share this one LiveData, so the code tells the results apart by what is in
        // them and not by the carTypeId argument.
        viewModel.list.observe(this) {
            // A null or empty result is ignored, so the empty-state views keep whatever visibility
            // they already had.
            if (it.isNullOrEmpty()) return@observe
            // The whole list is routed by its first item's type. Any type other than
            // CarTypeDef.DUMP_TRUCK goes to the excavator grid.
            if (it[0].carTypeId == CarTypeDef.DUMP_TRUCK) {
                mDumpTruckAdapter.setList(it)
                // This is reached only with a non-empty list, so after setList the empty view is
                // normally hidden.
                binding.laEmptyDumpTruck.visibility = if (mDumpTruckAdapter.data.isNotEmpty()) View.GONE else View.VISIBLE
            } else {
                mExcavatorAdapter.setList(it)
                binding.laEmptyExcavator.visibility = if (mExcavatorAdapter.data.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
