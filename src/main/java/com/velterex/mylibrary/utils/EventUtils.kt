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
            // The message kept by postSticky before this subscriber listened reaches it now, and
            // only it.
            EventBus.getDefault().getStickyEvent(Message::class.java)?.let { kept ->
                EventBus.builder().build().apply { register(subscriber); post(kept); unregister(subscriber) }
            }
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
        EventBus.getDefault().post(message(what, obj))
    }

    /**
     * Posts like [post] and keeps the message (one at a time) for subscribers that register later,
     * such as a tab created after the answer it shows has come.
     */
    fun postSticky(what: Int, obj: Any?) {
        EventBus.getDefault().postSticky(message(what, obj))
    }

    private fun message(what: Int, obj: Any?): Message {
        val msg = Message.obtain()
        msg.what = what
        msg.obj = obj
        return msg
    }
}
