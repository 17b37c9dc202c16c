/*
 * Builds one planned route and passes it back through an event rather than saving it here. Buttons
 * ask the view model for plates, start points, dump points, both ticket kinds and meter devices.
 * The chosen plate, points and tickets are held in nullable fields. Picking a start point requires
 * a plate first, because its id is passed along. On confirm, saveLine checks every choice plus at
 * least one checked meter. setNewLine then wraps them in a ScheduleListBean holding a single
 * ScheduleLineBean, posts it and closes the screen.
 */
package com.velterex.newapp.ui.activity

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.utils.EventUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.MeterSelectAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.ExcavatorTicketListBean
import com.velterex.newapp.bean.MeterBean
import com.velterex.newapp.bean.PlaceBean
import com.velterex.newapp.bean.PlateListBean
import com.velterex.newapp.bean.ScheduleLineBean
import com.velterex.newapp.bean.ScheduleListBean
import com.velterex.newapp.databinding.ActivityAddRoutePlanBinding
import com.velterex.newapp.model.AddRoutePlanViewModel

@Route(path = AddRoutePlanActivity.PATH)
class AddRoutePlanActivity : BaseActivity<AddRoutePlanViewModel, ActivityAddRoutePlanBinding>() {
    companion object {
        const val PATH = "/app/AddRoutePlanActivity"

        fun launch() {
            ARouter.getInstance().build(PATH)
                .navigation()
        }
    }

    /**
     * Holds the meter devices; items whose isCheck is true become the route's meters when it is
     * confirmed.
     */
    lateinit var mAdapter: MeterSelectAdapter
    /**
     * These five choices are null until set, and saveLine blocks confirmation until every one of
     * them is non-null.
     */
    var mPlateListBean: PlateListBean?=null
    var mPointBean: PlaceBean?=null
    var mDumpBean: PlaceBean?=null
    var mExcavatorTicket: ExcavatorTicketListBean?=null
    var mDumpTicket: ExcavatorTicketListBean?=null

    override fun initView() {
        viewModel.setTitle(R.string.new_planned_route)
        mAdapter = MeterSelectAdapter(R.layout.adapter_meter_select)
        binding.recycler.layoutManager = GridLayoutManager(mContext,2)
        binding.recycler.itemAnimator = DefaultItemAnimator()
        binding.recycler.adapter = mAdapter
    }

    override fun initClick() {
        binding.btnPlate.clicks {
            viewModel.getPlateList()
        }
        binding.btnPoint.clicks {
            // The start point request needs the plate's id, so without a plate the user only sees
            // a prompt and no request is made.
            if (mPlateListBean == null) {
                ToastUtil.show(getString(R.string.sel_flat_plate_1))
            }else{
                getStartPoint()
            }
        }
        binding.btnDump.clicks {
           getEndPoint()
        }
        binding.btnExcavatorTicket.clicks {
            getExcavatorTicket()
        }
        binding.btnDumpTicket.clicks {
            getDumpTicket()
        }
        binding.btnMeter.clicks {
            viewModel.meterDevice()
        }
        binding.btnConfirm.clicks {
            saveLine()
        }
        binding.btnCancel.clicks {
              finish()
        }
    }

    override fun initData() {
    }

    private fun getStartPoint(){
        // Passes the chosen plate's id so the start points are fetched for that plate.
        viewModel.getStartPoint(mPlateListBean?.plateId)
    }

    private fun getEndPoint(){
        viewModel.getEndPoint()
    }

    private fun getExcavatorTicket(){
        viewModel.getExcavatorTicket()
    }

    private fun getDumpTicket(){
        viewModel.getDumpTicket()
    }

    /**
     * The checks run in a fixed order (plate, start point, dump, excavator ticket, dump ticket,
     * meters), and only the first missing item is reported.
     */
    private fun saveLine() {
        if (mPlateListBean == null) {
            ToastUtil.show(getString(R.string.sel_flat_plate_1))
            return
        }
        if (mPointBean == null) {
            ToastUtil.show(getString(R.string.please_select_an_excavation_site))
            return
        }
        if (mDumpBean == null) {
            ToastUtil.show(getString(R.string.please_select_dump))
            return
        }
        if (mExcavatorTicket == null) {
            ToastUtil.show(getString(R.string.please_select_excavator_ticket))
            return
        }
        if (mDumpTicket == null) {
            ToastUtil.show(getString(R.string.please_select_dump_ticket))
            return
        }
        // Gathers just the checked meters; for example, with four meters of which two are checked,
        // the line gets those two.
        val meters = ArrayList<MeterBean>()
        val data = mAdapter.data
        for (bean in data) {
            if (bean.isCheck) {
                meters.add(bean)
            }
        }
        if (meters.isEmpty()) {
            ToastUtil.show(getString(R.string.please_select_a_meter))
            return
        }

        setNewLine(meters)
    }

    /**
     * Copies ids and names from the chosen beans into a new schedule; the dump ticket fills the
     * dumper ticket fields, the start point comes from mPointBean and the end point from
     * mDumpBean.
     */
    private fun setNewLine(meters: List<MeterBean>) {
        val scheduleListPlanBean = ScheduleListBean()
        scheduleListPlanBean.plateId = mPlateListBean?.plateId
        scheduleListPlanBean.plateName = mPlateListBean?.plateName
        val scheduleLineBean = ScheduleLineBean()
        scheduleLineBean.dumperTicketId = mDumpTicket?.ticketKindId
        scheduleLineBean.dumperTicketName = mDumpTicket?.name
        scheduleLineBean.excavatorTicketId = mExcavatorTicket?.ticketKindId
        scheduleLineBean.excavatorTicketName = mExcavatorTicket?.name
        scheduleLineBean.endPointId = mDumpBean?.placeId
        scheduleLineBean.endPointName = mDumpBean?.placeName
        scheduleLineBean.startPointId = mPointBean?.placeId
        scheduleLineBean.startPointName = mPointBean?.placeName
        scheduleLineBean.meterVOList = meters
        // Every line built here gets type 1.
        scheduleLineBean.lineType = 1
        scheduleListPlanBean.lineSchedules = mutableListOf(scheduleLineBean)
        // The schedule is sent as an event keyed by msg_refresh_schedule_adds_routes, and the
        // screen closes right after.
        EventUtils.post(R.id.msg_refresh_schedule_adds_routes, scheduleListPlanBean)
        finish()
    }
}
