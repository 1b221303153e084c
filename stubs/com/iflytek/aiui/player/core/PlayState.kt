package com.iflytek.aiui.player.core

/** Stand-in for the iFlytek AIUI player's overall play states (not served). */
enum class PlayState { READY, PLAYING, PAUSED, IDLE }
