/*
 * Presents the bottom sheet for adding to the schedule, with entries for unscheduled vehicles, a
 * regular route, a mixed route, an interactive route and sending a message. Each entry launches
 * its screen and then dismisses the sheet, while cancel only dismisses. The mixed and interactive
 * entries also recolor their labels in onCreate, so the layout text must already be set before the
 * spans are built from it.
 */
package com.velterex.newapp.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.databinding.DialogSchedulingBottomBinding
import com.velterex.newapp.ui.activity.AddInteractiveRouteActivity
import com.velterex.newapp.ui.activity.AddNewRouteActivity
import com.velterex.newapp.ui.activity.SendMessageActivity
import com.velterex.newapp.ui.activity.UnScheduledSelCarActivity

/**
 * @description 排班添加的bottomDialog
 */
class SchedulingBottomDialog(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_scheduling_bottom
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to the inflated popup content. Views are reached both through this binding and,
        // for the unscheduled entry, through findViewById.
        val binding = DialogSchedulingBottomBinding.bind(popupImplView)
        //未排班
        val unScheduledCar = findViewById<View>(R.id.tv_unscheduled)
        unScheduledCar.clicks {
            UnScheduledSelCarActivity.launch()
            dismiss()
        }
        //常规线路
        binding.tvNewRegularRoutes.clicks {
            // The regular and mixed entries share AddNewRouteActivity and differ only by the
            // integer passed: 1 here and 2 below.
            AddNewRouteActivity.launch(1)
            dismiss()
        }
        //混合路线
        val mixedBuilder = SpannableStringBuilder(binding.tvNewMixedLine.text.toString())
        val mixedSpan = ForegroundColorSpan(context.getColor(R.color.color_0073FF))
        // Colors from index 2 to the end, leaving the first two characters in the default color;
        // for a six-character label, indices 2 to 5 are recolored. A label shorter than two
        // characters makes setSpan throw.
        mixedBuilder.setSpan(
            mixedSpan,
            2,
            binding.tvNewMixedLine.text.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvNewMixedLine.text = mixedBuilder
        binding.tvNewMixedLine.clicks {
            AddNewRouteActivity.launch(2)
            dismiss()
        }
        //交互路线
        val interactionBuilder =
            SpannableStringBuilder(binding.tvNewInteractionRoute.text.toString())
        val interactionSpan = ForegroundColorSpan(context.getColor(R.color.color_1DB822))
        interactionBuilder.setSpan(
            interactionSpan,
            2,
            binding.tvNewInteractionRoute.text.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvNewInteractionRoute.text = interactionBuilder
        binding.tvNewInteractionRoute.clicks {
            AddInteractiveRouteActivity.launch()
            dismiss()
        }
        //发送消息
        binding.tvSendMessage.clicks {
            SendMessageActivity.launch()
            dismiss()
        }
        //取消
        binding.tvCancel.clicks {
            dismiss()
        }
    }
}
