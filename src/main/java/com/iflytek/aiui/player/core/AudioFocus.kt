/*
 * Manages Android audio focus for media playback. It builds one AudioFocusRequest, asking for
 * permanent gain with music attributes, and reuses it for every request and abandon. A flag skips
 * repeat requests while focus is held. The internal listener clears that flag on transient or
 * permanent loss, then passes every change to the caller's listener.
 */
package com.iflytek.aiui.player.core

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

class AudioFocus(context: Context, private val focusListener: AudioManager.OnAudioFocusChangeListener) {
    private val mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var mAudioFocus: Boolean = false
    private val mAudioFocusListener: AudioManager.OnAudioFocusChangeListener
    private val mAudioFocusRequest: AudioFocusRequest

    init {
        mAudioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS)
                mAudioFocus = false
            focusListener.onAudioFocusChange(focusChange)
        }
        val audioFocusRequestBuilder = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        val audioAttributesBuilder = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        audioFocusRequestBuilder.setAudioAttributes(audioAttributesBuilder.build())
        audioFocusRequestBuilder.setOnAudioFocusChangeListener(mAudioFocusListener)
        mAudioFocusRequest = audioFocusRequestBuilder.build()
    }

    fun requestAudioFocusIfNeed(): Int {
        // While the flag says focus is held, this returns granted without calling the system.
        if (mAudioFocus) return AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        val result = mAudioManager.requestAudioFocus(mAudioFocusRequest);
        // A delayed or failed result leaves the flag false, so the next call asks again.
        mAudioFocus = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        return result
    }

    fun abandonAudioFocus() {
        mAudioFocus = false
        mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
    }

}
