package com.iflytek.aiui.player.common.logger

/** Stand-in for the iFlytek AIUI player's play-record logger interface (not served). */
interface Logger {
    fun record(record: Record, success: (() -> Unit), failed: ((Int, String) -> Unit))
}
