/*
 * Callbacks a player reports to its owner: readiness, state, errors, current media and release.
 */
package com.iflytek.aiui.player.core

import com.iflytek.aiui.player.common.data.MetaItem

interface PlayerListener {
    fun onPlayerReady()
    fun onStateChange(state: PlayState)
    fun onError(error: Int, info: String)
    fun onMediaChange(item: MetaItem)
    fun onPlayerRelease()
}
