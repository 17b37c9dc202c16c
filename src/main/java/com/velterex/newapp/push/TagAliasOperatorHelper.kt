/*
 * Logs the results of the JPush tag, tag-check, alias and mobile-number operations that
 * PushMessageReceiver forwards, treating errorCode 0 as success and any other code as failure. Its
 * single instance is created lazily through instance. Beyond logging, it acts only on an alias
 * result with errorCode 6002: if the stored user has a non-empty pushAlias, a retry that resumes
 * push and sets that alias is posted to the main looper after a delay.
 */
package com.velterex.newapp.push

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage

import com.orhanobut.logger.Logger
import com.velterex.mylibrary.base.BaseApplication
import com.velterex.newapp.utils.AccountManager

import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so instances come only from the companion's instance getter.
 */
class TagAliasOperatorHelper private constructor() {

    /**
     * Main-looper handler, used only to run the delayed alias retry.
     */
    private val mHandler: Handler

    init {
        mHandler = Handler(Looper.getMainLooper())
    }

    fun onTagOperatorResult(jPushMessage: JPushMessage) {
        val sequence = jPushMessage.sequence
        Logger.i(TAG, "action - onTagOperatorResult, sequence:"
                + sequence + ",tags:" + jPushMessage.tags)
        Logger.i(TAG, "tags size:" + jPushMessage.tags.size)
        if (jPushMessage.errorCode == 0) {
            Logger.i(TAG, "action - modify tag Success,sequence:$sequence")
        } else {
            var logs = "Failed to modify tags"
            // For errorCode 6018 the failure log adds a note that the tags exceed the limit; the
            // error code itself is appended on every failure.
            if (jPushMessage.errorCode == 6018) {
                //tag数量超过限制,需要先清除一部分再add
                logs += ", tags is exceed limit need to clean"
            }
            logs += ", errorCode:" + jPushMessage.errorCode
            Logger.e(TAG, logs)
        }
    }

    fun onCheckTagOperatorResult(jPushMessage: JPushMessage) {
        val sequence = jPushMessage.sequence
        Logger.i(TAG, "action - onCheckTagOperatorResult, sequence:"
                + sequence + ",checktag:" + jPushMessage.checkTag)
        if (jPushMessage.errorCode == 0) {
            val logs = "modify tag " + jPushMessage.checkTag + " bind state success,state:" + jPushMessage.tagCheckStateResult
            Logger.i(TAG, logs)
        } else {
            val logs = "Failed to modify tags, errorCode:" + jPushMessage.errorCode
            Logger.e(TAG, logs)
        }
    }

    fun onAliasOperatorResult(jPushMessage: JPushMessage) {
        val sequence = jPushMessage.sequence
        Logger.i(TAG, "action - onAliasOperatorResult, sequence:"
                + sequence + ",alias:" + jPushMessage.alias)
        if (jPushMessage.errorCode == 0) {
            Logger.i(TAG, "action - modify alias Success,sequence:$sequence")
        } else {
            val logs = "Failed to modify alias, errorCode:" + jPushMessage.errorCode
            Logger.e(TAG, logs)
        }
        //设置别名错误进行极光别名注册
        if (jPushMessage.errorCode == 6002) {
            // This check runs after the failure log, so a 6002 result is both logged and retried;
            // an empty or null pushAlias schedules nothing.
            val user = AccountManager.getInstance().getUser()
            if (!TextUtils.isEmpty(user.pushAlias)) {
                // After 10000 ms (10 s), push is resumed first and then setAlias is called with
                // sequence 0. If that result is 6002 again, this method schedules another attempt.
                mHandler.postDelayed(  {
                    JPushInterface.resumePush(BaseApplication.getInstance())
                    JPushInterface.setAlias(BaseApplication.getInstance(), 0, user.pushAlias)
                },10000)
            }
        }

    }

    fun onMobileNumberOperatorResult(jPushMessage: JPushMessage) {
        val sequence = jPushMessage.sequence
        Logger.i(TAG, "action - onMobileNumberOperatorResult, sequence:"
                + sequence + ",mobileNumber:" + jPushMessage.mobileNumber)
        if (jPushMessage.errorCode == 0) {
            Logger.i(TAG, "action - set mobile number Success,sequence:$sequence")
        } else {
            val logs = "Failed to set mobile number, errorCode:" + jPushMessage.errorCode
            Logger.e(TAG, logs)
        }
    }

    companion object {
        private const val TAG = "JIGUANG-TagAliasHelper"
        private var mInstance: TagAliasOperatorHelper? = null
        /**
         * Double-checked creation, locked on the class object. The property is declared nullable,
         * so the receiver applies !! to it.
         */
        @JvmStatic
        val instance: TagAliasOperatorHelper?
        get() {
            if (mInstance == null) {
                synchronized(TagAliasOperatorHelper::class.java) {
                    if (mInstance == null) {
                        mInstance = TagAliasOperatorHelper()
                    }
                }
            }
            return mInstance
        }
    }
}
