package com.project.componentlibrary.audio

import android.media.MediaPlayer

/**
 * Plays one voice message at a time, from a file or a URL. The play callback hears
 * (true, 0, length) when it starts and (false, length, length) when it ends; a stop before the
 * end goes to the stop callback instead.
 */
class VoicePlayerManager private constructor() {
    private var player: MediaPlayer? = null
    private var playingPath: String? = null
    private var stopCallBack: (() -> Unit)? = null

    fun isPlayIng(path: String?) = player != null && path == playingPath

    fun startPlay(path: String, callback: (playing: Boolean, position: Int, duration: Int) -> Unit) {
        stopPlay()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        playingPath = path
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.setOnPreparedListener {
                it.start()
                callback(true, 0, it.duration)
            }
            mediaPlayer.setOnCompletionListener {
                val duration = it.duration
                release()
                callback(false, duration, duration)
            }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            release()
            callback(false, 0, 0)
        }
    }

    fun stopPlay() {
        if (player != null) {
            release()
            stopCallBack?.invoke()
        }
    }

    fun setOnStopCallBack(callBack: () -> Unit) {
        stopCallBack = callBack
    }

    /** Stops [path] if it is the one playing: its message is going away. */
    fun deletePlayer(path: String?) {
        if (isPlayIng(path)) stopPlay()
    }

    fun onDestory() {
        stopPlay()
        stopCallBack = null
    }

    private fun release() {
        player?.release()
        player = null
        playingPath = null
    }

    companion object {
        val vPlayer = VoicePlayerManager()

        @JvmName("vPlayerOf")
        fun getVPlayer() = vPlayer
    }
}
