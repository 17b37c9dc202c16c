package com.velterex.mylibrary.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread.
 */
class BackgroundTasks private constructor() {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Like Activity.runOnUiThread: on the main thread the block runs at once, otherwise it is
     * posted to the main looper.
     */
    fun runOnUiThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            handler.post(block)
        }
    }

    companion object {
        private val tasks: BackgroundTasks by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            BackgroundTasks()
        }

        @JvmStatic
        fun getInstance() = tasks
    }
}
