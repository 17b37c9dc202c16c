/*
 * Builds a two-column grid of work menu entries from a WorkBean list serialized into the fragment
 * arguments, using the children of the entry whose url is "work" under the first bean. For car
 * users with a car type, it makes sure an attendance entry exists and puts one at the front if it
 * is missing. Tapping an entry dispatches on its url string to an activity. Some entries first
 * require attendance from AccountManager, many require a network connection, and when offline a
 * toast is shown instead of opening anything. Create the fragment with newInstance so that
 * initData finds the "data" argument.
 */
package com.velterex.newapp.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.newapp.R
import com.velterex.newapp.adapter.WorkAdapter
import com.velterex.newapp.base.BaseFragment
import com.velterex.newapp.bean.WorkBean
import com.velterex.newapp.databinding.FragmentWorkBinding
import com.velterex.newapp.def.UserTypeDef
import com.velterex.newapp.model.WorkViewModel
import com.velterex.newapp.ui.activity.AttendanceActivity
import com.velterex.newapp.ui.activity.BlastingLogActivity
import com.velterex.newapp.ui.activity.CarStatisticsActivity
import com.velterex.newapp.ui.activity.ConstructionLogActivity
import com.velterex.newapp.ui.activity.CountingListActivity
import com.velterex.newapp.ui.activity.ExpenseAccountingActivity
import com.velterex.newapp.ui.activity.IncomeAndExpenditureActivity
import com.velterex.newapp.ui.activity.InventoryManagementActivity
import com.velterex.newapp.ui.activity.MaintenanceRecordActivity
import com.velterex.newapp.ui.activity.OilCodeActivity
import com.velterex.newapp.ui.activity.OilInventoryStorageActivity
import com.velterex.newapp.ui.activity.OilStatisticsActivity
import com.velterex.newapp.ui.activity.OilStorageListActivity
import com.velterex.newapp.ui.activity.OilTruckStorageActivity
import com.velterex.newapp.ui.activity.PeopleManagementActivity
import com.velterex.newapp.ui.activity.RefuelingRecordActivity
import com.velterex.newapp.ui.activity.ReportTicketRecordActivity
import com.velterex.newapp.ui.activity.SchedulingPlanActivity
import com.velterex.newapp.ui.activity.SettlementLeaderBoardActivity
import com.velterex.newapp.ui.activity.SettlementStatisticsActivity
import com.velterex.newapp.ui.activity.SettlementSummaryActivity
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.utils.NetUtils
import java.io.Serializable

