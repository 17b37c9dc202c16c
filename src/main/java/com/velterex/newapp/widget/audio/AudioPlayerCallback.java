/*
 * Declares two argument-free, void hooks that implementers supply for playback start and end.
 */
package com.velterex.newapp.widget.audio;

/**
 * 音频播放回调
 */
public interface AudioPlayerCallback {


    void playStart();


    void playOver();
}
