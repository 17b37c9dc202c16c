/*
 * Shows a centered success popup whose title text comes from the optional constructor argument.
 */
package com.velterex.newapp.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.velterex.newapp.R
import com.velterex.newapp.databinding.DialogSuccessBinding

/**
 * @descripe 操作成功弹窗
 */
class SuccessDialog : CenterPopupView {

    private var title: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, title: String?) : super(context) {
        this.title = title
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_success
    }

    override fun onCreate() {
        super.onCreate()
        val binder = DialogSuccessBinding.bind(popupImplView)
        // With the one-argument constructor, title stays null and the title view is shown empty.
        binder.tvTitle.text = title
    }
}