class WorkFragment : BaseFragment<WorkViewModel, FragmentWorkBinding>() {
    companion object {
        /**
         * The list is stored under the key "data", which initData reads back. The cast to
         * Serializable throws ClassCastException if the list's runtime class is not serializable.
         */
        fun newInstance(menus: List<WorkBean>): WorkFragment {
            val fragment = WorkFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", menus as Serializable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        viewModel.title = R.string.common_functions
        viewModel.backVis = false
    }

    override fun initClick() {

    }

    override fun initData() {
        // If there are no arguments or no "data" entry, no adapter is set and the grid stays
        // empty.
        arguments?.getSerializable("data")?.let { a ->
            val menusBean = a as MutableList<*>
            // Only the first menu bean is examined, so an empty list throws
            // IndexOutOfBoundsException here.
            val bean = menusBean[0] as WorkBean
            if (bean.hasChildren) {
                bean.children?.let { children ->
                    children.forEach { c ->
                        if ("work" == c.url) {
                            // Called once for each child whose url is "work", and each call
                            // replaces the previous adapter. If that child's children is null,
                            // initAdapter shows nothing.
                            initAdapter(c.children)
                        }
                    }
                }

            }
        }
    }

    private fun initAdapter(list: MutableList<WorkBean>?) {
        val user = AccountManager.getInstance().user
        // The attendance entry is only guaranteed for users of type CAR whose carTypeId is neither
        // null nor empty; isNullOrEmpty already covers the null check.
        if (user.userType == UserTypeDef.CAR && user.carTypeId != null && !user.carTypeId.isNullOrEmpty()) {
            //是否需要显示打卡按钮
            var isHaveAttendance = false
            // When the list is null or empty, the flag stays false, so a non-null empty list gets
            // the attendance entry as its only item.
            if (!list.isNullOrEmpty()) {
                list.forEach {
                    if ("attendance" == it.url) {
                        isHaveAttendance = true
                        // return@forEach only skips to the next element and does not end the loop,
                        // but the flag cannot go back to false.
                        return@forEach
                    }

                }
            }
            if (!isHaveAttendance) {
                // Inserted at index 0 so it becomes the first grid cell. The list is changed in
                // place, and it is the same children list taken from the arguments. A null list
                // gets nothing.
                list?.add(0, WorkBean(getString(R.string.attendance_punch_card), -1, "attendance"))
            }
        }
        // With a null list no adapter is attached at all.
        if (list != null){
            val adapter = WorkAdapter(R.layout.adapter_work, list)
            binding.rv.layoutManager = GridLayoutManager(context, 2)
            binding.rv.adapter = adapter

            adapter.setOnItemClickListener { adapter1, _, position ->
                val bean = adapter1.data[position] as WorkBean
                // Only an exact, case-sensitive url match does anything; any other url is ignored
                // silently.
                when (bean.url) {
                    "oilCode" -> {//扫码加油
                        // Attendance-gated entries follow one rule: without attendance, open
                        // AttendanceActivity; otherwise, if offline, show a toast; otherwise, open
                        // the target.
                        if (!AccountManager.getInstance().isAttendance) {
                            AttendanceActivity.launch()
                        } else {
                            if (!NetUtils.isNetWork()) {
                                ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                            } else {
                                OilCodeActivity.launch()
                            }
                        }

                    }
                    "oilAdd" -> {
                        // "oilAdd" and "storageRecord" both open OilStorageListActivity, told
                        // apart by the argument 2 or 1.
                        OilStorageListActivity.launch(2)
                    } //加油记录
                    "countingList" -> {//计件清单
                        // Counting list checks attendance but not network.
                        if (!AccountManager.getInstance().isAttendance) {
                            AttendanceActivity.launch()
                        } else {
                            CountingListActivity.launch()
                        }
                    }
                    "attendance" -> {
                        // The attendance entry opens directly, with no attendance or network
                        // check.
                        AttendanceActivity.launch()
                    } //打卡
                    "storageRecord" -> {//储油记录
                        OilStorageListActivity.launch(1)
                    }
                    "refuelRecord" -> {//加油列表
                        RefuelingRecordActivity.launch()
                    }
                    "DUMP_TRUCK_DATA_STATISTICS" -> { //自卸车数据统计
                        if (!AccountManager.getInstance().isAttendance) {
                            AttendanceActivity.launch()
                        } else {
                            if (!NetUtils.isNetWork()) {
                                ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                            } else {
                                // Dump-truck statistics and excavator statistics both open
                                // CarStatisticsActivity with no argument to tell them apart.
                                CarStatisticsActivity.launch()
                            }
                        }

                    }
                    "OilStatistics" -> {//加油统计
                        if (!AccountManager.getInstance().isAttendance) {
                            AttendanceActivity.launch()
                        } else {
                            if (!NetUtils.isNetWork()) {
                                ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                            } else {
                                OilStatisticsActivity.launch()
                            }
                        }

                    }
                    "EXCAVATOR_DATA_STATISTICS" -> {//挖机数据统计
                        if (!AccountManager.getInstance().isAttendance) {
                            AttendanceActivity.launch()
                        } else {
                            if (!NetUtils.isNetWork()) {
                                ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                            } else {
                                CarStatisticsActivity.launch()
                            }
                        }
                    }
                    "OIL_INVENTORY_STORAGE" -> {//油库存储
                        // From here on, entries check only the network, not attendance.
                        if (!NetUtils.isNetWork()) {
                            ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                        } else {
                            OilInventoryStorageActivity.launch()
                        }
                    }
                    "oilTruckStorage" -> {//油罐车储油
                        if (!NetUtils.isNetWork()) {
                            ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                        } else {
                            OilTruckStorageActivity.launch()
                        }
                    }
                    "INCOME_AND_EXPENDITURE_ACCOUNTING" -> {//收支记账
                        if (!NetUtils.isNetWork()) {
                            ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                        } else {
                            ExpenseAccountingActivity.launch()
                        }

                    }
                    "INCOME_AND_EXPENDITURE_MATTERS" -> {//收支事项
                        if (!NetUtils.isNetWork()) {
                            ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                        } else {
                            IncomeAndExpenditureActivity.launch()
                        }
                    }
                    "SETTLEMENT_LEADER" -> {//结算排行榜
                        if (!NetUtils.isNetWork()) {
                            ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                        } else {
                            SettlementLeaderBoardActivity.launch()
                        }
                    }
                    "SETTLEMENT_STATISTICS" -> {//结算统计
                        if (!NetUtils.isNetWork()) {
                            ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                        } else {
                            SettlementStatisticsActivity.launch()
                        }
                    }
                    "SettlementSummary" -> {//结算汇总
                        if (!NetUtils.isNetWork()) {
                            ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                        } else {
                            SettlementSummaryActivity.launch()
                        }
                    }
                    "MAINTENANCE_RECORD" -> {//维保记录
                        if (!NetUtils.isNetWork()) {
                            ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                        } else {
                            MaintenanceRecordActivity.launch()
                        }
                    }
                    "PEOPLE_MANAGEMENT" -> {//人员管理
                        if (!NetUtils.isNetWork()) {
                            ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                        } else {
                            PeopleManagementActivity.launch()
                        }
                    }
                    "INVENTORY_MANAGEMENT" -> {//库存管理
                        if (!NetUtils.isNetWork()) {
                            ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                        } else {
                            InventoryManagementActivity.launch()
                        }
                    }
                    "SCHEDULING_PLAN" -> {//调度计划
                        if (!NetUtils.isNetWork()) {
                            ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                        } else {
                            SchedulingPlanActivity.launch()
                        }
                    }
                    "CONSTRUCTION_LOG" -> {//施工日志
                        if (!NetUtils.isNetWork()) {
                            ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                        } else {
                            ConstructionLogActivity.launch()
                        }
                    }
                    "BLASTING_LOG" -> { //放炮日志
                        if (!NetUtils.isNetWork()) {
                            ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                        } else {
                            BlastingLogActivity.launch()
                        }
                    }
                    "ReportTicket" -> { //申报单
                        if (!NetUtils.isNetWork()) {
                            ToastUtil.show(R.string.please_use_after_connecting_to_the_internet)
                        } else {
                            // Opened with the argument 1.
                            ReportTicketRecordActivity.launch(1)
                        }
                    }
                }
            }
        }

    }


}
