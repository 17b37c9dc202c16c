/*
 * Shows one month of settlement statistics in a table, and keeps a one-month window (startTime to
 * endTime) plus a vehicle-type filter that every call to viewModel.getList receives. initView
 * styles the table and calls getTime with the current time. That call fixes the window to the
 * current month and makes the first query. The month picker, the previous and next month buttons
 * and the two check boxes each change the window or the filter, then query again with all three
 * values. startTime and endTime stay null only until that first getTime call, and selTime relies
 * on startTime being set by then.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.style.FontStyle
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivitySettlementStatisticsBinding
import com.velterex.newapp.model.SettlementStatisticsViewModel
import com.velterex.newapp.utils.AccountManager
import com.velterex.newapp.widget.pickerview.TimePickerBuilder

import java.util.Calendar

/**
 * 结算统计
 */
@Route(path = SettlementStatisticsActivity.PATH)
class SettlementStatisticsActivity: BaseActivity<SettlementStatisticsViewModel,ActivitySettlementStatisticsBinding>() {
    /**
     * Vehicle-type filter passed to getList: 0 when both boxes are checked, which is also the
     * start value; 1 for only cbDump; 2 for only cbExcavator; -1 when neither is checked.
     */
    private var carTypeId=0
    /**
     * First millisecond of the shown month; set by getTime and shifted by setClickTime.
     */
    private var startTime:Long?=null
    /**
     * Last millisecond of the shown month; sent together with startTime in every query.
     */
    private var endTime:Long?=null

    override fun initView() {
        viewModel.setTitle(R.string.data_statistics)
        binding.tvName.text=AccountManager.getInstance().getUser().userName
        // The label starts at the current month, and the getTime call at the end of initView
        // aligns the query window to that same month.
        binding.tvTime.text=Kits.Date.getYM(System.currentTimeMillis())
        val config=binding.table.config
        config.setShowXSequence(false)
        config.setShowYSequence(false)
        config.setShowTableTitle(false)
        config.setHorizontalPadding(15)
        config.setColumnTitleHorizontalPadding(15)
        val style=FontStyle()
        style.setTextColor(getColor(R.color.black))
        config.setColumnTitleStyle(style)
        // Alternate content rows get a light grey background: an even row index returns
        // color_F5F5F5, and an odd one returns 0, which as an Android color int is fully
        // transparent.
        config.setContentCellBackgroundFormat(object :
            BaseCellBackgroundFormat<CellInfo<Any>>() {
            override fun getBackGroundColor(t: CellInfo<Any>): Int {
                return if (t.row % 2 == 0){
                        getColor(R.color.color_F5F5F5)
                    }else{
                        0
                    }
            }
        })
        getTime(System.currentTimeMillis())
    }

    override fun initClick() {
        binding.tvTime.clicks {
            selTime()
        }
        binding.llDateLeft.clicks {
            setClickTime(true)
        }
        binding.llDateRight.clicks {
            setClickTime(false)
        }
        // A change to either box recomputes carTypeId from the state of both boxes, so the order
        // of toggles does not matter.
        binding.cbDump.setOnCheckedChangeListener { _, _ ->
            setCheckBox()
        }
        binding.cbExcavator.setOnCheckedChangeListener { _, _ ->
            setCheckBox()
        }
    }

    override fun initData() {
    }

    private fun setCheckBox(){
        val cbDumb=binding.cbDump.isChecked
        val cbExcavator=binding.cbExcavator.isChecked
        carTypeId=if (cbDumb&&cbExcavator){
                0
            }else if (cbDumb){
                1
            }else if (cbExcavator){
                2
            }else{
                -1
            }
        // Queries again with the unchanged window; only the filter moved.
        viewModel.getList(carTypeId,startTime,endTime)
    }

    private fun selTime(){
        // The picker callback updates the label and recomputes the window from the chosen date,
        // and that also triggers a new query.
        val builder = TimePickerBuilder(mContext) { date, _ ->
            binding.tvTime.text = Kits.Date.getYM(date.time)
            getTime(date.time)
        }.setType(booleanArrayOf(true, true, false, false, false, false))
            .setOutSideCancelable(false)
            .setTitleBgDrawable(ContextCompat.getDrawable(mContext!!,R.drawable.shape_white_top_8))
            .setBgColor(Color.WHITE)
            .setCancelColor(ContextCompat.getColor(mContext!!,R.color.color_999999))
            .setSubmitColor(ContextCompat.getColor(mContext!!,R.color.color_FF7A4F))
            .setTitleColor(ContextCompat.getColor(mContext!!,R.color.color_333333))
            .setDividerColor(ContextCompat.getColor(mContext!!,R.color.color_80E5E5E5))
            .setContentTextSize(18)
        // The picker opens on the month currently shown; startTime!! holds because initView has
        // already run getTime.
        val calendar=Calendar.getInstance()
        calendar.timeInMillis= startTime!!
        builder.setDate(calendar).build().show()
    }

    private fun getTime(time:Long){
        val calendar=Calendar.getInstance()
        calendar.timeInMillis=time
        // For a time on 15 March, startTime becomes 1 March 00:00:00 and endTime becomes 31 March
        // 23:59:59.999.
        calendar[Calendar.DATE]=1
        calendar[Calendar.HOUR_OF_DAY]=0
        calendar[Calendar.MINUTE]=0
        calendar[Calendar.SECOND]=0
        calendar[Calendar.MILLISECOND]=0
        startTime=calendar.timeInMillis
        // getActualMaximum depends on the month and year now in the calendar, e.g. 29 for February
        // 2024 and 30 for April.
        calendar[Calendar.DAY_OF_MONTH]=calendar.getActualMaximum(Calendar.DATE)
        calendar[Calendar.HOUR_OF_DAY]=23
        calendar[Calendar.MINUTE]=59
        calendar[Calendar.SECOND]=59
        calendar[Calendar.MILLISECOND]=999
        endTime=calendar.timeInMillis
        viewModel.getList(carTypeId,startTime,endTime)
    }

    /**
     * Moves the window one month back when left is true and one month forward otherwise; endTime
     * and startTime are each shifted from their own current value.
     */
    private fun setClickTime(left:Boolean){
        endTime?.let {
            val calendar=Calendar.getInstance()
            calendar.timeInMillis=it
            // Adding a month clamps the day to the target month's length, so 31 March 2024 minus
            // one month gives 29 February. The next line then pins the day to the month's last
            // day, so 30 April plus one month (30 May) becomes 31 May; the time stays
            // 23:59:59.999.
            calendar.add(Calendar.MONTH,if (left)-1 else 1)
            calendar[Calendar.DAY_OF_MONTH]=calendar.getActualMaximum(Calendar.DATE)
            endTime=calendar.timeInMillis
        }
        startTime?.let {
            val calendar=Calendar.getInstance()
            calendar.timeInMillis=it
            // startTime is always the 1st at midnight, so a plain month add keeps it on the 1st of
            // the new month, and the label follows it.
            calendar.add(Calendar.MONTH,if (left)-1 else 1)
            startTime=calendar.timeInMillis
            binding.tvTime.text=Kits.Date.getYM(calendar.timeInMillis)
        }
        viewModel.getList(carTypeId,startTime,endTime)
    }

    companion object{
        const val PATH="/app/SettlementStatisticsActivity"
        /**
         * Opens this screen by its ARouter path with no extras.
         */
        fun launch(){
            ARouter.getInstance().build(PATH).navigation()
        }
    }
}
