/*
 * Callers push PCM chunks with setAudioData from any thread, and a writer thread started by play
 * takes them off an unbounded queue. The writer writes them to one streaming AudioTrack for as
 * long as the volatile playing flag stays true. play, pause and stop are synchronized on the
 * player and flip that flag, so the writer leaves its loop within about one poll timeout after
 * pause or stop. playStart fires only when play actually starts, and playOver fires on each stop.
 */
package com.velterex.newapp.widget.audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Plays the speech synthesis stream: 16 kHz mono 16-bit PCM chunks handed in by setAudioData are
 * queued and written to an AudioTrack by a writer thread while playing.
 */
public class AudioPlayer {
    private static final int SAMPLE_RATE = 16000;

    private final AudioPlayerCallback callback;
    private final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
    private final AudioTrack audioTrack;
    /**
     * Written under the player's lock but read by the writer thread without it, so it has to stay
     * volatile.
     */
    private volatile boolean playing;
    private Thread writer;

    public AudioPlayer(AudioPlayerCallback callback) {
        this.callback = callback;
        // The buffer is at least 16000 bytes: at 16000 samples a second of two bytes each, that is
        // half a second of sound.
        int bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioTrack = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build())
                .setAudioFormat(new AudioFormat.Builder()
                        .setSampleRate(SAMPLE_RATE)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .build())
                .setBufferSizeInBytes(Math.max(bufferSize, SAMPLE_RATE))
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
    }

    /** Starts or resumes playing what is queued and what comes after. */
    public synchronized void play() {
        if (playing) {
            return;
        }
        playing = true;
        audioTrack.play();
        // A writer thread that is still alive is reused rather than started a second time.
        if (writer == null || !writer.isAlive()) {
            writer = new Thread(this::writeLoop, "AudioPlayer");
            writer.start();
        }
        callback.playStart();
    }

    /** Holds playing; the queued data stays for play(). */
    public synchronized void pause() {
        playing = false;
        audioTrack.pause();
    }

    /** Ends playing and drops all queued data. */
    public synchronized void stop() {
        playing = false;
        queue.clear();
        audioTrack.pause();
        // flush drops data not yet played only on a paused or stopped track, which is why the
        // pause comes first.
        audioTrack.flush();
        audioTrack.stop();
        callback.playOver();
    }

    public void setAudioData(byte[] data) {
        // The queue is unbounded, so offer never refuses a chunk; chunks queued while paused or
        // after stop wait for the next play.
        queue.offer(data);
    }

    private void writeLoop() {
        try {
            while (playing) {
                // The 100 ms timeout lets the loop notice playing turning false even when no data
                // arrives.
                byte[] data = queue.poll(100, TimeUnit.MILLISECONDS);
                if (data != null) {
                    audioTrack.write(data, 0, data.length);
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the thread, and the writer then ends.
            Thread.currentThread().interrupt();
        }
    }
}
