/*
 * Shows a bottom sheet with a custom number keyboard that types into the given EditText, plus an
 * optional camera button and a cancel button. onCreate builds the keyboard helper and wires the
 * buttons. beforeShow attaches the helper to the field, onShow makes the field focusable and
 * focuses it, and beforeDismiss makes it unfocusable again.
 */
package com.velterex.newapp.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText

import com.lxj.xpopup.core.BottomPopupView
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.R
import com.velterex.newapp.databinding.DialogKeyboardBinding
import com.velterex.newapp.widget.InputFilterMinMax
import com.velterex.newapp.widget.keyboard.KeyboardUtil

/**
 * Description：键盘弹框
 */
class KeyboardDialog(context: Context, private val edt: EditText) : BottomPopupView(context) {

    /**
     * Set only by the secondary constructor; when it is null the camera icon is hidden.
     */
    private var camera: View.OnClickListener? = null
    private var keyboardUtil: KeyboardUtil? = null

    constructor(context: Context, edt: EditText, camera: View.OnClickListener) : this(context, edt) {
        this.camera = camera
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_keyboard
    }

    override fun onCreate() {
        super.onCreate()

        DialogKeyboardBinding.bind(popupImplView).apply {
            ivCamera.visibility = if (camera != null) View.VISIBLE else View.GONE
            // Overwrites any filters the field already had with one InputFilterMinMax bounded by
            // 1.0 and 1000000000.0.
            edt.filters = arrayOf(InputFilterMinMax(1.0, 1000000000.0))
            keyboardUtil = KeyboardUtil(context as Activity, keyboardView.keyboardView, R.xml.keyboardnumber).apply {
                setOnOkClick { dismiss() }
            }

            ivCamera.clicks {
                // The listener gets null instead of a view, and the sheet closes after it runs.
                camera?.onClick(null)
                dismiss()
            }
            btnCancel.clicks {
                dismiss()
            }
        }
    }

    override fun beforeShow() {
        super.beforeShow()
        // Depends on onCreate having built keyboardUtil; if it is still null, the safe call skips
        // attaching.
        keyboardUtil?.attachTo(edt)
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        edt.isFocusable = false
    }

    override fun onShow() {
        super.onShow()
        edt.isFocusable = true
        edt.isFocusableInTouchMode = true
        edt.requestFocus()
    }
}
