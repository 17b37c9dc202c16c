/*
 * Lets the user move one scheduled excavator to another plate and route, or stop its schedule.
 * initData requests the detail by the injected id. The plate button asks the view model for the
 * plate list. The route button asks for the line list and passes the plate id currently in
 * mDetailBean. Confirm sends scheduleUpdate with the excavator, schedule and line ids taken from
 * mDetailBean, and end sends scheduleStop with the id from the route.
 */
package com.velterex.newapp.ui.activity

import android.text.TextUtils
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

/**
 * A scheduled excavator: move it to another plate and route, or end its schedule.
 */
@Route(path = ScheduledExcavatorActivity.PATH)
class ScheduledExcavatorActivity :
    BaseActivity<ScheduledExcavatorViewModel, ActivityScheduledExcavatorBinding>() {

    /**
     * May be null if launch was given null; it is passed as it is to the detail and stop requests.
     */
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
            // Route choices depend on the plate; before the detail arrives the plate id passed is
            // null.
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
        // A route must be chosen first; isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(mDetailBean?.scheduleLineId)) {
            ToastUtil.show(getString(R.string.please_choose_a_route))
            return
        }
        // With post scheduling on, the update runs only from the dialog, with its delay.
        if (Constants.POST_SCHEDULING) {
            // dismissOnTouchOutside(false) keeps an outside tap from closing the dialog; the value
            // its callback returns is passed as scheduleUpdate's fourth argument.
            XPopup.Builder(mContext).dismissOnTouchOutside(false).asCustom(PostSchedulingDialog(mContext) {
                viewModel.scheduleUpdate(
                    mDetailBean?.excavatorId, mDetailBean?.scheduleId, mDetailBean?.scheduleLineId, it
                )
            }).show()
        } else {
            // Without post scheduling, the call leaves out that fourth argument.
            viewModel.scheduleUpdate(
                mDetailBean?.excavatorId, mDetailBean?.scheduleId, mDetailBean?.scheduleLineId
            )
        }
    }

    /**
     * Forwards to showRoute with this page's route button and content text view; the caller
     * supplies the line type, the end points, the two ticket names and the meter list.
     */
    fun setContent(
        lineType: Int,
        startPointName: String?,
        endPointName: String?,
        excavatorTicketName: String?,
        dumperTicketName: String?,
        meterInfoApiDTOS: List<String>
    ) = showRoute(
        binding.btnRoute, binding.tvContent, lineType, startPointName, endPointName,
        excavatorTicketName, dumperTicketName, meterInfoApiDTOS
    )
}
