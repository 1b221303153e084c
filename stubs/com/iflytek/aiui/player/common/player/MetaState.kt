package com.iflytek.aiui.player.common.player

/** Stand-in for the iFlytek AIUI player's player states (not served). */
enum class MetaState { IDLE, READY, LOADING, PLAYING, PAUSED, COMPLETE, ERROR }
