package com.velterex.mylibrary.utils

import android.os.Message
import org.greenrobot.eventbus.EventBus

/**
 * App events on the default EventBus, each an android.os.Message: `what` names the event (an
 * R.id.msg_* id) and `obj` carries its value. The base activity and fragment receive them in
 * onMessageEvent.
 */
object EventUtils {

    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    fun postMessage(what: Int) {
        post(what, null)
    }

    fun post(what: Int, obj: Any?) {
        val msg = Message.obtain()
        msg.what = what
        msg.obj = obj
        EventBus.getDefault().post(msg)
    }
}
