/*
 * Backs the dump-truck work screen: each request method sends one HTTP call through launch, and
 * the result arrives on a matching SingleLiveEvent that observe() binds to the fragment's views
 * and state. The attendance result decides what happens next. If the driver has clocked in, ticket
 * counts and the last shipment are loaded. A last shipment with no excavator leads to
 * interactionExcavators(true), which picks a default excavator. The chosen excavator is kept in
 * fragment.mExcavatorBean, and each change is followed by fragment.initStatus(). Failed cancel and
 * end calls come back through errorData, told apart by the index given to launch.
 */
package com.velterex.newapp.model

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.net.utils.SingleLiveEvent
import com.velterex.mylibrary.utils.SPUtils
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseViewModel
import com.velterex.newapp.bean.AttendanceBean
import com.velterex.newapp.bean.CarBean
import com.velterex.newapp.bean.ExcavatorBean
import com.velterex.newapp.bean.ScheduleDetailBean
import com.velterex.newapp.bean.SwitchExcavatorBean
import com.velterex.newapp.bean.TicketCountBean
import com.velterex.newapp.databinding.FragmentDumpWorkBinding
import com.velterex.newapp.dialog.SwitchExcavatorDialog
import com.velterex.newapp.ui.activity.AttendanceActivity
import com.velterex.newapp.ui.fragment.DumpTruckFragment
import com.velterex.newapp.utils.LocationUtil

class DumpTruckViewModel: BaseViewModel<FragmentDumpWorkBinding>() {

    private val ticketCountBean = SingleLiveEvent<TicketCountBean>()
    /**
     * Both this event and defaultExcavator carry the same interactionExcavators response; the
     * isFirst flag decides which one receives it.
     */
    private val switchExcavatorBean = SingleLiveEvent<SwitchExcavatorBean?>()
    private val defaultExcavator = SingleLiveEvent<SwitchExcavatorBean?>()
    private val excavatorBean = SingleLiveEvent<ExcavatorBean>()
    private val saveInteraction = SingleLiveEvent<ExcavatorBean>()
    private val cancelShipment = SingleLiveEvent<String>()
    private val endShipment = SingleLiveEvent<String>()
    private val attendance = SingleLiveEvent<AttendanceBean>()
    private val scheduleCarDetail = SingleLiveEvent<ScheduleDetailBean>()

    private fun scheduleCarDetail(carId : String) {
        val param = mutableMapOf<String, Any>()
        param["carId"] = carId
        launch(
            {
                httpUtil.scheduleCarDetail(param as HashMap<String, Any>)
            },
            scheduleCarDetail
        )
    }


    fun attendance(){
        launch(
            {
                httpUtil.attendance()
            },
            attendance
        )
    }

    fun getTicket(){
        launch(
            {
                httpUtil.getTicket()
            },
            ticketCountBean
        )
    }

    /**
     * When isFirst is true, the result goes to the auto-select handler; otherwise it goes to the
     * handler that opens the selection dialog.
     */
    fun interactionExcavators(isFirst : Boolean){
        launch(
            {
                httpUtil.interactionExcavators()
            },
            if (isFirst) defaultExcavator else switchExcavatorBean
        )
    }

    fun lastShipment(){
        launch(
            {
                httpUtil.lastShipment()
            },
            excavatorBean
        )
    }

    /**
     * The returned ExcavatorBean is stored by the observer as the fragment's current excavator.
     */
    fun saveInteraction(excavatorId: String?){
        val param = mutableMapOf<String, Any?>()
        param["excavatorId"] = excavatorId
        launch(
            {
                httpUtil.saveInteraction(param as HashMap<String, Any>)
            },
            saveInteraction
        )
    }

    fun cancelShipment(interactionId: String?){
        val param = mutableMapOf<String, Any?>()
        param["interactionId"] = interactionId
        // index = 1 marks failures of this call, so the errorData handler reloads the last
        // shipment.
        launch(
            {
                httpUtil.cancelShipment(param as HashMap<String, Any>)
            },
            cancelShipment,
            index = 1
        )
    }

    fun endShipment(interactionId: String?){
        val param = mutableMapOf<String, Any?>()
        param["interactionId"] = interactionId
        // index = 2 marks failures of this call, so the errorData handler can reset the status
        // when the code is 50004.
        launch(
            {
                httpUtil.endShipment(param as HashMap<String, Any>)
            },
            endShipment,
            index = 2
        )
    }

