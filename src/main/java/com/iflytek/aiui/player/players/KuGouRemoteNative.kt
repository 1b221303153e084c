/*
 * Loads a native library on first companion access and exposes its static initWith function.
 */
package com.iflytek.aiui.player.players

import androidx.annotation.Keep

class KuGouRemoteNative {
    @Keep
    companion object {
        init {
            System.loadLibrary("kugou_remote_init")
        }

        @JvmStatic
        external fun initWith(uuid: String, uid: String, token: String)
    }

}
