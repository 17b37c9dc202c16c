/*
 * Reports an analytics event through MobclickAgent, attaching the current user's userId from
 * AccountManager as its only attribute.
 */
package com.velterex.newapp.utils

import com.velterex.mylibrary.base.BaseApplication
import com.umeng.analytics.MobclickAgent

object BuriedPoint {
    fun onEventObject(eventID: String) {
        val eventMap = mutableMapOf<String, Any?>()
        eventMap["userId"] = AccountManager.instance.user.userId
        MobclickAgent.onEventObject(BaseApplication.instance, eventID, eventMap)
    }
}
