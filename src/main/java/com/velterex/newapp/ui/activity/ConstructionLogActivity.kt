/*
 * Lists construction log entries for one month at a time. currentTime holds the selected month in
 * milliseconds. The picker, the left and right arrows and refresh events all change or reuse
 * currentTime and then call autoRefresh. That fires the refresh listener, which calls getList to
 * ask the view model for that month's list, formatted by Kits.Date.getYM.
 */
package com.velterex.newapp.ui.activity

import android.graphics.Color
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velterex.mylibrary.utils.Kits
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.adapter.ConstructionLogAdapter
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.databinding.ActivityConstructionLogBinding
import com.velterex.newapp.model.ConstructionLogViewModel
import com.velterex.newapp.widget.pickerview.TimePickerBuilder
import java.util.Calendar
import java.util.Date

@Route(path = ConstructionLogActivity.PATH)
class ConstructionLogActivity : BaseActivity<ConstructionLogViewModel, ActivityConstructionLogBinding>() {

    lateinit var adapter: ConstructionLogAdapter
    /**
     * Starts at the current moment. Only the year-month part produced by getYM is sent to the view
     * model.
     */
    private var currentTime = System.currentTimeMillis()

    override fun initView() {
        viewModel.setTitle(R.string.construction_log)
        binding.tvTime.text = Kits.Date.getYM(currentTime)
        adapter = ConstructionLogAdapter(R.layout.adapter_construction_log)
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        binding.rc.layoutManager = LinearLayoutManager(mContext)
        binding.rc.adapter = adapter
    }

    override fun initClick() {
        // finishRefresh runs as soon as getList returns, so the spinner does not wait for any
        // result from dailyList.
        binding.refresh.setOnRefreshListener {
            getList()
            it.finishRefresh()
        }
        binding.tvTime clicks {
            selTime()
        }
        binding.llDateLeft clicks {
            setClickTime(true)
        }
        binding.llDateRight clicks {
            setClickTime(false)
        }
        binding.btnAdd clicks {
            // Opens the edit screen with a null argument.
            ConstructionLogChangeActivity.launch(null)
        }
    }
    /**
     * The first load runs directly, without going through autoRefresh.
     */
    override fun initData() {
        getList()
    }

    fun getList(){
        viewModel.dailyList(Kits.Date.getYM(currentTime))
    }


    private fun selTime(){
        val timeDialog =
            TimePickerBuilder(mContext) { date: Date, _: View? ->
                currentTime = date.time
                binding.tvTime.text = Kits.Date.getYM(date.time)
                // autoRefresh triggers the refresh listener, which loads the list for the newly
                // picked month.
                binding.refresh.autoRefresh()
            }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setOutSideCancelable(false)
                .setTitleBgDrawable(ContextCompat.getDrawable(mContext,R.drawable.shape_white_top_8))
                .setBgColor(Color.WHITE)
                .setCancelColor(ContextCompat.getColor(mContext,R.color.color_999999))
                .setSubmitColor(ContextCompat.getColor(mContext,R.color.color_FF7A4F))
                .setTitleColor(ContextCompat.getColor(mContext,R.color.color_333333))
                .setDividerColor(ContextCompat.getColor(mContext,R.color.color_80E5E5E5))
                .setContentTextSize(18)
                .setDate(Calendar.getInstance().also { it.timeInMillis = currentTime })
            .build()
        timeDialog.show()
    }


    /**
     * Moves the selected month back (left) or forward by one. Calendar.add handles the carry:
     * January minus one month becomes December of the previous year. A day 31 moved into a shorter
     * month is clamped, for example to the 28th or 29th of February. Only the month matters for
     * the query.
     */
    private fun setClickTime(left:Boolean){
        val ca = Calendar.getInstance()
        ca.timeInMillis = currentTime
        if (left) ca.add(Calendar.MONTH,-1)
        else ca.add(Calendar.MONTH,1)
        currentTime = ca.timeInMillis
        binding.tvTime.text = Kits.Date.getYM(currentTime)
        binding.refresh.autoRefresh()
    }

    /**
     * Any other message is left to BaseActivity. msg_refresh_construction_log reloads the
     * currently selected month.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when(msg.what){
            R.id.msg_refresh_construction_log->{
                binding.refresh.autoRefresh()
            }
        }
    }


    companion object {
        /**
         * The route key shared by the Route annotation and launch.
         */
        const val PATH = "/app/ConstructionLogActivity"

        //启动当前页面
        fun launch() {
            ARouter.getInstance().build(PATH)
                .navigation()
        }
    }
}
