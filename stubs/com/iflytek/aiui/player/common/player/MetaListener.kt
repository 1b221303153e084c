package com.iflytek.aiui.player.common.player

/** Stand-in for the iFlytek AIUI player's player listener (not served). */
interface MetaListener {
    fun onReady()
    fun onRelease()
    fun onStateChange(state: MetaState)
    fun onError(error: Int, description: String)
}
