package com.iflytek.aiui.player.common.player

import android.content.Context
import android.media.MediaPlayer
import com.iflytek.aiui.player.common.data.Config
import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.logger.Logger
import com.iflytek.aiui.player.common.logger.Record
import com.iflytek.aiui.player.common.rpc.RPC
import com.iflytek.aiui.player.common.storage.Storage

/**
 * Stand-in for the iFlytek AIUI player's MediaPlayer-based player (not served): a subclass finds the URL of an
 * item, this plays it with Android's MediaPlayer and reports the play record to the logger when it ends.
 */
abstract class AbstractMediaPlayer(context: Context, config: Config, rpc: RPC, storage: Storage, logger: Logger) :
    MetaAbstractPlayer(context, config, rpc, storage, logger) {

    private var player: MediaPlayer? = null
    private var record: Record? = null

    abstract fun retrieveURL(item: MetaItem, callback: (string: String) -> Unit)

    abstract fun generateRecord(item: MetaItem): Record?

    override fun initialize() {
        super.initialize()
        stateChange(MetaState.READY)
    }

    override fun play(item: MetaItem) {
        retrieveURL(item) { url ->
            player?.release()
            stateChange(MetaState.LOADING)
            record = generateRecord(item)?.also { it.playTime = 0 }
            player = MediaPlayer().apply {
                setOnPreparedListener { it.start(); stateChange(MetaState.PLAYING) }
                setOnCompletionListener { finish(); stateChange(MetaState.COMPLETE) }
                setOnErrorListener { _, what, extra -> onError(what, "media error $extra"); true }
                try {
                    setDataSource(url)
                    prepareAsync()
                } catch (e: Exception) {
                    onError(-1, e.toString())
                }
            }
        }
    }

    private fun finish() {
        val done = record ?: return
        done.playTime = ((player?.currentPosition ?: 0) / 1000)
        logger.record(done, {}, { _, _ -> })
        record = null
    }

    override fun resume() {
        player?.start()
        stateChange(MetaState.PLAYING)
    }

    override fun pause() {
        player?.pause()
        stateChange(MetaState.PAUSED)
    }

    override fun seekTo(msec: Long) {
        player?.seekTo(msec.toInt())
    }

    override fun getDuration(): Long = (player?.duration ?: 0).toLong()

    override fun getCurrentPos(): Long = (player?.currentPosition ?: 0).toLong()

    override fun release() {
        finish()
        player?.release()
        player = null
        super.release()
        stateChange(MetaState.IDLE)
    }
}
