/*
 * Shows a bottom popup whose title is the record's car number, with three buttons. Cancel only
 * closes it. Deduction opens TaiBanDeductionActivity with the record. End opens
 * TaiBanDetailActivity with the record. Both of those buttons close the popup after launching.
 */
package com.velterex.newapp.dialog

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.lxj.xpopup.core.BottomPopupView
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.bean.TaiBanRecordBean
import com.velterex.newapp.ui.activity.TaiBanDeductionActivity
import com.velterex.newapp.ui.activity.TaiBanDetailActivity

/**
 * 台班记录底部弹窗：取消、扣减或结束
 */
class TaiBanChangeDialog : BottomPopupView {

    /**
     * Set once in the constructor and read only in onCreate, for the title and as the argument to
     * both launches.
     */
    private val mBean: TaiBanRecordBean

    constructor(context: Context, mBean: TaiBanRecordBean) : super(context) {
        this.mBean = mBean
    }

    override fun getImplLayoutId() = R.layout.dialog_taiban_bottom_change

    override fun onCreate() {
        super.onCreate()
        val tvTitle: AppCompatTextView = findViewById(R.id.tv_title)
        tvTitle.text = mBean.carNo
        val tvCancel: View = findViewById(R.id.tv_cancel)
        clicks(tvCancel) {
            dismiss()
        }

        val tvDeduction: View = findViewById(R.id.tv_deduction)
        clicks(tvDeduction) {
            TaiBanDeductionActivity.launch(mBean)
            dismiss()
        }

        val tvEnd: View = findViewById(R.id.tv_end)
        clicks(tvEnd) {
            // The end action opens the detail screen, not a separate end screen.
            TaiBanDetailActivity.launch(mBean)
            dismiss()
        }
    }
}
