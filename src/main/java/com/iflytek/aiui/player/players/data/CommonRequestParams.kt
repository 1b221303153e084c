/*
 * Builds the shared request parameters for a remote music service. genParamsPair creates the list
 * for one timestamp and signs it with a token that genToken derives from that same timestamp, so
 * the two values always match. isValid lets callers check the credentials first.
 */
package com.iflytek.aiui.player.players.data

import android.text.TextUtils
import java.security.MessageDigest

class CommonRequestParams(var appId: String, var appKey: String,
                          var deviceId: String, var clientId: String,
                          var clientDeviceId: String) {
    /**
     * The token is the lowercase hex MD5 of appId, appKey and the timestamp as decimal text,
     * joined in that order. For example, "a", "b" and 1700 hash "ab1700" into 32 characters.
     */
    private fun genToken(timestamp: Long): String {
        val src = appId + appKey + timestamp
        return MessageDigest.getInstance("MD5").digest(src.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }


    /**
     * A new list is built on every call.
     */
    fun genParamsPair(timestamp: Long): MutableList<Pair<String, Any>> {
        val pairs = mutableListOf<Pair<String, Any>>()
        pairs.add("appId" to appId)
        pairs.add("token" to genToken(timestamp))
        pairs.add("timestamp" to timestamp)
        pairs.add("deviceId" to deviceId)
        pairs.add("clientId" to clientId)
        pairs.add("clientDeviceId" to clientDeviceId)
        // serialNumber repeats the clientDeviceId value.
        pairs.add("serialNumber" to clientDeviceId)
        return pairs
    }

    /**
     * clientId is not among the checked fields, so an empty clientId still passes.
     */
    fun isValid(): Boolean {
        return !TextUtils.isEmpty(appId) &&
                !TextUtils.isEmpty(appKey) &&
                !TextUtils.isEmpty(deviceId) &&
                !TextUtils.isEmpty(clientDeviceId)
    }
}
