/*
 * Stores the device ID passed to initWith; reading it earlier throws.
 */
package com.iflytek.aiui.player.players

import androidx.annotation.Keep

@Keep
object KuGouPlayerNative {
    internal lateinit var clientDeviceID: String
    @JvmStatic
    fun initWith(deviceID: String) {
        clientDeviceID = deviceID
    }
}
