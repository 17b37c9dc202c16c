/*
 * Runs a dump truck's shipment flow with an excavator. Button clicks send requests to the view
 * model, changeExcavator records the chosen excavator, and setStatus redraws hints and buttons
 * from the status code held in mExcavatorBean. handleEvent turns incoming messages into
 * attendance, last-shipment or ticket reloads. The main-thread handler is cleared on every redraw
 * and when the view is destroyed. initView must build the meter adapter before setStatus can reach
 * the loading state.
 */
package com.velterex.newapp.ui.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.DumpTruckMeterAdapter
import com.velterex.newapp.base.BaseFragment
import com.velterex.newapp.bean.ExcavatorBean
import com.velterex.newapp.databinding.FragmentDumpWorkBinding
import com.velterex.newapp.dialog.CustomDialog
import com.velterex.newapp.model.DumpTruckViewModel
import com.velterex.newapp.ui.activity.CountingListActivity
import com.velterex.newapp.utils.DialogUtil

class DumpTruckFragment : BaseFragment<DumpTruckViewModel, FragmentDumpWorkBinding>()   {


    /**
     * Current excavator and shipment state. It stays null until changeExcavator creates it, and
     * its status is read as -1 to apply, 0 waiting for confirmation, 1 confirmed and 2 loading.
     */
    var mExcavatorBean: ExcavatorBean? = null
    //电表数据列表
    lateinit var mMeterAdapter: DumpTruckMeterAdapter

    /**
     * Anything queued on this handler is dropped by removeAllCallBack, which runs on each status
     * redraw and in onDestroyView.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Starts true and is set to false once a refresh-attendance or punch-card-bound message
     * arrives.
     */
    var isFirst = true

    companion object {
        fun newInstance(): DumpTruckFragment {
            val fragment = DumpTruckFragment()
            return fragment
        }
    }

    override fun initView() {
        initAdapter()
    }

    override fun initClick() {
        //放里磅单
        binding.layoutTicket.tvItemB.clicks {
            // All three ticket items open the same list with default arguments.
            CountingListActivity.launch()
        }

        //出里磅单
        binding.layoutTicket.tvItemS.clicks {
            CountingListActivity.launch()
        }

        //出去磅单
        binding.layoutTicket.tvItemG.clicks {
            CountingListActivity.launch()
        }

        //切换
        binding.btnSwitch.clicks {
            viewModel.interactionExcavators(false)
        }

        //申请
        binding.btnApply.clicks {
            // A request is sent only while waiting to apply. With a null bean the status reads as
            // null, so nothing is sent.
            if(mExcavatorBean?.status == -1){
                viewModel.saveInteraction(mExcavatorBean?.excavatorId)
            }
        }

        //撤销
        binding.btnCancel.clicks {
            // Sends the interactionId as it stands, which is null when no bean exists yet.
            viewModel.cancelShipment(mExcavatorBean?.interactionId)
        }

        //结束
        binding.btnComplete.clicks {
            // Ending is confirmed first. endShipment runs only from the dialog's onSuccess.
            showEndDialog()
        }

        //扣重
        binding.layoutTicket.llDeduction.clicks {
            // The numeric argument is 1 here and 2 for the make-up ticket, each with false.
            CountingListActivity.launch(1, false)
        }

        //补票
        binding.layoutTicket.llMakeUpTicket.clicks {
            CountingListActivity.launch(2, false)
        }
    }
    override fun initData() {
        // Clears the titles before attendance is requested, so old text is not shown during a
        // reload.
        binding.tvTitleCar.text = null
        binding.tvTitleName.text = null
        viewModel.attendance()
    }

    private fun initAdapter(){
        // setStatus uses this lateinit adapter in status 2, so initView must run before any
        // loading-state redraw.
        mMeterAdapter = DumpTruckMeterAdapter(R.layout.adapter_dump_truck_meter)
        binding.rcMeter.layoutManager = LinearLayoutManager(mContext)
        binding.rcMeter.adapter = mMeterAdapter
    }
    //切换挖机成功后
    fun changeExcavator(excavatorBean: ExcavatorBean){
        // On the first switch an empty bean is created with status -1, so the switch below is
        // accepted.
        if(mExcavatorBean == null){
            mExcavatorBean = ExcavatorBean()
            mExcavatorBean?.status = -1
        }
        if(mExcavatorBean?.status == null) mExcavatorBean?.status = -1
        // A switch is applied only while waiting to apply. For example, with status 1 the incoming
        // excavator is ignored and no toast appears.
        if(mExcavatorBean?.status == -1){
            ToastUtil.show(R.string.switch_successfully)
            mExcavatorBean?.excavatorId = excavatorBean.excavatorId
            mExcavatorBean?.excavatorNo = excavatorBean.excavatorNo
            initStatus()
        }
    }

