/*
 * Shows short toasts with the application context, each posted through the runOnUiThread of
 * BackgroundTasks.
 */
package com.velterex.mylibrary.utils

import android.widget.Toast
import com.velterex.mylibrary.base.BaseApplication

object ToastUtil {
    fun show(message: String?) {
        BackgroundTasks.getInstance().runOnUiThread{
            Toast.makeText(BaseApplication.instance, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This overload passes the Int to Toast.makeText as a string resource id.
     */
    fun show(message: Int) {
        BackgroundTasks.getInstance().runOnUiThread {
            Toast.makeText(BaseApplication.instance, message, Toast.LENGTH_SHORT).show()
        }
    }
}
