/*
 * Shows a month of blasting log entries in a pull-to-refresh list and lets the user change the
 * month or open a unit price dialog. The month is held as the pair startTime/endTime. getTime
 * builds that pair from any instant and setClickTime shifts it by one month. Each change reloads
 * through getList, which hands the pair to the view model. initView fixes the current month before
 * initData calls getList, so the first load already has a range. A refresh message re-runs the
 * load through the pull-to-refresh control.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color
import android.os.Message

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.BlastingLogAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.BlastPriceBean
import com.velterex.newapp.databinding.ActivityBlastingLogBinding
import com.velterex.newapp.dialog.UnitPriceSettingDialog
import com.velterex.newapp.model.BlastingLogViewModel
import com.velterex.newapp.widget.pickerview.TimePickerBuilder

import java.util.Calendar

//爆破日志
@Route(path = BlastingLogActivity.PATH)
class BlastingLogActivity :BaseActivity<BlastingLogViewModel,ActivityBlastingLogBinding>() {

    var blastPrice :BlastPriceBean? = null
    lateinit var adapter:BlastingLogAdapter
    /**
     * Bounds of the shown month in epoch milliseconds; null until getTime first runs from
     * initView.
     */
    private var startTime : Long? = null
    private var endTime : Long? = null

    override fun initView() {
        viewModel.setTitle(R.string.blasting_log)
        binding.tvTime.text= Kits.Date.getYM(System.currentTimeMillis())
        adapter = BlastingLogAdapter(R.layout.adapter_blasting_log)
        adapter.setAnimationWithDefault(
            BaseQuickAdapter.AnimationType.AlphaIn)
        binding.rc.layoutManager= LinearLayoutManager(mContext)
        binding.rc.adapter=adapter
        getTime(System.currentTimeMillis())
    }

    override fun initClick() {
        viewModel.setRightTitle(R.string.unit_price_setting){
            XPopup.Builder(mContext).autoOpenSoftInput(false).asCustom(UnitPriceSettingDialog(mContext,lifecycleScope)).show()
        }
        binding.refresh.setOnRefreshListener {
            getList()
            // The refresh indicator is closed right after the request is started, not when the
            // list arrives.
            it.finishRefresh()
        }
        binding.tvTime.clicks {
            selTime();
        }
        binding.llDateLeft.clicks {
            setClickTime(true)
        }
        binding.llDateRight.clicks {
            setClickTime(false)
        }
        binding.btnAdd.clicks {
            viewModel.blastPrice()
        }
    }

    override fun initData() {
        getList()
    }
    fun getList(){
        viewModel.getBlastDailyList(startTime,endTime)
    }
    /**
     * Turns any instant into the first and last second of its month and reloads. For 15 March this
     * gives 1 March 00:00:00.000 and 31 March 23:59:59.000; getActualMaximum supplies 28, 29, 30
     * or 31 as the month needs.
     */
    private fun getTime(time:Long){
        val calendar=Calendar.getInstance()
        calendar.timeInMillis=time
        calendar.set(Calendar.DAY_OF_MONTH,1)
        calendar.set(Calendar.HOUR_OF_DAY,0)
        calendar.set(Calendar.MINUTE,0)
        calendar.set(Calendar.SECOND,0)
        calendar.set(Calendar.MILLISECOND,0)
        startTime=calendar.timeInMillis
        calendar.set(Calendar.DAY_OF_MONTH,calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.HOUR_OF_DAY,23)
        calendar.set(Calendar.MINUTE,59)
        calendar.set(Calendar.SECOND,59)
        calendar.set(Calendar.MILLISECOND,0)
        endTime=calendar.timeInMillis
        getList()
    }
    private fun selTime(){
        TimePickerBuilder(mContext){ date, v->
            binding.tvTime.text= Kits.Date.getYM(date.time)
            //点击选择日期后更新数据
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
                timeInMillis=startTime!!
            })
            .build().show()
    }
    /**
     * Moves both bounds one month back (left) or forward. startTime sits on day 1, so adding a
     * month keeps it on the 1st. endTime is reset to the new month's last day: adding a month to
     * 31 January lands on 28 or 29 February, and adding one to 28 February would otherwise stop at
     * 28 March. Its 23:59:59 time of day is kept.
     */
    private fun setClickTime(left:Boolean){
        endTime?.apply {
            val instance=Calendar.getInstance()
            instance.timeInMillis=this
            instance.add(Calendar.MONTH,if(left) -1 else 1)
            instance.set(Calendar.DAY_OF_MONTH,instance.getActualMaximum(Calendar.DAY_OF_MONTH))
            endTime=instance.timeInMillis
        }
        startTime?.apply {
            val instance=Calendar.getInstance()
            instance.timeInMillis=this
            instance.add(Calendar.MONTH,if(left) -1 else 1)
            startTime=instance.timeInMillis
            // The label is taken from the new start, which lies inside the new month.
            binding.tvTime.text= Kits.Date.getYM(instance.timeInMillis)
        }
        getList()
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when(msg.what){
            R.id.msg_refresh_blasting_log ->{
                // autoRefresh fires the listener set in initClick, which calls getList with the
                // current range.
                binding.refresh.autoRefresh()
            }
        }
    }
    companion object {
        const val PATH = "/app/BlastingLogActivity"

        fun launch() {
            ARouter.getInstance().build(PATH).navigation()
        }
    }
}
