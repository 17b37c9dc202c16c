/*
 * Binds each LockoutRecordsBean to a downtime-report row that is editable, or read-only when
 * isDetail is set. In edit mode, convert first copies the bean into the views and then attaches
 * radio, text and time-picker listeners. Those listeners write user changes straight back into the
 * same bean, so the adapter's data list holds the form state. selTime opens a date-time picker for
 * the start or end time and checks it against the other time. Once both times exist, it recomputes
 * the hour total.
 */
package com.velterex.newapp.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.utils.ToastUtil
import com.velterex.mylibrary.utils.getBinding
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.LockoutRecordsBean
import com.velterex.newapp.databinding.AdapterConstructionLogRecordBinding
import com.velterex.newapp.dialog.CustomDialog
import com.velterex.newapp.utils.DialogUtil
import com.velterex.newapp.widget.pickerview.TimePickerBuilder
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

/**
 * isDetail is fixed for the whole adapter, so the read-only changes made in convert never need
 * undoing on a recycled holder.
 */
class ConstructionLogRecordAdapter @JvmOverloads constructor(
        layoutResId: Int, private val isDetail: Boolean = false
) : BaseQuickAdapter<LockoutRecordsBean, BaseViewHolder>(layoutResId) {

    /**
     * Formats the computed hour span to one decimal place. With HALF_UP set in init, a span of
     * 1.25 shows as 1.3 instead of the default HALF_EVEN result of 1.2.
     */
    private val decimalFormat: DecimalFormat = DecimalFormat("0.0")

    init {
        decimalFormat.roundingMode = RoundingMode.HALF_UP
    }

    override fun convert(holder: BaseViewHolder, item: LockoutRecordsBean) {
        val binding = holder.getBinding {
            AdapterConstructionLogRecordBinding.bind(it)
        }
        // Row 0 keeps the title from the layout. Later rows get the report string plus a 1-based
        // number, so position 2 ends in 3.
        if (holder.layoutPosition != 0) {
            binding.tvTitle.text = context.getString(R.string.down_time_report) + (holder.layoutPosition + 1)
        }
        // Detaches the previous listener before checking a button. Otherwise restoring the saved
        // reason during binding would write back into the bound item.
        binding.rg.setOnCheckedChangeListener(null)
        val lockoutReason = item.lockoutReason
        if (lockoutReason != null) {
            // Codes 1 to 6 match the reverse mapping in the checked-change listener below.
            when (lockoutReason) {
                1 -> binding.rg.check(R.id.rb_blast)//爆破
                2 -> binding.rg.check(R.id.rb_training)//培训
                3 -> binding.rg.check(R.id.rb_weather)//气候
                4 -> binding.rg.check(R.id.rb_relief)//休整
                5 -> binding.rg.check(R.id.rb_eat)//饭
                6 -> binding.rg.check(R.id.rb_other)//其它
            }
        } else {
            // A null reason clears the group, so a reused row does not keep the previous item's
            // choice.
            binding.rg.clearCheck()
        }
        // A null timestamp leaves the field empty.
        binding.tvStartTime.text = item.startTime?.let { Kits.Date.getYmdhm(it) }
        binding.tvEndTime.text = item.endTime?.let { Kits.Date.getYmdhm(it) }
        // lockoutTime is the already rounded string produced in selTime; only the hour suffix is
        // added here.
        binding.tvTime.text = item.lockoutTime?.let {
            it + context.getString(R.string.hour)
        }
        (binding.edtRemark.tag as? TextWatcher)?.let { binding.edtRemark.removeTextChangedListener(it) }
        binding.edtRemark.setText(item.lockoutContent)
        // In read-only mode the remark grows to fit its text and loses its hint and input. The
        // delete control keeps its space but is hidden.
        if (isDetail) {
            binding.edtRemark.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.edtRemark.hint = null
            binding.edtRemark.isEnabled = false
            binding.del.visibility = View.INVISIBLE
            binding.rg.removeClick(false)
        }
        //输入监听
        if (!isDetail) {
            binding.tvStartTime.clicks {
                selTime(binding.tvStartTime, binding.tvTime, 0, item)
            }
            binding.tvEndTime.clicks {
                selTime(binding.tvEndTime, binding.tvTime, 1, item)
            }
            // Mirrors the mapping above, so the item always holds the code of the checked button.
            binding.rg.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_blast -> item.lockoutReason = 1//爆破
                    R.id.rb_eat -> item.lockoutReason = 5//饭
                    R.id.rb_other -> item.lockoutReason = 6//其它
                    R.id.rb_relief -> item.lockoutReason = 4//休整
                    R.id.rb_training -> item.lockoutReason = 2//培训
                    R.id.rb_weather -> item.lockoutReason = 3//气候
                }
            }
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Only the final text matters; the whole content replaces lockoutContent on every
                // edit.
                override fun afterTextChanged(s: Editable?) {
                    item.lockoutContent = s.toString()
                }
            }
            binding.edtRemark.addTextChangedListener(textWatcher)
            // Stored so the next convert on this holder can detach it first.
            binding.edtRemark.tag = textWatcher
            binding.del.clicks {
                DialogUtil.instance.showCustom(context, context.getString(R.string.prompt), context.getString(R.string.whether_to_continue_to_delete_this_shutdown_record),
                        context.getString(R.string.i_think_again), context.getString(R.string.ready_Delete),
                        object : CustomDialog.OnClickListener() {
                            override fun onSuccess() {
                                // Reads the holder position when the dialog is confirmed, not when
                                // the row was bound, so earlier deletions do not shift which row
                                // is removed.
                                removeAt(holder.layoutPosition)
                            }
                        })
            }
        }
    }

    //计算时间差
    private fun selTime(textView: BLTextView, tvTime: AppCompatTextView, type: Int, item: LockoutRecordsBean) {
        // type 0 edits the start time and any other value edits the end time. A pick is only
        // checked when the opposite time is already set.
        val builder = TimePickerBuilder(context) { date: Date, _: View? ->
            if (type == 0) {
                item.endTime?.let {
                    // Equal start and end times are accepted. A start later than the end shows a
                    // toast and leaves the item and text unchanged.
                    if (date.time > it) {
                        ToastUtil.show(R.string.the_start_time_must_be_shorter_than_the_end_time)
                    } else {
                        item.startTime = date.time
                        textView.text = Kits.Date.getYmdhm(date.time)
                    }

                } ?: run {
                    item.startTime = date.time
                    textView.text = Kits.Date.getYmdhm(date.time)
                }
            } else {
                item.startTime?.let {
                    if (date.time < it) {
                        ToastUtil.show(R.string.the_end_time_must_be_greater_than_the_start_time)
                    } else {
                        item.endTime = date.time
                        textView.text = Kits.Date.getYmdhm(date.time)
                    }
                } ?: run {
                    item.endTime = date.time
                    textView.text = Kits.Date.getYmdhm(date.time)
                }
            }
            // Runs after a rejected pick too, but then just recomputes from the stored values. For
            // example, a 90-minute span stores and shows 1.5 plus the hour suffix, assuming
            // formatTimeHour returns hours.
            if (item.startTime != null && item.endTime != null) {
                val hour = decimalFormat.format(Kits.Date.formatTimeHour(item.startTime!!, item.endTime!!))
                tvTime.text = hour + context.getString(R.string.hour)
                item.lockoutTime = hour
            }
        }.setType(booleanArrayOf(true, true, true, true, true, false)).setOutSideCancelable(false)
        builder.setTitleBgDrawable(ContextCompat.getDrawable(context, R.drawable.shape_white_top_8))
        builder.setBgColor(Color.WHITE)
                .setCancelColor(ContextCompat.getColor(context, R.color.color_999999))
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_FF7A4F))
                .setTitleColor(ContextCompat.getColor(context, R.color.color_333333))
                .setDividerColor(ContextCompat.getColor(context, R.color.color_80E5E5E5))
                .setContentTextSize(18)
        val calendar = Calendar.getInstance()
        // The picker opens at the field's current value, or at the current time if it is unset.
        val timestamp: Long = if (type == 0) {
            item.startTime ?: System.currentTimeMillis()
        } else {
            item.endTime ?: System.currentTimeMillis()
        }
        calendar.timeInMillis = timestamp
        builder.setDate(calendar).build().show()
    }
}
