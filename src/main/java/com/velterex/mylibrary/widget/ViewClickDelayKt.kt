/*
 * Throttles click handlers with one shared state: a click on a view other than the last one
 * clicked runs at once, while a repeat click on the same view runs only after more than SPACE_TIME
 * milliseconds. Clicking A, then B, then A runs all three.
 */
package com.velterex.mylibrary.widget

import android.view.View

infix fun View.clicks(clickAction: () -> Unit) {
    this.setOnClickListener {
        if (hashCode() != ViewClickDelay.hash) {
            //不是同个view 或者view从未点击过
            ViewClickDelay.hash = hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        } else {
            //判断两次点击的时间间隔（默认1秒）
            if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME) {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction()
            }
        }
    }
}

/**
 * Java-callable form, named clicksOn, forwarding to the infix extension.
 */
@JvmName("clicksOn") fun clicks(view: View, func: () -> Unit) = view.clicks(func)
