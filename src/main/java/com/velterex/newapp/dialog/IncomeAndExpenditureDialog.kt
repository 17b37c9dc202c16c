/*
 * A bottom sheet with three options: tapping tvCode, tvExcavatorNumber or tvName reports 1, 2 or 3
 * to callBack and then dismisses the sheet. The callback runs before dismissal, and the caller
 * must map these plain integer codes back to the options.
 */
package com.velterex.newapp.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.databinding.DialogIncomeAndExpenditureBinding

class IncomeAndExpenditureDialog(context: Context, private val callBack: RequestCallBack<Int>) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_income_and_expenditure
    }

    override fun onCreate() {
        super.onCreate()
        val bind = DialogIncomeAndExpenditureBinding.bind(popupImplView)
        bind.tvCode.clicks {
            callBack.onResult(1)
            dismiss()
        }
        bind.tvExcavatorNumber.clicks {
            callBack.onResult(2)
            dismiss()
        }
        bind.tvName.clicks {
            callBack.onResult(3)
            dismiss()
        }
    }
}