    fun initStatus(){
        setStatus()
    }

    private fun setStatus(){
        binding.tvCarCode.text = mExcavatorBean?.excavatorNo
        // Switching is enabled only in status -1. A null bean gives false.
        binding.btnSwitch.isEnabled = mExcavatorBean?.let { it.status == -1 } ?: false
        removeAllCallBack()
        // A null bean or an unknown code such as 3 falls through to else and is drawn like status
        // -1.
        when(mExcavatorBean?.status){
            //待申请
            -1 -> {
                binding.tvHintStatus.text = getString(R.string.please_go_near_the_target_excavator)
                binding.tvHintStatus.isVisible = true
                binding.llPosition.isVisible = true
                binding.btnApply.isVisible = true
                binding.btnCancel.isVisible = false
                binding.btnComplete.isVisible = false
                binding.btnReloading.isVisible = false
            }
            //待确认
            0 -> {
                binding.tvHintStatus.text = getString(R.string.waiting_for_the_excavator_to_confirm_1)
                binding.tvHintStatus.isVisible = true
                // isInvisible hides the position row but keeps its space. Status 2 sets isVisible
                // to false, which removes it from the layout.
                binding.llPosition.isInvisible = true
                binding.btnApply.isVisible = false
                binding.btnCancel.isVisible = true
                binding.btnComplete.isVisible = false
                binding.btnReloading.isVisible = false
            }
            //已确认
            1 -> {
                binding.tvHintStatus.text = getString(R.string.excavator_confirmed)
                binding.tvHintStatus.isVisible = true
                binding.llPosition.isInvisible = true
                binding.btnApply.isVisible = false
                binding.btnCancel.isVisible = false
                binding.btnComplete.isVisible = true
                binding.btnReloading.isVisible = false
            }

            //装车中
            2 -> {
                binding.tvHintStatus.isVisible = false
                binding.llPosition.isVisible = false
                binding.btnApply.isVisible = false
                binding.btnCancel.isVisible = false
                binding.btnComplete.isVisible = true
                binding.btnReloading.isVisible = true
                binding.tvTicket.text = mExcavatorBean?.excavatorTicketName
                binding.tvMine.text = mExcavatorBean?.endPointName
                // The meter list is refreshed only in the loading state. Other states leave the
                // previous rows in place.
                mMeterAdapter.setList(mExcavatorBean?.meterInfoApiDTOS)
            }

            //未知状态按待申请显示
            else -> {
                binding.tvHintStatus.text = getString(R.string.please_go_near_the_target_excavator)
                binding.tvHintStatus.isVisible = true
                binding.llPosition.isVisible = true
                binding.btnApply.isVisible = true
                binding.btnCancel.isVisible = false
                binding.btnComplete.isVisible = false
                binding.btnReloading.isVisible = false
            }
        }
    }

    private fun showEndDialog(){
        DialogUtil.instance.showCustom(
            mContext,
            getString(R.string.prompt),
            getString(R.string.manually_end_this_shipment),
            getString(R.string.cancel),
            getString(R.string.confirm),
            object : CustomDialog.OnClickListener(){
                override fun onSuccess() {
                    viewModel.endShipment(mExcavatorBean?.interactionId)
                }
            }
        )
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Either message clears isFirst and reruns initData, which blanks the titles and requests
        // attendance again.
        if(msg.what == R.id.msg_refresh_attendance || msg.what == R.id.msg_punch_card_is_bound){
            isFirst = false
            initData()
        }
        // A refusal push reloads the last shipment, whose state can then be redrawn.
        if(msg.what == R.id.msg_push_refuse_dump_truck){
            viewModel.lastShipment()
        }

        // Both this message and the ticket-counting push reload the tickets.
        if(msg.what == R.id.msg_refresh_count_list){
            viewModel.getTicket()
        }
        if(msg.what == R.id.msg_push_ticket_counting){
            viewModel.getTicket()
        }
    }


    private fun removeAllCallBack(){
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        // Pending handler work is removed before the view is torn down.
        removeAllCallBack()
        super.onDestroyView()
    }
}
