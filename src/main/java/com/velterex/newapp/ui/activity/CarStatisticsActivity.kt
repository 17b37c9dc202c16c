/*
 * Shows vehicle statistics for one month in a table and lets the user pick the month or step it.
 * selTime holds an instant inside the chosen month. The picker and the arrow buttons change
 * selTime, update the label and derive year and a 1-based month for the view model. The initial
 * load and picker choices go through getTime, which calls viewModel.attendance(). The arrow
 * buttons instead call viewModel.getList(year, month).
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
import com.velterex.newapp.databinding.ActivityCarStatisticsBinding
import com.velterex.newapp.model.CarStatisticsViewModel
import com.velterex.newapp.widget.pickerview.TimePickerBuilder

import java.util.Calendar

/**
 * 车辆统计
 */
@Route(path = CarStatisticsActivity.PATH)
class CarStatisticsActivity :BaseActivity<CarStatisticsViewModel,ActivityCarStatisticsBinding>(){

     /**
      * Year and 1-based month of the chosen instant: for March, Calendar.MONTH gives 2 and month
      * becomes 3.
      */
     var year:Int?= null
     var month:Int?=null

    private var selTime=System.currentTimeMillis()

    override fun initView() {
        viewModel.setTitle(R.string.data_statistics)
        binding.tvTime.text= Kits.Date.getYM(System.currentTimeMillis())
        val config= binding.table.config
        // Hides the row and column sequence headers and the table title, so only column titles and
        // cells are drawn.
        config.isShowXSequence=false
        config.isShowYSequence=false
        config.isShowTableTitle=false
        //间距
        config.horizontalPadding=15
        config.columnTitleHorizontalPadding=15
        //设置列标题文字的颜色
        val style=FontStyle()
        style.textColor=getColor(R.color.black)
        config.columnTitleStyle=style



        // Stripes content rows: even row indexes get color_F5F5F5, and odd ones return 0, which as
        // an Android color int is fully transparent.
        config.contentCellBackgroundFormat=object :BaseCellBackgroundFormat<CellInfo<Any>>(){
            override fun getBackGroundColor(t: CellInfo<Any>): Int {
                if (t.row % 2 == 0) {
                    return getColor(R.color.color_F5F5F5)
                } else {
                    return 0
                }

            }
        }

        getTime(selTime)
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
    }

    override fun initData() {
    }

    private fun selTime(){
        TimePickerBuilder(mContext){date, v ->
            binding.tvTime.text= Kits.Date.getYM(date.time)
            selTime=date.time
            getTime(date.time)
        }.setType(booleanArrayOf(true, true, false, false, false, false))
            .setOutSideCancelable(false)
            .setTitleBgDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_white_top_8))
            .setBgColor(Color.WHITE)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999999))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_FF7A4F))
            .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_80E5E5E5))
            .setContentTextSize(18)
            .setDate(Calendar.getInstance().apply {
                timeInMillis=selTime
            })
            .build().show()
    }

    /**
     * Only the year and month of time are read; the day and time of day do not matter.
     */
    private fun getTime(time:Long){
        val calendar=Calendar.getInstance()
        calendar.timeInMillis=time
        year=calendar.get(Calendar.YEAR)
        month=calendar.get(Calendar.MONTH)+1
        viewModel.attendance()
    }
    private fun setClickTime(left:Boolean){
        val instance=Calendar.getInstance()
        instance.timeInMillis=selTime
        // Calendar.add rolls the year over, so stepping right from December gives January of the
        // next year.
        instance.add(Calendar.MONTH,if(left) -1 else 1)
        selTime=instance.timeInMillis
        // The label, year and month all come from the same shifted instant, so they always agree.
        binding.tvTime.text= Kits.Date.getYM(instance.timeInMillis)
        year=instance.get(Calendar.YEAR)
        month=instance.get(Calendar.MONTH)+1
        viewModel.getList(year,month)
    }

    companion object {
        const val PATH = "/app/CarStatisticsActivity"

        fun launch() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }
}
