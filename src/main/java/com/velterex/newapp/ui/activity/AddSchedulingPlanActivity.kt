/*
 * Edits one scheduling plan as a list of plates; each plate holds line schedules, and each
 * excavator in a line carries its dump trucks. schedulePlanId comes from the route's data extra
 * and decides the mode: empty means a new plan read from getScheduleList, otherwise
 * schedulePlanDetail loads the plan and cancel becomes delete. Picking an execution time creates
 * schedulingPlanBean when none exists. save sends the plan with the adapter's plates only when
 * both a time and a plate are present. setLocalCar flattens the plates into listExcavator and
 * listDumpTruck, and excavatorList and dumpTruckList are derived from those lists on every read.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.ScheduleListPlanAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.AllCarListBean
import com.velterex.newapp.bean.ScheduleDumpTruckBean
import com.velterex.newapp.bean.ScheduleExcavatorBean
import com.velterex.newapp.bean.ScheduleLineBean
import com.velterex.newapp.bean.ScheduleListBean
import com.velterex.newapp.bean.SchedulingPlanBean
import com.velterex.newapp.databinding.ActivityAddSchedulingPlanBinding
import com.velterex.newapp.dialog.CustomDialog
import com.velterex.newapp.model.AddSchedulingPlanViewModel
import com.velterex.newapp.utils.DialogUtil
import com.velterex.newapp.widget.pickerview.TimePickerBuilder
import java.util.Calendar

/**
 * Creates a scheduling plan from the current board, or edits or deletes an existing one (when
 * launched with its id). Lines come from AddRoutePlanActivity through
 * msg_refresh_schedule_adds_routes; cars are added and removed in the nested plan adapters, which
 * keep listExcavator and listDumpTruck in step.
 */
