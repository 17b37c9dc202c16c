/*
 * Centred dialog for choosing a posting time no later than now. It starts at the moment the dialog
 * object was built. The chosen time in milliseconds is held in delayScheduleTime, which the picker
 * opened from the time label updates. Send is enabled only while AppKit.getWorkShift finds a shift
 * for that time, and it closes the dialog and hands the time to the callback.
 */
package com.velterex.newapp.dialog

import android.content.Context
import android.graphics.Color

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.databinding.DialogPostSchedulingBinding
import com.velterex.newapp.utils.AppKit
import com.velterex.newapp.widget.pickerview.TimePickerBuilder

import java.util.Calendar

class PostSchedulingDialog(context: Context, private val callBack: RequestCallBack<Long>) : CenterPopupView(context) {

    /**
     * Set when the dialog object is built, not when it is shown, so any gap between the two shows
     * an older time.
     */
    private var delayScheduleTime: Long = System.currentTimeMillis()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_post_scheduling
    }

    override fun onCreate() {
        super.onCreate()

        DialogPostSchedulingBinding.bind(popupImplView).apply {
            tvTime.text = Kits.Date.getHhm(delayScheduleTime)
            send.isEnabled = AppKit.getWorkShift(delayScheduleTime) != null
            tvTime.clicks {
                selTime(tvTime, send)
            }
            cancel.clicks {
                dismiss()
            }
            send.clicks {
                dismiss()
                // Dismisses first, then reports the stored time; the only check is the enabled
                // state of the button.
                callBack.onResult(delayScheduleTime)
            }
        }
    }

    /**
     * 选择延时发布时间
     */
    private fun selTime(tvTime: AppCompatTextView, send: BLTextView) {
        TimePickerBuilder(context) { date, _ ->
            if (date.time > System.currentTimeMillis()) {
                ToastUtil.show(R.string.the_post_scheduling_time_cannot_be_longer_than)
            } else {
                delayScheduleTime = date.time
                tvTime.text = Kits.Date.getHhm(date.time)
                send.isEnabled = AppKit.getWorkShift(delayScheduleTime) != null
            }
        }.apply {
            setType(booleanArrayOf(false, false, true, true, true, false))
            setOutSideCancelable(false)
            setTitleBgDrawable(ContextCompat.getDrawable(context, R.drawable.shape_white_top_8))
            setBgColor(Color.WHITE)
            setCancelColor(ContextCompat.getColor(context, R.color.color_999999))
            setSubmitColor(ContextCompat.getColor(context, R.color.color_FF7A4F))
            setTitleColor(ContextCompat.getColor(context, R.color.color_333333))
            setDividerColor(ContextCompat.getColor(context, R.color.color_80E5E5E5))
            setContentTextSize(18)
            setOutSideColor(Color.TRANSPARENT)
            // Leaves the start open and caps the end of the picker at the current time.
            setRangDate(null, Calendar.getInstance())
            isDialog(true)
        }.build().show()
    }
}