    override fun observe(fragment: Fragment, owner: LifecycleOwner) {
        super.observe(fragment, owner)
        fragment as DumpTruckFragment
        scheduleCarDetail.observe(owner){
        }
        ticketCountBean.observe(owner){
            binding.layoutTicket.tvDeduction.text = it.deductTicketCount
            binding.layoutTicket.tvRepair.text = it.supplementTicketCount
            // Split the ticket count into ones, tens and hundreds digits
            when(it.normalTicketCount?.length){
                // For example, "7" shows 7 in the ones view and 0 in the other two.
                1 -> {
                    binding.layoutTicket.tvItemG.text = it.normalTicketCount
                    binding.layoutTicket.tvItemS.text = "0"
                    binding.layoutTicket.tvItemB.text = "0"
                }
                2 -> {
                    // For example, "42" shows 2 in the ones view and 4 in the tens view.
                    binding.layoutTicket.tvItemG.text = it.normalTicketCount?.substring(1)
                    binding.layoutTicket.tvItemS.text = it.normalTicketCount?.substring(0,1)
                    binding.layoutTicket.tvItemB.text = "0"
                }
                else -> {
                    // Three or more digits: "1234" gives G "4", S "3" and B "12", so every leading
                    // digit goes into the hundreds view. A null count also lands here, and the
                    // safe calls then set null text.
                    binding.layoutTicket.tvItemG.text = it.normalTicketCount?.takeLast(1)
                    binding.layoutTicket.tvItemS.text = it.normalTicketCount?.takeLast(2)?.take(1)
                    binding.layoutTicket.tvItemB.text = it.normalTicketCount?.dropLast(2)
                }
            }
        }
        switchExcavatorBean.observe(owner){
            // A null response shows the no-data toast instead of the dialog.
            it?.let {
                XPopup.Builder(fragment.mContext)
                    .moveUpToKeyboard(false)
                    .asCustom(
                        SwitchExcavatorDialog(fragment.mContext,it
                        ) { t ->
                            if (fragment.mExcavatorBean == null){
                                // The bean is created when none exists, so that the picked
                                // excavator's id and number can be written and changeExcavator
                                // receives a non-null value.
                                fragment.mExcavatorBean = ExcavatorBean()
                            }
                            fragment.mExcavatorBean?.excavatorId = t.carId
                            fragment.mExcavatorBean?.excavatorNo = t.carNo
                            fragment.changeExcavator(fragment.mExcavatorBean!!)
                            binding.tvDriversPosition.text = t.startPointName
                        }
                    )
                    .show()
            } ?: ToastUtil.show(fragment.getString(R.string.no_data))
        }

        excavatorBean.observe(owner){
            // A last shipment with no excavator id starts automatic selection; otherwise it
            // becomes the current excavator.
            if (it?.excavatorId == null){
                interactionExcavators(true)
            }else{
                fragment.mExcavatorBean = it
                fragment.initStatus()
            }
        }

        defaultExcavator.observe(owner){
            var car : CarBean? = null
            if (it != null) {
                // The scheduled excavator comes first. Next is the first entry of
                // onlineExcavators, since the loop breaks after one item. An empty list leaves
                // temp null.
                car = if (it.scheduleExcavator != null){
                    it.scheduleExcavator
                }else if (it.onlineExcavators != null){
                    var temp : CarBean? = null
                    for (bean in it.onlineExcavators){
                        temp = bean
                        break
                    }
                    temp
                }else null
            }
            if (car != null){
                fragment.mExcavatorBean = ExcavatorBean()
                fragment.mExcavatorBean?.excavatorId = car.carId
                fragment.mExcavatorBean?.excavatorNo = car.carNo
                fragment.mExcavatorBean?.excavatorNo = car.carNo
                // This is the same status value that the cancel and end handlers set before
                // calling initStatus.
                fragment.mExcavatorBean?.status = -1
                fragment.initStatus()
                binding.tvDriversPosition.text = car.startPointName
            }else if (it != null){
                fragment.mExcavatorBean = null
                binding.tvCarCode.text = null
            }
        }

        saveInteraction.observe(owner){
            fragment.mExcavatorBean = it
            fragment.initStatus()
        }

        cancelShipment.observe(owner){
            fragment.mExcavatorBean?.status = -1
            fragment.initStatus()
        }

        endShipment.observe(owner){
            fragment.mExcavatorBean?.status = -1
            fragment.initStatus()
        }

        attendance.observe(owner){
                // A null attendance means the driver has not clocked in. Location updates stop,
                // the stored flags are reset, and the no-clock-in layout is shown.
                if (it.attendance == null){
                    LocationUtil.getInstance.stopLocation()
                    SPUtils.getInstance().putBoolean("attendance",false)
                    SPUtils.getInstance().putString("excavator_list","")
                    // isFirst makes the attendance screen open automatically only the first time;
                    // after that, the button opens it.
                    if (fragment.isFirst){
                        AttendanceActivity.launch()
                        fragment.isFirst = false
                    }
                    binding.layoutNoClockIn.root.visibility = View.VISIBLE
                    binding.layoutNoClockIn.tvPunchedIn.clicks {
                        AttendanceActivity.launch()
                    }
                }else{
                    fragment.isFirst = false
                    SPUtils.getInstance().putBoolean("attendance",true)
                    // Ticket counts and the last shipment are requested only after attendance is
                    // confirmed.
                    getTicket()
                    lastShipment()
                    binding.layoutNoClockIn.root.visibility = View.GONE
                    it.attendance!!.apply {
                        binding.tvTitleCar.text = carNo
                        binding.tvTitleName.text = userName
                        // Location tracking starts with the car id from the attendance record.
                        LocationUtil.getInstance.startLocation(carId)
                    }
                }
        }

        errorData.observe(owner){
            // it.index matches the index passed to launch. A failed cancel (1) reloads the last
            // shipment. A failed end (2) with code 50004 resets the status the same way a
            // successful end does.
            when(it.index){
                1 -> {
                    lastShipment()
                }
                2 -> {
                    if (it.code == 50004){
                        fragment.mExcavatorBean?.status = -1
                        fragment.initStatus()
                    }
                }
            }
        }

    }
}
