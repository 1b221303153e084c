/*
 * Sends a playback Record to a log server as an HTTP GET with query parameters, then reports the
 * outcome through the success or failed callback. Transport errors and replies without a parseable
 * JSON code give code -1. A code of 0 means success, and any other code is passed on together with
 * the reply's desc.
 */
package com.iflytek.aiui.player.common.logger

import java.security.MessageDigest

import com.github.kittinunf.result.Result
import org.json.JSONObject

import com.github.kittinunf.fuel.core.FuelManager

class HttpLogger(private val appId: String, private val appKey: String, private val deviceID: String?): Logger {
    private val host = "http://log-server.example"

    // Lowercase hex MD5 of appId + appKey + timestamp
    private fun genToken(timestamp: Long): String {
        val text = "$appId$appKey$timestamp"
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(text.toByteArray())
        return digest.joinToString(""){ "%02x".format(it) }
    }

    override fun record(record: Record, success: (() -> Unit), failed: ((Int, String) -> Unit)) {
        // Whole seconds, read once so that the token and the timestamp parameter carry the same
        // value.
        val timestamp = System.currentTimeMillis() / 1000
        FuelManager.instance.get("$host/music", listOf(
            "appId" to appId,
            "token" to genToken(timestamp),
            "deviceId" to deviceID,
            "clientDeviceId" to record.clientDeviceID,
            "timestamp" to timestamp,
            "sourceType" to record.source,
            "resourceId" to record.resourceID,
            "beginTime" to record.beginTime,
            "playTime" to record.playTime,
            "sid" to record.sid
        )).responseString { result ->
            when(result) {
                is Result.Failure -> failed(-1, result.getException().toString())
                is Result.Success -> {
                    val json = try { JSONObject(result.value) } catch (e: Exception) { null }
                    // optString then toIntOrNull: "0" gives 0, while "abc" or an absent code gives
                    // null and so a failure.
                    val code = json?.optString("code")?.toIntOrNull()
                    if (json == null || code == null) failed(-1, result.value)
                    else if (code == 0) success()
                    else failed(code, json.optString("desc"))
                }
            }
        }
    }
}
