/*
 * Shared state for throttling repeated clicks on a view.
 */
package com.velterex.mylibrary.widget

object ViewClickDelay {

    var hash = 0//上次点击的view的hash码
    var lastClickTime: Long = 0//记录上次点击的时间
    var SPACE_TIME: Long = 1000/*设置规定时间(两次点击间的间隔)*/

}
