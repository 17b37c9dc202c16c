/*
 * Shows a centred message dialog that closes when confirm is tapped, or by itself after a
 * countdown of ten shown in tvTime.
 */
package com.velterex.newapp.dialog

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.databinding.DialogMessageBinding

class MessageDialog(context: Context, val content: String) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_message
    }

    override fun onCreate() {
        super.onCreate()

        val binding = DialogMessageBinding.bind(popupImplView)
        binding.tvContent.text = content
        binding.btnConfirm.clicks { dismiss() }
        downTimer(binding,10)
    }

    private fun downTimer(binding: DialogMessageBinding, count: Long) {
        handler.postDelayed(DownRunnable(binding, count), 1000L)
    }

    inner class DownRunnable(private val binding: DialogMessageBinding, private var mCount: Long) : Runnable {

        override fun run() {
            // Starting at 10 after a one-second delay, it shows (10s) at one second down to (1s)
            // at ten seconds, then dismisses on the eleventh run.
            if (mCount <= 0) {
                dismiss()
            } else {
                binding.tvTime.text = "（$mCount" + "s）"
                mCount--
                handler.postDelayed(this, 1000L)
            }
        }
    }
}
