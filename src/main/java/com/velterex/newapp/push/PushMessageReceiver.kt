/*
 * Handles JPush receiver callbacks. A custom message is parsed from JSON into a MessageBean. Its
 * content is repeated broadcastNum times and spoken through TtsUtils on the main thread, and the
 * bean is then passed to MessageDef.sendMessage. Opening a notification starts MainActivity with
 * the notification's title and text as extras. Tag, tag-check, alias and mobile-number results go
 * first to the TagAliasOperatorHelper singleton and then to the superclass; the other callbacks
 * only log.
 */
package com.velterex.newapp.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.orhanobut.logger.Logger
import com.velterex.newapp.bean.MessageBean
import com.velterex.newapp.def.MessageDef
import com.velterex.newapp.ui.MainActivity
import com.velterex.newapp.utils.TtsUtils

class PushMessageReceiver : JPushMessageReceiver() {

    companion object {
        private const val TAG = "PushMessageReceiver"
    }

    /**
     * Bound to the main looper, so every ttsSpeak call below is posted to the main thread,
     * whatever thread delivers the callback.
     */
    private val mHandler: Handler

    init {
        mHandler = Handler(Looper.getMainLooper())
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Logger.e(TAG, "[onMessage] " + customMessage.message)
        try {
            val gson = Gson()
            // A null bean ends the callback with nothing spoken or sent, while malformed JSON
            // throws JsonSyntaxException, which is caught below.
            val bean = gson.fromJson(customMessage.message, MessageBean::class.java) ?: return
            if (!TextUtils.isEmpty(bean.messageContent)){
                val spannableString = SpannableStringBuilder()
                // Repeats the content broadcastNum times, with a run of spaces between copies but
                // none after the last. With broadcastNum 3 and content "A" the text is "A",
                // spaces, "A", spaces, "A". A broadcastNum of 0 or less leaves the range empty, so
                // the text is empty.
                for (index in 1 .. bean.broadcastNum){
                    spannableString.append(bean.messageContent)
                    if (index<bean.broadcastNum){
                        spannableString.append("             ")
                    }
                }
                // Update-app messages are spoken only when extras is present and forceUpgrade is
                // true; every other subtype is spoken whenever its content is non-empty.
                if (bean.messageSubtype == MessageDef.UPDATE_APP){
                    val extras = bean.extras
                    if (extras!=null&&extras.forceUpgrade){
                        mHandler.post { TtsUtils.instance.ttsSpeak(spannableString.toString()) }
                    }
                }else{
                    mHandler.post { TtsUtils.instance.ttsSpeak(spannableString.toString()) }
                }
            }
            // Sent even when the content is empty. Skipped only when the JSON parse throws
            // JsonSyntaxException or yields no bean.
            MessageDef.sendMessage(bean)
        } catch (e: JsonSyntaxException) {
            // Only JsonSyntaxException is caught; any other exception from parsing or sending
            // propagates out of the callback.
            e.printStackTrace()
        }
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        Logger.e(TAG, "[onNotifyMessageOpened] $message")
        try {
            //打开自定义的Activity
            val i = Intent(context, MainActivity::class.java)
            // MainActivity receives the notification title and content under these two key
            // strings.
            val bundle = Bundle()
            bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle)
            bundle.putString("cn.jpush.android.ALERT", message.notificationContent)
            i.putExtras(bundle)
            // Starting an activity from a receiver context requires FLAG_ACTIVITY_NEW_TASK.
            // CLEAR_TOP brings an existing MainActivity in that task to the front and finishes the
            // activities above it.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(i)

        } catch (throwable: Throwable) {
            // Any failure to build or start the intent is printed rather than thrown, so the
            // callback returns normally.
            throwable.printStackTrace()
        }

    }

    override fun onMultiActionClicked(context: Context, intent: Intent) {
        Logger.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        val nActionExtra = intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        // A missing action extra is logged and the method returns; my_extra1 to my_extra3 and any
        // other value are also only logged.
        if (nActionExtra == null) {
            Logger.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }

        when (nActionExtra) {
            "my_extra1" ->
                //通知栏中的按钮1被点击。
                Logger.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
            "my_extra2" ->
                //通知栏中的按钮2被点击。
                Logger.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
            "my_extra3" ->
                //通知栏中的按钮3被点击。
                Logger.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
            else -> Logger.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }

    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        Logger.e(TAG, "[onNotifyMessageArrived] $message")
    }

    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        Logger.e(TAG, "[onNotifyMessageDismiss] $message")
    }

    override fun onRegister(context: Context, registrationId: String) {
        Logger.e(TAG, "[onRegister] $registrationId")
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
        Logger.e(TAG, "[onConnected] $isConnected")
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        Logger.e(TAG, "[onCommandResult] $cmdMessage")
    }


    // 当tag操作如add， clean或者set的时候回调该接口。

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        // Each of the four operator-result callbacks delegates to the helper first and then calls
        // super.
        TagAliasOperatorHelper.instance!!.onTagOperatorResult(jPushMessage)
        super.onTagOperatorResult(context, jPushMessage)
    }

    //  当要校验tag的时候回调该接口。
    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.instance!!.onCheckTagOperatorResult(jPushMessage)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    //  当执行alias操作如设置， 或者删除的时候回调该接口。
    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.instance!!.onAliasOperatorResult(jPushMessage)
        super.onAliasOperatorResult(context, jPushMessage)
    }

    //  当执行手机号设置操作的时候回调该接口。
    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.instance!!.onMobileNumberOperatorResult(jPushMessage)
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {
        // Here super runs before the log, the reverse of the order in the operator-result
        // callbacks.
        super.onNotificationSettingsCheck(context, isOn, source)
        Logger.e(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }
}
