/*
 * Shows and dismisses a loading dialog through one lazily created shared instance. Each show first
 * dismisses any dialog still held, so at most one dialog is tracked at a time.
 */
package com.velterex.mylibrary.utils

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.velterex.mylibrary.R

class LoadingUtils private constructor() {
    private var mDialog: AppCompatDialog? = null

    fun showDialog(context: Context) {
        dismissDialog()
        // The context must be an Activity or this cast throws; a destroyed or finishing activity
        // gets no dialog.
        if (!(context as Activity).isDestroyed && !context.isFinishing()) {
            mDialog = AppCompatDialog(context, R.style.CommentDialogStyle).apply {
                setContentView(R.layout.dialog_loading)
            }
            mDialog?.setCanceledOnTouchOutside(false)
            mDialog?.show()
        }
    }

    fun dismissDialog() {
        mDialog?.let {
            mDialog?.dismiss()
            mDialog = null
        }
    }

    companion object {
        @get:JvmName("lazyInstance")
        val instance: LoadingUtils by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LoadingUtils()
        }
        @JvmStatic fun getInstance() = instance
    }
}
