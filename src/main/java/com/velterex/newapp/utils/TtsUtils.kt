/*
 * A process-wide singleton that speaks text through the Alibaba NUI native TTS engine and plays
 * the audio it returns. Construction copies the model assets and records the workspace path.
 * ttsSpeak checks the cached token expiry. If the token is missing or expired, it fetches a new
 * one, initializes the engine with a JSON ticket, and starts synthesis five seconds later;
 * otherwise it starts at once. Engine callbacks drive the AudioPlayer, and stop, pause, resume and
 * destroy act on both the engine and the player.
 */
package com.velterex.newapp.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeTtsCallback
import com.alibaba.idst.nui.NativeNui
import com.velterex.mylibrary.base.BaseApplication
import com.velterex.mylibrary.net.utils.RequestCallBack
import com.velterex.newapp.bean.TtsTokenBean
import com.velterex.newapp.net.Api
import com.velterex.newapp.widget.audio.AudioPlayer
import com.velterex.newapp.widget.audio.AudioPlayerCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Tts语音合成，阿里云，
 */
class TtsUtils {
    private val nuiTtsInstance = NativeNui(Constants.ModeType.MODE_TTS)
    /**
     * Token expiry in epoch seconds, compared with currentTimeMillis()/1000; 0 means no token has
     * been fetched yet or the engine was released.
     */
    private var expireTime: Long = 0
    private var token: String? = null
    private var assetPath: String? = null
    private val mHandler = Handler(Looper.getMainLooper())


    companion object {
        // The instance is built on first access, and its init block then runs ttsCreate with the
        // application context.
        val instance: TtsUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TtsUtils()
        }
    }

    /**
     * 播放合成返回的数据流
     */
    private val mAudioTrack = AudioPlayer(object : AudioPlayerCallback {
        override fun playStart() {

        }

        override fun playOver() {

        }
    })

    init {
        ttsCreate(BaseApplication.instance)
    }

    private fun ttsCreate(context: Context) {
        assetPath = CommonUtils.getModelPath(context)
        CommonUtils.copyAssetsData(context)
    }

    private fun init() {
        // Example: with expireTime 1000 and a current time of 999 s, the cached token is reused;
        // at 1000 s or later a new token is fetched first.
        if (expireTime > (System.currentTimeMillis() / 1000)) {
            initialize()
        } else {
            getTtsToken {
                // A null result from a failed or refused request leaves token and expireTime
                // unchanged and skips initialization.
                if (it != null) {
                    expireTime = it.expireTime
                    token = it.token
                    initialize()
                }
            }
        }
    }

    /**
     * Holds the instance lock, so two initializations cannot overlap on the shared engine.
     */
    @Synchronized
    private fun initialize(): Int {
        var ret = nuiTtsInstance.tts_initialize(object : INativeTtsCallback {
            override fun onTtsEventCallback(
                event: INativeTtsCallback.TtsEvent,
                task_id: String?,
                ret_code: Int
            ) {
                // START and RESUME both resume the player, mirroring ttsResume; the other events
                // are ignored.
                when (event) {
                    INativeTtsCallback.TtsEvent.TTS_EVENT_START -> {
                        mAudioTrack.play()
                    }
                    INativeTtsCallback.TtsEvent.TTS_EVENT_PAUSE -> {
                        mAudioTrack.pause()
                    }
                    INativeTtsCallback.TtsEvent.TTS_EVENT_RESUME -> {
                        mAudioTrack.play()
                    }
                    else -> {
                    }
                }
            }

            override fun onTtsVolCallback(vol: Int) {
            }

            // Each audio chunk is queued into the player as it arrives; empty chunks are dropped.
            override fun onTtsDataCallback(info: String, info_len: Int, data: ByteArray) {
                if (data.size > 0) {
                    mAudioTrack.setAudioData(data)
                }
            }
        }, genTicket(), Constants.LogLevel.LOG_LEVEL_VERBOSE, true)

        // These parameters are applied after tts_initialize, on the engine that call set up.
        nuiTtsInstance.setparamTts("sample_rate", "16000")
        nuiTtsInstance.setparamTts("font_name", "aixia")
        nuiTtsInstance.setparamTts("enable_subtitle", "1")
        // 语音合成的语速
        nuiTtsInstance.setparamTts("speed_level", "1")

        // 语音合成的音调
        nuiTtsInstance.setparamTts("pitch_level", "0")

        // 音量
        nuiTtsInstance.setparamTts("volume", "1.0")
        return ret
    }

    /**
     * 生成初始化所需的参数
     */
    private fun genTicket(): String {
        // On a JSONException the ticket is returned empty.
        var ticket: String = ""
        try {
            val jsonObject = JSONObject()
            jsonObject.put("app_key", "YOUR_APP_KEY")
            jsonObject.put("token", token)
            // The device id comes from UUID.uuid, which is derived from build properties and the
            // serial.
            jsonObject.put("device_id", UUID.uuid)
            jsonObject.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com/ws/v1")
            jsonObject.put("workspace", assetPath);

            // 合成模式
            jsonObject.put("mode_type", "2")
            ticket = jsonObject.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ticket
    }

    /**
     * 立即终止合成并停止播放
     *
     */
    fun ttsStop() {
        // Drops any startTts still pending from ttsSpeak's delayed post, so stopping during the
        // five-second wait prevents speech.
        mHandler.removeCallbacksAndMessages(null)
        nuiTtsInstance.cancelTts("")
        mAudioTrack.stop()
    }

    /**
     * 暂停合成任务
     *
     */
    fun ttsPause() {
        nuiTtsInstance.pauseTts()
        mAudioTrack.pause()
    }

    /**
     * 恢复合成任务
     *
     */
    fun ttsResume() {
        nuiTtsInstance.resumeTts()
        mAudioTrack.play()
    }

    /**
     * 释放TTS实例资源。
     *
     */
    fun ttsDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        mAudioTrack.stop()
        nuiTtsInstance.tts_release()
        // Zeroing the expiry makes the next ttsSpeak fetch a token and initialize the released
        // engine again.
        expireTime = 0L
    }

    /**
     * 合成内容
     *
     * @param content 需要合成的内容
     */
    fun ttsSpeak(content: String) {
        // Only an unset or past expiry goes through init; with a live token, synthesis starts at
        // once on the engine initialized earlier.
        if (expireTime == 0L || expireTime < (System.currentTimeMillis() / 1000)) {
            init()
            // 延迟5秒后合成
            mHandler.postDelayed(Runnable {
                nuiTtsInstance.startTts("1", "", content)
            }, 5000L)
        } else {
            nuiTtsInstance.startTts("1", "", content)
        }
    }

    private fun getTtsToken(callBack: RequestCallBack<TtsTokenBean>) {
        // The request runs without holding the main thread; the callback runs on it once the
        // answer is in. ttsSpeak waits five seconds before speaking to leave time for this.
        MainScope().launch {
            // A failed request leaves no token, as a refused one does, instead of crashing.
            val token = runCatching { Api.instance.service.getTtsToken() }.getOrNull()
            callBack.onResult(token?.data)
        }
    }
}
