// Stand-in for the unserved com.alibaba.idst.nui speech SDK. Synthesis is the remote service's
// part; this engine answers as the service would, with plain audio: for each character of the
// text, 200 ms of PCM 16-bit mono at the "sample_rate" parameter (16000 Hz unless set), a 440 Hz
// tone for a visible character and silence for white space. It works on its own thread: START, the
// audio chunk by chunk through onTtsDataCallback, then END (or CANCEL). tts_initialize fails
// (non-zero) for a ticket without a token, and startTts fails before a successful initialize.
package com.alibaba.idst.nui;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Produces audio with no network call and no model file, unlike the SDK, which gets its speech
 * from the remote service. The log level and the saveLog argument of tts_initialize change nothing
 * here, and the ticket is read only for its token.
 */
public class NativeNui {
    private static final int SUCCESS = 0;
    private static final int ERROR_NO_TOKEN = 1;
    private static final int ERROR_NOT_INITIALIZED = 2;
    private static final int MILLIS_PER_CHARACTER = 200;
    private static final double TONE_HZ = 440;
    private static final double AMPLITUDE = 0.3 * Short.MAX_VALUE;

    private final Map<String, String> params = new HashMap<>();
    private final Object pauseLock = new Object();
    private INativeTtsCallback callback;
    private ExecutorService worker;
    private volatile boolean cancelled;
    private volatile boolean paused;

    public NativeNui(Constants.ModeType mode) {
    }

    public synchronized int tts_initialize(INativeTtsCallback callback, String ticket, Constants.LogLevel level,
                                           boolean saveLog) {
        String token;
        try {
            token = new JSONObject(ticket).optString("token");
        } catch (JSONException e) {
            token = "";
        }
        if (token.isEmpty()) {
            return ERROR_NO_TOKEN;
        }
        this.callback = callback;
        if (worker == null) {
            worker = Executors.newSingleThreadExecutor();
        }
        return SUCCESS;
    }

    /**
     * Accepts any name and value and always returns 0. Only sample_rate is read, at the next
     * startTts, and a value that is not a number falls back to 16000, so voice, speed or volume
     * settings the SDK would apply change nothing in this stub.
     */
    public synchronized int setparamTts(String name, String value) {
        params.put(name, value);
        return SUCCESS;
    }

    public synchronized int startTts(String priority, String taskId, String text) {
        if (callback == null || worker == null) {
            return ERROR_NOT_INITIALIZED;
        }
        int sampleRate;
        try {
            sampleRate = Integer.parseInt(params.getOrDefault("sample_rate", "16000"));
        } catch (NumberFormatException e) {
            sampleRate = 16000;
        }
        INativeTtsCallback target = callback;
        int rate = sampleRate;
        cancelled = false;
        worker.execute(() -> synthesize(target, taskId, text, rate));
        return SUCCESS;
    }

    public int cancelTts(String taskId) {
        cancelled = true;
        resumeWorker();
        return SUCCESS;
    }

    public synchronized int pauseTts() {
        paused = true;
        if (callback != null) {
            callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_PAUSE, "", SUCCESS);
        }
        return SUCCESS;
    }

    public synchronized int resumeTts() {
        resumeWorker();
        if (callback != null) {
            callback.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_RESUME, "", SUCCESS);
        }
        return SUCCESS;
    }

    public synchronized int tts_release() {
        cancelTts("");
        if (worker != null) {
            worker.shutdown();
            worker = null;
        }
        callback = null;
        return SUCCESS;
    }

    private void resumeWorker() {
        synchronized (pauseLock) {
            paused = false;
            pauseLock.notifyAll();
        }
    }

    private void synthesize(INativeTtsCallback target, String taskId, String text, int sampleRate) {
        target.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_START, taskId, SUCCESS);
        int samples = sampleRate * MILLIS_PER_CHARACTER / 1000;
        for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
            synchronized (pauseLock) {
                while (paused && !cancelled) {
                    try {
                        pauseLock.wait();
                    } catch (InterruptedException e) {
                        cancelled = true;
                    }
                }
            }
            if (cancelled) {
                target.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_CANCEL, taskId, SUCCESS);
                return;
            }
            boolean silent = Character.isWhitespace(text.codePointAt(i));
            byte[] chunk = new byte[samples * 2];
            for (int s = 0; s < samples && !silent; s++) {
                short value = (short) (AMPLITUDE * Math.sin(2 * Math.PI * TONE_HZ * s / sampleRate));
                chunk[2 * s] = (byte) value;
                chunk[2 * s + 1] = (byte) (value >> 8);
            }
            target.onTtsDataCallback("", 0, chunk);
        }
        target.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_END, taskId, SUCCESS);
    }
}
