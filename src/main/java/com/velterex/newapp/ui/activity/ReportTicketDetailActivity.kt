package com.velterex.newapp.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Message
import android.util.Base64
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.dpToPx
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.ReportTicketDetailAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.ReportTicketDetailBean
import com.velterex.newapp.bean.ReportTicketInquireBean
import com.velterex.newapp.databinding.ActivityReportTicketDetailBinding
import com.velterex.newapp.model.ReportTicketDetailViewModel
import java.util.ArrayList
import java.util.Calendar

@Route(path = ReportTicketDetailActivity.PATH)
class ReportTicketDetailActivity :
    BaseActivity<ReportTicketDetailViewModel, ActivityReportTicketDetailBinding>() {
    companion object {
        const val PATH = "/app/ReportTicketDetailActivity"
        const val REFUSE = 1  //拒绝
        const val CONFIRM = 2  //确认
        /**
         * Each argument goes into the intent under the key "data", "index", "type" or "sel". The
         * injector reads these exact keys back, so a renamed key on either side silently leaves
         * the field at its default.
         */
        fun launch(id: String?, index: Int = 0, type: Int, sel: Int = 0) {
            ARouter.getInstance().build(PATH)
                .withString("data", id)
                .withInt("index", index)
                .withInt("type", type)
                .withInt("sel", sel)
                .navigation()
        }
    }

    @JvmField
    var mId: String? = null

    @JvmField
    var mIndex: Int = 0         //上一页列表中item的index

    @JvmField
    var mType: Int = 0         //由哪个列表跳转的

    @JvmField
    var mSel: Int = 0 //1拒绝2确认

    /**
     * status：0-未确认，1-已确认，2-已上报，3-已撤回，4-已拒绝
     */
    var mDetailBean: ReportTicketDetailBean? = null
    lateinit var mAdapter: ReportTicketDetailAdapter

    //签名图片数据
    private var mByteArray: ByteArray? = null
    private lateinit var mSignResultLauncher: ActivityResultLauncher<Intent>

    override fun initView() {
        viewModel.setTitle(R.string.ticket_details)
        // AndroidX requires result launchers to be registered before the activity reaches STARTED,
        // which is why this happens during view setup and not in a click handler.
        mSignResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                signResult(result)
            }
        // The adapter is built with mType as it is at this moment.
        mAdapter = ReportTicketDetailAdapter(R.layout.adapter_report_ticket_detail, mType)
        binding.rc.layoutManager = LinearLayoutManager(mContext)
        binding.rc.adapter = mAdapter
    }

    override fun initClick() {
        binding.btnStroke.clicks {
            // For status 0, a type 2 list withdraws the ticket with code 3. Any other type
            // switches the screen into refuse mode. Status 3 and 4 re-report the ticket.
            when (mDetailBean?.status) {
                0 -> {
                    if (mType == 2) {
                        //撤回
                        viewModel.updateProMeterTicketReve(3, mDetailBean?.ticketRevertId)
                    } else {
                        // REFUSE makes btnSolid submit a rejection reason. The signature area is
                        // hidden because no signature is sent with a refusal.
                        mSel = REFUSE
                        binding.btnStroke.visibility = View.GONE
                        binding.flSign.visibility = View.GONE
                        binding.ctlReply.visibility = View.VISIBLE
                        binding.btnSolid.visibility = View.VISIBLE
                        binding.btnSolid.setText(R.string.confirm)
                    }
                }
                3, 4 -> {
                    //重新上报：查询结算周期前一天到结算周期的工单
                    val inquireBean = ReportTicketInquireBean()
                    val calendar = Calendar.getInstance()
                    // The query window ends at selectSettlementPeriod and starts one calendar day
                    // earlier. For example, a period of 1,000,000,000 ms gives a start of
                    // 913,600,000 ms when no clock shift falls inside that day.
                    calendar.timeInMillis = mDetailBean?.selectSettlementPeriod!!
                    calendar.add(Calendar.DATE, -1)
                    inquireBean.type = 1
                    inquireBean.startTime = calendar.time.time
                    inquireBean.endTime = mDetailBean?.selectSettlementPeriod!!
                    inquireBean.dumperCarId = mDetailBean?.dumperId
                    inquireBean.dumperCarNo = mDetailBean?.dumperNo
                    inquireBean.excavatorId = mDetailBean?.sourceExcavatorId
                    inquireBean.excavatorNo = mDetailBean?.sourceExcavatorNo
                    val list = ArrayList<ReportTicketInquireBean>()
                    list.add(
                        ReportTicketInquireBean(
                            mDetailBean?.targetExcavatorId,
                            mDetailBean?.targetExcavatorNo,
                            mDetailBean?.schedulingTimeList
                        )
                    )
                    inquireBean.excavatorList = list
                    // Collects the ticket ids of the previous revert items, skipping null ids. If
                    // there are no items, the list is empty.
                    val tickets = ArrayList<String>()
                    mDetailBean?.meterTicketRevertItems?.let {
                        for (item in it) {
                            item.meterTicketId?.let { ticketId -> tickets.add(ticketId) }
                        }
                    }
                    // The ids go on the single excavator entry built just above, so index 0 always
                    // exists here.
                    inquireBean.excavatorList?.get(0)?.lastMergeTicketRecordIds = tickets
                    viewModel.getTicketList(inquireBean)
                    // The next screen opens with the inquiry and each list value the view model
                    // publishes.
                    viewModel.reportTicketList.observe(this) {
                        ReportTicketNextActivity.launch(inquireBean, it)
                    }
                }
            }
        }
        binding.btnSolid.clicks {
            // Only a type 1 list acts on this button. A type 2 list never shows it for an
            // unconfirmed ticket.
            if (mType == 1) {
                when (mSel) {
                    REFUSE -> {
                        val reason = binding.edtReply.text.toString()
                        if (reason.isEmpty()) {
                            ToastUtil.show(
                                getString(R.string.please_enter_the_reason_for_rejection)
                            )
                            return@clicks
                        }
                        // Rejection sends status 4 with the typed reason and an empty signature.
                        viewModel.updateProMeterTicketReve(4, mDetailBean?.ticketRevertId, reason, "")
                    }
                    CONFIRM -> {
                        //签名
                        if (mByteArray == null) {
                            ToastUtil.show(getString(R.string.sign_please))
                            return@clicks
                        } else {
                            // Confirmation sends status 1, no reason, and the signature image as
                            // Base64 DEFAULT text. That text contains line breaks.
                            viewModel.updateProMeterTicketReve(
                                1,
                                mDetailBean?.ticketRevertId,
                                "",
                                Base64.encodeToString(mByteArray, Base64.DEFAULT)
                            )
                        }
                    }
                }
            }
        }
        binding.flSign.clicks {
            mSignResultLauncher.launch(Intent(mContext, WritingSignActivity::class.java))
        }
    }

    override fun initData() {
        mId?.let { viewModel.getTicketRevertInfo(it) }
    }

    /**
     * Maps mDetailBean.status to the status label and to which buttons and panels are visible.
     * Unknown or null statuses leave the layout untouched.
     */
    fun setStatus() {
        when (mDetailBean?.status) {
            0 -> {
                binding.tvStatus.setText(R.string.unconfirmed)
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_F59B27))
                if (mType == 2) { //撤回
                    binding.vLine.visibility = View.GONE
                    binding.btnSolid.visibility = View.GONE
                    binding.btnStroke.visibility = View.VISIBLE
                    binding.btnStroke.setText(R.string.withdraw)
                } else { //拒绝/确认
                    // A non-zero "sel" from launch() preselects refuse or confirm mode. Otherwise
                    // the screen opens with both choices.
                    when (mSel) {
                        REFUSE -> {
                            binding.ctlReply.visibility = View.VISIBLE
                            binding.btnSolid.visibility = View.VISIBLE
                            binding.btnSolid.setText(R.string.confirm)
                        }

                        CONFIRM -> {
                            binding.vLine.visibility = View.GONE
                            binding.btnStroke.visibility = View.GONE
                            binding.btnSolid.visibility = View.VISIBLE
                            binding.btnSolid.setText(R.string.confirm_transfer)
                            binding.flSign.visibility = View.VISIBLE
                        }

                        else -> {
                            // Defaults to CONFIRM so that btnSolid submits the signature unless
                            // btnStroke switches to refuse mode.
                            mSel = CONFIRM
                            binding.vLine.visibility = View.VISIBLE
                            binding.btnStroke.visibility = View.VISIBLE
                            binding.btnStroke.setText(R.string.refuse)
                            binding.btnSolid.visibility = View.VISIBLE
                            binding.btnSolid.setText(R.string.confirm_transfer)
                            binding.flSign.visibility = View.VISIBLE
                        }
                    }
                }
            }

            1 -> {
                binding.tvStatus.setText(R.string.confirmed)
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_1DB822))
                binding.btnStroke.visibility = View.GONE
                binding.btnSolid.visibility = View.GONE
                binding.vLine.visibility = View.GONE
                binding.flSign.visibility = View.GONE
                binding.ctlConfirm.visibility = View.VISIBLE
                // A type 2 list shows the source boss as the confirmer. Other lists show the
                // target boss.
                binding.tvConfirmPerson.text =
                    if (mType == 2) mDetailBean?.sourceBossName else mDetailBean?.targetBossName
                binding.tvConfirmTime.text = mDetailBean?.let { Kits.Date.getYmdhms(it.completeTime) }
            }

            2 -> {
                binding.tvStatus.setText(R.string.tickets_reported)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_FF7A4F
                    )
                )
                binding.btnStroke.visibility = View.GONE
                binding.vLine.visibility = View.GONE
                binding.btnSolid.visibility = View.GONE
            }

            3 -> {
                binding.tvStatus.setText(R.string.withdrawn)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_999999
                    )
                )
                binding.btnStroke.visibility = View.VISIBLE
                binding.vLine.visibility = View.GONE
                binding.btnSolid.visibility = View.GONE
                // Re-reporting is offered only on a type 2 list and only when
                // ifExceedSendSettlementTime is true. Otherwise the visible setting above is
                // overridden to GONE.
                if (mType == 2 && mDetailBean?.ifExceedSendSettlementTime == true) { //重新上报
                    binding.btnStroke.visibility = View.VISIBLE
                    binding.btnStroke.setText(R.string.re_report)
                } else {
                    binding.btnStroke.visibility = View.GONE
                }
            }

            4 -> {
                binding.tvStatus.setText(R.string.rejected)
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_FD4141))
                binding.tvReason.text = mDetailBean?.refuseReason
                binding.vLine.visibility = View.GONE
                binding.btnSolid.visibility = View.GONE
                binding.flSign.visibility = View.GONE
                binding.ctlReason.visibility = View.VISIBLE
                binding.ctlReply.visibility = View.GONE
                if (mType == 2 && mDetailBean?.ifExceedSendSettlementTime == true) { //重新上报
                    binding.btnStroke.visibility = View.VISIBLE
                    binding.btnStroke.setText(R.string.re_report)
                } else {
                    binding.btnStroke.visibility = View.GONE
                }
            }
        }
    }

    private fun signResult(result: ActivityResult) {
        // A cancelled or empty result keeps any previously captured signature.
        if (result.data != null) {
            val bytes = result.data!!.getByteArrayExtra("bitmap")
            if (bytes != null && bytes.isNotEmpty()) {
                mByteArray = bytes
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                binding.ivSign.post {
                    binding.ivSign.load(bitmap) {
                        transformations(
                            RoundedCornersTransformation(
                                dpToPx(mContext, 14f).toFloat()
                            )
                        )
                    }
                    binding.tvSign.visibility = View.GONE
                }

            }
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // A successful report closes this screen.
        if (msg.what == R.id.msg_report_ticket_success) {
            finish()
        }
    }


}