@Route(path = AddSchedulingPlanActivity.PATH)
class AddSchedulingPlanActivity :
    BaseActivity<AddSchedulingPlanViewModel, ActivityAddSchedulingPlanBinding>() {

    /**
     * Null and empty both count as a new plan. The value is read in initView, in initData and on
     * each cancel tap.
     */
    @Autowired(name = "data")
    @JvmField
    var schedulePlanId: String? = null

    /**
     * The plan being edited, or the new plan once its execution time is picked.
     */
    var schedulingPlanBean: SchedulingPlanBean? = null

    /**
     * Created in initView. Its data is the list of plates that the plan is saved with.
     */
    lateinit var mAdapter: ScheduleListPlanAdapter

    /**
     * Every excavator and dump truck in the plan.
     */
    val listExcavator: MutableList<ScheduleExcavatorBean> = mutableListOf()
    val listDumpTruck: MutableList<ScheduleDumpTruckBean> = mutableListOf()

    /**
     * The planned cars as picker entries, so the car pickers mark them as already taken.
     */
    val excavatorList: List<AllCarListBean?>
        get() = listExcavator.map { toCar(it.excavatorId, it.excavatorCarNo) }
    /**
     * Built fresh from listDumpTruck on every read, so it shows the lists as they were last
     * filled. Null ids and numbers become blank entries.
     */
    val dumpTruckList: List<AllCarListBean?>
        get() = listDumpTruck.map { toCar(it.dumperId, it.dumperCarNo) }

    companion object {
        const val PATH = "/app/AddSchedulingPlanActivity"

        /**
         * A null id still goes into the extra, and the screen then opens as a new plan.
         */
        fun launch(schedulePlanId: String?) {
            ARouter.getInstance().build(PATH)
                .withString("data", schedulePlanId)
                .navigation()
        }
    }

    override fun initView() {
        val isNew = schedulePlanId.isNullOrEmpty()
        viewModel.setTitle(if (isNew) R.string.add_operation_plan else R.string.examine_plan)
        // An existing plan can be deleted here; for a new one this only leaves the screen.
        if (!isNew) binding.tvCancel.setText(R.string.cancel_the_plan)
        mAdapter = ScheduleListPlanAdapter(R.layout.adapter_schedule_list_plan, lifecycleScope)
        binding.rc.layoutManager = LinearLayoutManager(mContext)
        binding.rc.adapter = mAdapter
    }

    override fun initClick() {
        binding.llTime.clicks {
            selTime()
        }
        binding.btnRead.clicks {
            viewModel.getScheduleList()
        }
        binding.btnAddLine.clicks {
            AddRoutePlanActivity.launch()
        }
        binding.btnSave.clicks {
            save()
        }
        binding.tvCancel.clicks {
            // Copied into a local so that the null check still holds inside the dialog callback.
            // Deleting only happens after the user confirms.
            val id = schedulePlanId
            if (id.isNullOrEmpty()) {
                finish()
            } else {
                DialogUtil.instance.showCustom(
                    mContext, getString(R.string.prompt), getString(R.string.delete_plan_hint),
                    object : CustomDialog.OnClickListener() {
                        override fun onSuccess() {
                            viewModel.schedulePlanDel(id)
                        }
                    })
            }
        }
    }

    override fun initData() {
        val id = schedulePlanId
        // A new plan starts from the schedule list; an existing plan loads its detail by id.
        if (id.isNullOrEmpty()) viewModel.getScheduleList() else viewModel.schedulePlanDetail(id)
    }

    private fun save() {
        val bean = schedulingPlanBean
        // A null bean also stops here, so a new plan cannot be saved until a time has been picked.
        if (bean?.schedulePlanTime == null) {
            ToastUtil.show(R.string.please_select_a_date)
            return
        }
        if (mAdapter.data.isEmpty()) {
            ToastUtil.show(R.string.please_add_new_route)
            return
        }
        // The adapter's plates are assigned as they stand, including any lines that handleEvent
        // merged in.
        bean.schedulePlates = mAdapter.data
        viewModel.schedulePlan(bean)
    }

    /**
     * Rebuilds the car lists from the plates now shown.
     */
    fun setLocalCar() {
        // Both lists are cleared first, so calling this again replaces them instead of appending.
        // Each excavator schedule adds one entry, so a car scheduled on two lines appears twice,
        // and its dump trucks follow it in order.
        listExcavator.clear()
        listDumpTruck.clear()
        mAdapter.data.forEach { plate ->
            plate.lineSchedules?.forEach { line ->
                line.schedules?.forEach { excavator ->
                    listExcavator.add(excavator)
                    excavator.scheduleItems?.let { listDumpTruck.addAll(it) }
                }
            }
        }
    }

    private fun toCar(carId: String?, carNo: String?): AllCarListBean {
        return AllCarListBean().apply {
            // Nulls become empty strings, so every picker entry has a non-null id and number.
            this.carId = carId ?: ""
            this.carNo = carNo ?: ""
        }
    }

    /**
     * 选择执行时间
     */
    private fun selTime() {
        val cal = Calendar.getInstance()
        // The picker opens on the chosen time if there is one, otherwise on the current time.
        schedulingPlanBean?.schedulePlanTime?.let { cal.timeInMillis = it }
        TimePickerBuilder(mContext) { date, _: View? ->
            schedulingPlanBean = (schedulingPlanBean ?: SchedulingPlanBean()).apply {
                schedulePlanTime = date.time
            }
            binding.tvTime.text = Kits.Date.getYmdhm(date.time)
        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setOutSideCancelable(false)
            .setTitleBgDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_white_top_8))
            .setBgColor(Color.WHITE)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_FF7A4F))
            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_80E5E5E5))
            .setContentTextSize(18)
            .setDate(cal)
            .build().show()
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        if (msg.what == R.id.msg_refresh_schedule_adds_routes) {
            // A new line joins its plate if the plan has it, otherwise the plate is added.
            val bean = msg.obj as ScheduleListBean
            // Plates match on plateId alone, so the first plate with the same id takes the lines,
            // and a null id matches a null id.
            val plate = mAdapter.data.firstOrNull { it.plateId == bean.plateId }
            if (plate == null) {
                mAdapter.addData(bean)
            } else {
                // A new list is built so that a null or read-only lineSchedules can still take the
                // added lines. Lines already on the plate are not checked for repeats.
                plate.lineSchedules = ArrayList<ScheduleLineBean>(plate.lineSchedules.orEmpty()).apply {
                    addAll(bean.lineSchedules.orEmpty())
                }
                // Only this row is redrawn. A new plate instead goes through addData, which
                // appends a row at the end.
                mAdapter.notifyItemChanged(mAdapter.getItemPosition(plate))
            }
        }
    }
}
