/*
 * Screen for one dump truck in a schedule, with three tabs that swap between scheduling, ticket
 * deduction and ticket supplement panels. Launch extras set the schedule id, dumper id and car
 * number before initView runs. initData fills the fixed reason list and requests the schedule
 * detail, which the scheduling buttons need in mDetailBean before they act. Click handlers check
 * the fields held on the activity and pass them to ScheduledDumpTruckViewModel calls. The chosen
 * photo and reason are kept in picUrl and in the reason button's text for the deduction request.
 */
package com.velterex.newapp.ui.activity

import android.text.TextUtils
import android.view.View
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.ReasonBean
import com.velterex.newapp.bean.ScheduleDetailBean
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.ActivityScheduledDumpTruckBinding
import com.velterex.newapp.dialog.BottomCustomDialog
import com.velterex.newapp.dialog.PostSchedulingDialog
import com.velterex.newapp.model.ScheduledDumpTruckViewModel
import com.velterex.newapp.utils.ImageCompressEngine
import com.velterex.newapp.widget.InputFilterMinMax
import java.io.File

@Route(path = ScheduledDumpTruckActivity.PATH)
class ScheduledDumpTruckActivity :
    BaseActivity<ScheduledDumpTruckViewModel, ActivityScheduledDumpTruckBinding>() {

    /**
     * Filled from the "data" extra, then passed with mDumperId to scheduleDetail and used by
     * scheduleStop.
     */
    @JvmField
    var mScheduleId: String? = null

    @JvmField
    var mDumperId: String? = null

    @JvmField
    var mDumperCarNo: String? = null

    /**
     * Stays 1 when the launch carries no "type" extra.
     */
    @JvmField
    var lineType: Int = 1
    /**
     * The title order fixes the tab positions 0, 1 and 2 that onTabSelect switches on.
     */
    private val mTitles = arrayOf("调度", "扣票", "补票");
    var mList = mutableListOf<ReasonBean>()
    var mDetailBean: ScheduleDetailBean? = null
    /**
     * Set to 1 by the excavator-ticket selector or 2 by the dump-truck-ticket selector just before
     * the list request; stays -1 until either is tapped.
     */
    var ticketType: Int = -1
    var excavatorId: String? = null
    var excavatorTicketId: String? = null
    /**
     * When non-empty, supplementSave requires excavatorTicketId and sends this value instead of
     * excavatorId.
     */
    var ticketExcavator: String? = null
    var dumperTicketId: String? = null
    /**
     * Compressed path of the last camera photo; it stays null if no photo was taken, and is then
     * sent as null with the deduction.
     */
    private var picUrl: String? = null

    companion object {

        const val PATH = "/app/ScheduledDumpTruckActivity"
        /**
         * These keys must match the ones the Autowired injector reads, or the fields keep their
         * defaults.
         */
        fun launch(scheduleId: String?, dumperId: String?, dumperCarNo: String?, lineType: Int) {
            ARouter.getInstance().build(PATH)
                .withString("data", scheduleId)
                .withString("data_second", dumperId)
                .withString("data_three", dumperCarNo)
                .withInt("type", lineType)
                .navigation();
        }
    }

    override fun initView() {
        viewModel.setTitle(mDumperCarNo)
        binding.tb.setTabData(mTitles)
        // Limits the ticket count input to the range 1 to 100.
        binding.edtTicketNum.filters = arrayOf(InputFilterMinMax(1.0,100.0))
    }

    override fun initClick() {
        binding.tb.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Each tab shows exactly one of the three panels; any other position leaves
                // visibility unchanged.
                when (position) {
                    0 -> {
                        binding.llScheduling.visibility = View.VISIBLE
                        binding.llDeduction.visibility = View.GONE
                        binding.llTicket.visibility = View.GONE
                    }

                    1 -> {
                        binding.llScheduling.visibility = View.GONE
                        binding.llDeduction.visibility = View.VISIBLE
                        binding.llTicket.visibility = View.GONE
                    }

                    2 -> {
                        binding.llScheduling.visibility = View.GONE
                        binding.llDeduction.visibility = View.GONE
                        binding.llTicket.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Both this button and Confirm request the detail again if it has not arrived yet, so a
        // tap never goes ahead with a null bean.
        binding.btnExcavator.clicks {
            if (mDetailBean != null) {
                viewModel.scheduleList()
            } else {
                viewModel.scheduleDetail(mScheduleId, mDumperId)
                ToastUtil.show(getString(R.string.loading_data_now))
            }
        }
        binding.btnConfirm.clicks {
            if (mDetailBean != null) {
                scheduleStart()
            } else {
                viewModel.scheduleDetail(mScheduleId, mDumperId)
                ToastUtil.show(getString(R.string.loading_data_now))
            }
        }
        binding.btnCancel.clicks {
            finish()
        }
        binding.btnEnd.clicks {
            scheduleStop()
        }
        binding.ivCamera.clicks {
            selPicture()
        }
        binding.btnReason.clicks {
            showReasonDialog()
        }
        binding.btnBuckleCancel.clicks {
            finish()
        }
        // Statuses 4, 5 and 6 go with the buttons that deduct the excavator ticket, the dump
        // ticket, or both.
        binding.btnBuckleExcavator.clicks {
            deduction(4)
        }
        binding.btnBuckleDumpTicket.clicks {
            deduction(5)
        }
        binding.btnBuckleBoth.clicks {
            deduction(6)
        }
        binding.tvSelectExcavator.clicks {
            viewModel.getCarList()
        }
        binding.tvSelectExcavatorTicket.clicks {
            ticketType = 1
            viewModel.getListScheduleTicket(ticketType)
        }
        binding.tvSelectDumpTruckTicket.clicks {
            ticketType = 2
            viewModel.getListScheduleTicket(ticketType)
        }
        binding.btnTicketCancel.clicks {
            finish()
        }
        binding.btnTicketConfirm.clicks {
            supplementSave()
        }
    }

    /**
     * The reason dialog receives this same list, so the reasons must be added before it opens;
     * calling initData again would add duplicate entries.
     */
    override fun initData() {
        mList.add(ReasonBean("空车"))
        mList.add(ReasonBean("前未满"))
        mList.add(ReasonBean("后未满"))
        mList.add(ReasonBean("左未满"))
        mList.add(ReasonBean("右未满"))
        mList.add(ReasonBean("不服从管理"))
        mList.add(ReasonBean("其他"))
        viewModel.scheduleDetail(mScheduleId, mDumperId)
    }

    private fun scheduleStart() {
        // The loaded detail must already have both a route and an excavator; if either is missing,
        // a toast is shown and nothing is sent.
        if (TextUtils.isEmpty(mDetailBean?.scheduleLineId)) {
            ToastUtil.show(getString(R.string.please_choose_a_route))
            return
        }
        if (TextUtils.isEmpty(mDetailBean?.excavatorId)) {
            ToastUtil.show(getString(R.string.please_select_an_excavator))
            return
        }
        // The request takes a list of dumper ids; here it holds only this truck's id, or is empty
        // if none was passed in.
        val list = mutableListOf<String>()
        mDumperId?.let { list.add(it) }
        // With the POST_SCHEDULING flag on, the update waits for the dialog and passes its result
        // as an extra argument; otherwise it is sent at once without that argument.
        if(Constants.POST_SCHEDULING){
            XPopup.Builder(mContext).dismissOnTouchOutside(false).asCustom(PostSchedulingDialog(
                mContext
            ){
                viewModel.scheduleUpdate(
                    mDetailBean?.excavatorId, list,
                    mDetailBean?.scheduleId, mDetailBean?.scheduleLineId,it
                )
            }).show()
        }else{
            viewModel.scheduleUpdate(
                mDetailBean?.excavatorId, list,
                mDetailBean?.scheduleId, mDetailBean?.scheduleLineId
            )
        }
    }

    private fun scheduleStop() {
        val list = mutableListOf<String>()
        mDumperId?.let { list.add(it) }
        viewModel.scheduleStop(mScheduleId, list)
    }

    private fun selPicture(){
        PictureSelector.create(mContext)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Only the first result is used; picUrl is null when that media has no
                    // compressed path, and otherwise the image loads from the file with 7 dp
                    // rounded corners.
                    picUrl = result[0]?.compressPath
                    binding.ivCamera.load(picUrl?.let { File(it) }) {
                        transformations(RoundedCornersTransformation(dpToPx(mContext,7f)))
                    }
                }

                override fun onCancel() {
                }
            })
    }

    private fun showReasonDialog() {
        XPopup.Builder(mContext)
            .asCustom(
                BottomCustomDialog(
                    mContext, 2, getString(R.string.choosing_an_excavator), mList
                ) {
                    // The chosen reason is kept only as the button's text, which deduction later
                    // reads back.
                    binding.btnReason.text = it.data
                }
            )
            .show()
    }

    private fun deduction(status: Int) {
        // If no reason was picked, whatever text the button shows by default is sent as the
        // reason.
        viewModel.buckleTicket(binding.btnReason.text.toString(), mDumperId, mDumperCarNo, status,picUrl)
    }

    private fun supplementSave() {
        // The excavator ticket is required only when a ticket excavator was chosen; the dump
        // ticket, reason and count are always required, and are checked in that order.
        if(!ticketExcavator.isNullOrEmpty()){
            if(excavatorTicketId.isNullOrEmpty()){
                ToastUtil.show(R.string.please_select_excavator_ticket)
                return
            }
        }
        if (TextUtils.isEmpty(dumperTicketId)) {
            ToastUtil.show(getString(R.string.please_select_dump_ticket))
            return
        }
        val reason = binding.edtReason.text.toString()
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.show(getString(R.string.please_enter_the_reason_for_the_replacement_ticket))
            return
        }
        val count = binding.edtTicketNum.text.toString()
        if (TextUtils.isEmpty(count)) {
            ToastUtil.show(getString(R.string.please_enter_quantity))
            return
        }
        // Without a ticket excavator, the scheduled excavator is used
        viewModel.supplementSave(
            mDumperId,
            dumperTicketId,
            if(ticketExcavator.isNullOrEmpty()) excavatorId else ticketExcavator,
            excavatorTicketId,
            count, reason
        )
    }
}
