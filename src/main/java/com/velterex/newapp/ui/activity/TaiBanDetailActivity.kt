/*
 * Shows one work record received through routing, lets the user pick an end time between the
 * record's start and now, and works out the duration and price from it. The record arrives as the
 * "data" extra set by launch and is injected into mBean. initData asks the view model for the
 * deduction amount. The picker callback stores the chosen time in mEndTime and calls setDefault,
 * which fills the duration and price fields. save sends the values setDefault last computed, so
 * they stay null until an end time has been picked.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.TaiBanRecordBean
import com.velterex.newapp.databinding.ActivityTaiBanDetailBinding
import com.velterex.newapp.model.TaiBanDetailViewModel
import com.velterex.newapp.utils.AppKit
import com.velterex.newapp.widget.pickerview.TimePickerBuilder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Route(path = TaiBanDetailActivity.PATH)
class TaiBanDetailActivity :
    BaseActivity<TaiBanDetailViewModel, ActivityTaiBanDetailBinding>() {

    companion object {
        const val PATH = "/app/TaiBanDetailActivity"
        /**
         * Passes the bean under the key "data", which the injector reads back into mBean.
         */
        fun launch(bean: TaiBanRecordBean) {
            ARouter.getInstance()
                .build(PATH)
                .withObject("data", bean)
                .navigation()
        }
    }

    // filled in by TaiBanDetailActivity$$ARouter$$Autowired
    @JvmField
    var mBean: TaiBanRecordBean? = null  //台班记录实体

    /**
     * setDefault subtracts this from the original total; at 0.0 the final price equals the
     * original price.
     */
    var mDeductionPrice = 0.0  //抵扣价
    /**
     * Starts at the moment the activity is created, but it is only shown on screen once an end
     * time is picked.
     */
    private var mEndTime = System.currentTimeMillis()  //结束时间
    private var mDuration: String? = null  //时长
    private var mOriginalTotalPrice: String? = null  //原价
    private var mTotalPrice: String? = null  //总价
    private val mDecimalFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))

    override fun initView() {
        viewModel.setTitle(mBean?.carNo)
    }

    override fun initClick() {
        binding.btnCancel.clicks {
            finish()
        }
        binding.btnConfirm.clicks {
            save()
        }
        binding.btnEndTime.clicks {
            getEndTime()
        }
    }

    override fun initData() {
        // Formats the start time only when both the record and its start time are non-null.
        binding.tvStartTime.text = mBean?.startTime?.let { Kits.Date.getYmdhms(it) }
        binding.tvUnitPrice.text = mBean?.price + getString(R.string.yuan_hour)

        //获取抵扣金额
        viewModel.deductMoney(mBean?.temporaryId)
    }

    private fun getEndTime() {
        //开始日期
        val startDate = Calendar.getInstance()
        // The picker's earliest selectable time is the record's start; the !! throws if the record
        // or its start time is null.
        startDate.timeInMillis = mBean?.startTime!!

        //结束日期
        val endDate = Calendar.getInstance()
        endDate.timeInMillis = System.currentTimeMillis()

        // The range is fixed when the picker opens, so the callback checks the chosen time against
        // the start time and the current moment again before accepting it.
        TimePickerBuilder(mContext) { date: Date, v: View? ->
            if (date.time < mBean?.startTime!!) {
                ToastUtil.show(R.string.the_end_time_must_be_greater_than_the_start_time)
                return@TimePickerBuilder
            }

            if (date.time > System.currentTimeMillis()) {
                ToastUtil.show(R.string.the_end_time_must_be_less_than_the_current_time)
                return@TimePickerBuilder
            }

            mEndTime = date.time

            setDefault()
        }
            .setType(booleanArrayOf(true, true, true, true, true, true)) //是否显示item
            .setOutSideCancelable(false) //点击外部不消失
            .setTitleBgDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.shape_white_top_8
                )
            ) //标题背景
            .setBgColor(Color.WHITE) //背景
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))  //取消按钮颜色
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_FF7A4F)) //确定按钮颜色
            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))  //标题颜色
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_80E5E5E5)) //item分隔线颜色
            .setTitleText("选择结束时间") //title
            .setContentTextSize(18) //文字大小
            .setRangDate(startDate, endDate)
            .setDate(endDate)
            .build().show()
    }

    /**
     * Recalculates from mBean.startTime and mEndTime. For example, 2.5 hours at price "40" gives
     * duration "2.50" and an original total from "100.00". With a deduction of 15 the final total
     * comes from "85.00". Each total is passed through AppKit.subZeroAndDot before it is shown.
     */
    fun setDefault() {
        binding.btnEndTime.text = Kits.Date.getYmdhms(mEndTime)
        binding.tvTime.text = Kits.Date.formatTime(mBean?.startTime!!, mEndTime)
        val hour = Kits.Date.formatTimeHour(mBean?.startTime!!, mEndTime)
        mDuration = mDecimalFormat.format(hour)
        mOriginalTotalPrice = AppKit.subZeroAndDot(
            mDecimalFormat.format(hour * mBean?.price!!.toDouble())
        )
        binding.tvTotalPrice.text = mOriginalTotalPrice + getString(R.string.yuan)

        //计算总价
        mTotalPrice = AppKit.subZeroAndDot(
            mDecimalFormat.format(mOriginalTotalPrice!!.toDouble() - mDeductionPrice)
        )
        binding.tvFinalPrice.text = mTotalPrice + getString(R.string.yuan)
    }

    //保存
    private fun save() {
        viewModel.finishTemporary(
            mDuration,  //时长
            mEndTime, //结束时间
            mOriginalTotalPrice, //原总价
            mTotalPrice,  //总价
            mBean?.temporaryId
        )
    }
}
