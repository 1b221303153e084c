/*
 * Implements MusicService with three GET requests to one content host. Each request is signed with
 * a fresh millisecond timestamp and an MD5 token over appID, appKey and that timestamp. Every
 * request also carries the constructor values and KuGouPlayerNative.clientDeviceID. The JSON
 * body's rc field picks the callback: "0" means success, another code goes to failed with its
 * message, and a parse error, a non-numeric rc or a transport failure reports -1. Beyond the
 * constructor values no state is kept, so the three calls can come in any order.
 */
package com.iflytek.aiui.player.players

import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor
import com.github.kittinunf.fuel.core.interceptors.LogResponseInterceptor
import com.github.kittinunf.result.Result
import java.security.MessageDigest
import org.json.JSONObject
import com.github.kittinunf.fuel.Fuel

class MusicServiceImpl(private val appID: String, private val appKey: String, private val scene: String, private val deviceID: String) : MusicService {

    private val host = "https://content.xfyun.cn"

    // MD5 of appID + appKey + timestamp as lowercase hex
    private fun genToken(timestamp: Long): String {
        // digest yields 16 bytes, and %02x renders each one as two unsigned hex digits, so the
        // token is always 32 characters; for example the byte -1 becomes "ff".
        return MessageDigest.getInstance("MD5").digest((appID+appKey+timestamp).toByteArray())
            .map { String.format("%02x", it) }
            .joinToString( "")
    }

    override fun bindKuGou(uid: String, token: String, success: () -> Unit, failed: (Int, String) -> Unit) {
        // The same timestamp value goes into both the token and the timestamp parameter, so they
        // must stay paired within one request.
        val timestamp = System.currentTimeMillis()
        // The interceptors are registered on the shared FuelManager singleton, so request and
        // response logging applies to every later Fuel request, not only this one.
        FuelManager.instance.apply {
            addRequestInterceptor(LogRequestInterceptor)
            addResponseInterceptor(LogResponseInterceptor)
        }
        // With scene "abc" the append parameter becomes {"condition":"abc-musicX"}.
        Fuel.get(host+"/music/bind", listOf("appId" to appID,
            "token" to genToken(timestamp),
            "timestamp" to timestamp,
            "deviceId" to deviceID,
            "append" to "{\"condition\":\"" + scene + "-musicX\"}",
            "kugouUserId" to uid,
            "kugouUserToken" to token,
            "clientId" to appID,
            "clientDeviceId" to KuGouPlayerNative.clientDeviceID,
            "serialNumber" to KuGouPlayerNative.clientDeviceID
        )).responseString { result ->
            when (result) {
                is Result.Success -> try {
                    val json = JSONObject(result.value)
                    // optString gives an empty string when rc is absent; rc.toInt() then throws,
                    // the catch turns it into failed(-1, raw body).
                    val rc = json.optString("rc")
                    when (rc) {
                        "0" -> {
                            success()
                        }
                        "5" -> {
                            // For rc "5" the message is read from the first element of the result
                            // array, not from the top-level msg; if that array is missing, the
                            // resulting exception ends in failed(-1, raw body).
                            val jsonArray = json.optJSONArray("result")
                            val obj = jsonArray.getJSONObject(0)
                            failed(rc.toInt(), obj.optString("msg"))
                        }
                        else -> {
                            failed(rc.toInt(), json.optString("msg"))
                        }
                    }
                } catch (e: Exception) { failed(-1, result.value) }
                is Result.Failure -> {
                    // Network or HTTP errors never reach the JSON parsing and are reported as -1
                    // with the exception text.
                    failed(-1, result.getException().toString())
                }
            }
        }
    }

    override fun retrieveKuGouURL(hash: String, albumId: String, success: (String) -> Unit, failed: (Int, String) -> Unit) {
        val timestamp = System.currentTimeMillis()
        Fuel.get(host+"/music/tracklink", listOf("appId" to appID,
            "token" to genToken(timestamp),
            "timestamp" to timestamp,
            "deviceId" to deviceID,
            "append" to "{\"condition\":\"" + scene + "-musicX\"}",
            "itemid" to hash,
            "albumid" to albumId,
            "clientId" to appID,
            "clientDeviceId" to KuGouPlayerNative.clientDeviceID
        )).responseString { result ->
            when (result) {
                is Result.Success -> try {
                    val json = JSONObject(result.value)
                    val rc = json.optString("rc")
                    when (rc) {
                        "0" -> {
                            val jsonArray = json.optJSONArray("result")
                            // An rc of "0" with a missing or empty result array is still reported
                            // as a failure, with code -1.
                            if (jsonArray == null || jsonArray.length() == 0) {
                                failed(-1, "empty result")
                            } else {
                                val obj = jsonArray.optJSONObject(0)
                                // optString returns an empty string when audiopath is absent, and
                                // that empty string is passed to success as is.
                                val result_url = obj.optString("audiopath")
                                success(result_url)
                            }
                        }
                        else -> {
                            failed(rc.toInt(), json.optString("msg"))
                        }
                    }
                } catch (e: Exception) { failed(-1, result.value) }
                is Result.Failure -> {
                    failed(-1, result.getException().toString())
                }
            }
        }
    }

    override fun unbindKuGou(success: () -> Unit, failed: (Int, String) -> Unit) {
        val timestamp = System.currentTimeMillis()
        // Unbinding sends no KuGou user ID or token; the server is identified only by the app,
        // device and client device parameters.
        Fuel.get(host+"/music/unbind", listOf("appId" to appID,
            "token" to genToken(timestamp),
            "timestamp" to timestamp,
            "deviceId" to deviceID,
            "append" to "{\"condition\":\"" + scene + "-musicX\"}",
            "clientId" to appID,
            "clientDeviceId" to KuGouPlayerNative.clientDeviceID
        )).responseString { result ->
            when (result) {
                is Result.Success -> try {
                    val json = JSONObject(result.value)
                    val rc = json.optString("rc")
                    when (rc) {
                        "0" -> {
                            success()
                        }
                        "5" -> {
                            val jsonArray = json.optJSONArray("result")
                            // Same "5" handling as in bindKuGou: the message comes from the first
                            // result element.
                            val obj = jsonArray.getJSONObject(0)
                            failed(rc.toInt(), obj.optString("msg"))
                        }
                        else -> {
                            failed(rc.toInt(), json.optString("msg"))
                        }
                    }
                } catch (e: Exception) { failed(-1, result.value) }
                is Result.Failure -> {
                    // As in the other calls, transport failures are reported as -1 with the
                    // exception text.
                    failed(-1, result.getException().toString())
                }
            }
        }
    }
}
