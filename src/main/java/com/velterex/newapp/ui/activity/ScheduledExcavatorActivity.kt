package com.velterex.newapp.ui.activity

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.ScheduleDetailBean
import com.velterex.newapp.constant.Constants
import com.velterex.newapp.databinding.ActivityScheduledExcavatorBinding
import com.velterex.newapp.dialog.PostSchedulingDialog
import com.velterex.newapp.model.ScheduledExcavatorViewModel
import org.apache.shiro.util.StringUtils

/**
 * A scheduled excavator: move it to another plate and route, or end its schedule.
 */
@Route(path = ScheduledExcavatorActivity.PATH)
class ScheduledExcavatorActivity :
    BaseActivity<ScheduledExcavatorViewModel, ActivityScheduledExcavatorBinding>() {

    @Autowired(name = "data")
    @JvmField
    var mScheduleId: String? = null

    /**
     * The schedule detail; the plate and route pickers write their choice into it.
     */
    var mDetailBean: ScheduleDetailBean? = null

    companion object {
        const val PATH = "/app/ScheduledExcavatorActivity"

        fun launch(scheduleId: String?) {
            ARouter.getInstance().build(PATH)
                .withString("data", scheduleId)
                .navigation()
        }
    }

    override fun initView() {
    }

    override fun initClick() {
        binding.btnPlate.clicks {
            viewModel.getSchedulePlateList()
        }
        binding.btnRoute.clicks {
            viewModel.getScheduleLineList(mDetailBean?.plateId)
        }
        // A null mDetailBean means the detail has not arrived yet, so it is requested again.
        binding.btnConfirm.clicks {
            if (mDetailBean != null) {
                scheduleUpdate()
            } else {
                viewModel.scheduleDetail(mScheduleId)
                ToastUtil.show(getString(R.string.loading_data_now))
            }
        }
        binding.btnEnd.clicks {
            viewModel.scheduleStop(mScheduleId)
        }
        binding.btnCancel.clicks {
            finish()
        }
    }

    override fun initData() {
        viewModel.scheduleDetail(mScheduleId)
    }

    private fun scheduleUpdate() {
        if (TextUtils.isEmpty(mDetailBean?.scheduleLineId)) {
            ToastUtil.show(getString(R.string.please_choose_a_route))
            return
        }
        // With post scheduling on, the update runs only from the dialog, with its delay.
        if (Constants.POST_SCHEDULING) {
            XPopup.Builder(mContext).dismissOnTouchOutside(false).asCustom(PostSchedulingDialog(mContext) {
                viewModel.scheduleUpdate(
                    mDetailBean?.excavatorId, mDetailBean?.scheduleId, mDetailBean?.scheduleLineId, it
                )
            }).show()
        } else {
            viewModel.scheduleUpdate(
                mDetailBean?.excavatorId, mDetailBean?.scheduleId, mDetailBean?.scheduleLineId
            )
        }
    }

    /**
     * Shows the route and its tickets and meters, as UnSchedulingExcavatorActivity does: 1 regular,
     * 2 mixed, 3 interactive.
     */
    fun setContent(
        lineType: Int,
        startPointName: String?,
        endPointName: String?,
        excavatorTicketName: String?,
        dumperTicketName: String?,
        meterInfoApiDTOS: List<String>
    ) {
        val line = startPointName + " " + getString(R.string.right_arrow) + " "
        val meters = StringUtils.join(meterInfoApiDTOS.listIterator(), ",")
        when (lineType) {
            1 -> {
                binding.btnRoute.text = (line + endPointName)
                binding.tvContent.text =
                    "挖计票：$excavatorTicketName 自卸车票：$dumperTicketName 计量仪：$meters"
            }
            2 -> {// 混合模式
                val color = getColor(R.color.color_0073FF)
                binding.btnRoute.text = colored(line, getString(R.string.mixed_mode), color = color)
                binding.tvContent.text = colored(
                    "挖计票：$excavatorTicketName 自卸车票：", getString(R.string.distance_fare),
                    " 计量仪：", getString(R.string.all_meters), color = color
                )
            }
            3 -> {// 互动模式
                val color = getColor(R.color.color_1DB822)
                binding.btnRoute.text = colored(line, getString(R.string.interactive_mode), color = color)
                binding.tvContent.text = colored(
                    "挖计票：", getString(R.string.drivers_specified),
                    " 自卸车票：", getString(R.string.associated_fares),
                    " 计量仪：", meters, color = color
                )
            }
        }
    }

    /**
     * Joins the parts; every second part (the values after the labels) is coloured.
     */
    private fun colored(vararg parts: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        parts.forEachIndexed { index, part ->
            val start = builder.length
            builder.append(part)
            if (index % 2 == 1) {
                builder.setSpan(
                    ForegroundColorSpan(color), start, builder.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
        return builder
    }
}
