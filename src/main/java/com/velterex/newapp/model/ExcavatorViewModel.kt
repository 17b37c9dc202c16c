/*
 * Runs the excavator work screen: each fetch goes through launch and posts its result into a
 * SingleLiveEvent, and observe binds those events to the fragment's views. The attendance result
 * decides everything else. With no attendance record, location tracking stops and a clock-in
 * layout is shown. With a record, the ticket and shipment requests run and location tracking
 * starts for the attended car. The ticket result stores the interaction count, and setCount splits
 * it into three digit views.
 */
package com.velterex.newapp.model

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.velterex.mylibrary.utils.SPUtils
import com.velterex.mylibrary.widget.clicks
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AttendanceBean
import com.velterex.newapp.bean.ExcavatorBean
import com.velterex.newapp.bean.TicketCountBean
import com.velterex.newapp.bean.entity.ShipmentListEntity
import com.velterex.newapp.bean.response.BaseListResponse
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.FragmentExcavatorWorkBinding
import com.velterex.newapp.ui.activity.AttendanceActivity
import com.velterex.newapp.ui.fragment.ExcavatorFragment
import com.velterex.newapp.utils.LocationUtil

class ExcavatorViewModel : BaseViewModel<FragmentExcavatorWorkBinding>() {

    private val attendance: SingleLiveEvent<AttendanceBean> = SingleLiveEvent()
    private val ticketCountBean: SingleLiveEvent<TicketCountBean> = SingleLiveEvent()
    private val shipmentListEntity: SingleLiveEvent<BaseListResponse<ShipmentListEntity>> =
        SingleLiveEvent()
    /**
     * Public because changeAudit posts its result here and nothing in observe subscribes to it.
     */
    val excavatorBean = SingleLiveEvent<ExcavatorBean>()

    //交互次数
    var count:String? = "0"

    //获取考勤信息
    fun attendance() {
        launch({
            httpUtil.attendance()
        }, attendance)
    }

    //获取票据信息
    fun getTicket() {
        launch({
            httpUtil.getTicket()
        }, ticketCountBean)
    }

    //获取派单信息
    fun getShipmentPage() {

        val param = mutableMapOf<String, Any>()

        val filterList: MutableList<Any> = mutableListOf()
        // Only shipments whose status is in "0,1" are requested.
        filterList.add(
            mutableMapOf(
                "field" to "status",
                "max" to "",
                "min" to "0,1",
                "op" to "in"
            )
        )
        param["filterList"] = filterList

        val orderList = mutableListOf<Any>()
        // Sorts by confirmTime descending, then by applyTime descending as a tiebreak.
        orderList.add(
            mutableMapOf(
                "asc" to false,
                "column" to "confirmTime"
            )
        )
        orderList.add(
            mutableMapOf(
                "asc" to false,
                "column" to "applyTime"
            )
        )
        param["orderList"] = orderList
        // Always asks for the first page only, sized by Constants.PAGE_SIZE_ALL.
        param["pageIndex"] = 1
        param["pageSize"] = Constants.PAGE_SIZE_ALL
        launch({
            // mutableMapOf returns a LinkedHashMap, which is a HashMap subclass on the JVM, so
            // this cast succeeds.
            httpUtil.getShipmentPage(param as HashMap<String, Any>)
        }, shipmentListEntity)
    }

    //修改审核状态
    fun changeAudit(interactionId: String?, status: Int) {
        // Nullable values are allowed so a null interactionId is still put into the request map.
        val param = mutableMapOf<String, Any?>()
        param["interactionId"] = interactionId
        param["status"] = status
        launch({
            httpUtil.changeAudit(param as HashMap<String, Any>)
        }, excavatorBean)
    }

    override fun observe(fragment: Fragment, owner: LifecycleOwner) {
        super.observe(fragment, owner)
        // Casts the fragment once so later lines can use its members. Any other fragment type
        // throws ClassCastException here.
        fragment as ExcavatorFragment
        attendance.observe(owner) {
            if (it.attendance == null) {
                // Without attendance, tracking stops and the "attendance" flag is stored as false.
                LocationUtil.getInstance.stopLocation()
                SPUtils.getInstance().putBoolean("attendance", false)
                //未考勤执行一次跳转
                if ((fragment as ExcavatorFragment).isFirst) {
                    AttendanceActivity.launch()
                    fragment.isFirst = false
                }

                binding.layoutNoClockIn.root.visibility = View.VISIBLE
                binding.layoutNoClockIn.tvPunchedIn.clicks {
                    AttendanceActivity.launch()
                }
            } else {
                // Clearing isFirst here stops a later missing-attendance result from
                // auto-launching the activity.
                fragment.isFirst = false
                SPUtils.getInstance().putBoolean("attendance", true)
                // Tickets and shipments are fetched only after attendance is confirmed.
                getTicket()
                getShipmentPage()
                binding.layoutNoClockIn.root.visibility = View.GONE
                val attendanceShift = it.attendance!!
                binding.tvTitleCar.text = attendanceShift.carNo
                binding.tvTitleName.text = attendanceShift.userName
                // Tracking is tied to the attended carId.
                LocationUtil.getInstance.startLocation(attendanceShift.carId)
            }
        }
        ticketCountBean.observe(owner){
            //扣款（单位:次）
            binding.layoutTicket.tvDeduction.text = it.deductTicketCount
            //补录（单位:次）
            binding.layoutTicket.tvRepair.text = it.supplementTicketCount
            count = it.interactionCount
            setCount()
        }
        shipmentListEntity.observe(owner){
            // Existing callbacks are cleared before the list is replaced.
            fragment.mAdapter.removeAllCallBack()
            fragment.mAdapter.setList(it.records)
        }

    }

    fun setCount(){
        // Fills the ones, tens and hundreds views. For example, "7" gives 7/0/0 and "42" gives
        // 2/4/0. "1234" goes to else and gives 4/3/"12". "" pads to "000". A null count also lands
        // in else and sets each view's text to null.
        when(count?.length){
            1->{
                binding.layoutTicket.tvItemG.text = count
                binding.layoutTicket.tvItemS.text = "0"
                binding.layoutTicket.tvItemB.text = "0"
            }
            2->{
                binding.layoutTicket.tvItemG.text = count?.substring(1)
                binding.layoutTicket.tvItemS.text = count?.substring(0,1)
                binding.layoutTicket.tvItemB.text = "0"
            }
            else->{
                val digits = count?.padStart(3, '0')
                binding.layoutTicket.tvItemG.text = digits?.takeLast(1)
                binding.layoutTicket.tvItemS.text = digits?.takeLast(2)?.take(1)
                binding.layoutTicket.tvItemB.text = digits?.dropLast(2)
            }
        }
    }
}
