/*
 * Base class for a media player that tracks an initialization flag, a current MetaState and a list
 * of MetaListener callbacks. Subclasses report progress through stateChange or onError, which pass
 * each event to every registered listener unless mActive is false. The state is still recorded
 * while the player is inactive. Playback operations and item acceptance are left abstract, and
 * onRequest declines every request by default.
 */
package com.iflytek.aiui.player.common.player

import android.content.Context
import com.iflytek.aiui.player.common.data.Config
import com.iflytek.aiui.player.common.data.MetaItem
import com.iflytek.aiui.player.common.logger.Logger
import com.iflytek.aiui.player.common.request.Request
import com.iflytek.aiui.player.common.rpc.RPC
import com.iflytek.aiui.player.common.storage.Storage

/**
 * MetaItem Abstract Player Controller
 */
abstract class MetaAbstractPlayer constructor(
    protected val context: Context,
    protected val config: Config,
    protected val rpc: RPC,
    protected val storage: Storage,
    protected val logger: Logger) {

    private var mInitialized: Boolean = false
    /**
     * Duplicates are allowed, so a listener added twice is notified twice.
     */
    private val mListeners: MutableList<MetaListener> = mutableListOf()
    private var mState: MetaState = MetaState.IDLE

    var mActive: Boolean = true

    fun addListener(listener: MetaListener) {
        mListeners.add(listener)
        // A listener added after the state has left IDLE gets onReady at once, so late subscribers
        // still learn the player is ready.
        if (mState != MetaState.IDLE) {
            listener.onReady()
        }
    }

    open fun initialize() {
        // Repeated calls do nothing until release clears the flag.
        if (mInitialized) {
            return
        }

        mInitialized = true
    }

    open fun release() {
        mInitialized = false
    }

    protected fun state(): MetaState {
        return mState
    }

    open fun stateChange(state: MetaState) {
        mState = state
        // The state is stored before this check, so state() stays accurate even while events are
        // muted.
        if (!mActive) {
            return
        }

        // READY and IDLE get their specific callback before the generic onStateChange loop below.
        when (mState) {
            MetaState.READY -> {
                for (listener in mListeners) {
                    listener.onReady()
                }
            }
            MetaState.IDLE -> {
                for (listener in mListeners) {
                    listener.onRelease()
                }
            }
            else -> {}
        }

        for (listener in mListeners) {
            listener.onStateChange(state)
        }
    }

    protected fun onError(error: Int, description: String = "") {
        // Listeners receive onStateChange(ERROR) before onError, because the state change happens
        // first.
        stateChange(MetaState.ERROR)

        if (!mActive) {
            return
        }

        for (listener in mListeners) {
            listener.onError(error, description)
        }
    }

    /**
     * 实体类相关方法，送去Player处理
     */
    abstract fun play(item: MetaItem)

    abstract fun resume()

    abstract fun pause()

    abstract fun seekTo(msec: Long)

    abstract fun getDuration(): Long

    abstract fun getCurrentPos(): Long

    /**
     * 音频处理，实现特定处理逻辑
     */
    abstract fun canDispose(item: MetaItem): Boolean

    /**
     * 其他请求，送去Player处理
     */
    open fun <T> onRequest(request: Request, success: (T) -> Unit, error: (code: Int, description: String) -> Unit): Boolean {
        // False means the request was not handled; overrides that accept a request should report
        // through success or error.
        return false
    }
}
