/*
 * Holds a JSON-RPC style call made of an id, a method name and a params object. It is built either
 * fresh for a method or from parsed JSON. Subclasses add typed params with addParam and read them
 * back with getIntParam and getStringParam. toJSONString wraps all three in a "jsonrpc" "2.0"
 * envelope, which is the shape the JSONObject constructor reads back. Equality and hashing compare
 * params by their string form.
 */
package com.iflytek.aiui.player.common.request

import org.json.JSONException
import org.json.JSONObject

abstract class Request {

    val id: Int
    val params: JSONObject
    val method: String

    constructor(method: String) {
        // Ids come from one shared counter and stay below 10000: when lastID reaches 10000 the id
        // is 0, and at 10001 it is 1.
        id = ++lastID % 10000
        params = JSONObject()
        this.method = method
    }

    constructor(serializeData: JSONObject) {
        id = serializeData.optInt("id")
        params = serializeData.optJSONObject("params")
        method = serializeData.optString("method")
    }

    @Throws(JSONException::class)
    protected fun addParam(key: String, value: Int) {
        params.put(key, value)
    }

    @Throws(JSONException::class)
    protected fun addParam(key: String, value: String) {
        params.put(key, value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Request) {
            return id == other.id && method == other.method && params.toString() == other.params.toString()
        }
        return false
    }

    protected fun getIntParam(key: String): Int {
        return params.optInt(key)
    }

    protected fun getStringParam(key: String): String {
        return params.optString(key) ?: ""
    }

    override fun hashCode(): Int {
        return id.hashCode() + method.hashCode() + params.toString().hashCode()
    }

    fun toJSONString(): String {
        val obj = JSONObject()
        obj.put("jsonrpc", "2.0")
        obj.put("id", id)
        obj.put("method", method)
        obj.put("params", params)
        return obj.toString()
    }

    companion object {

        var lastID = 0

        fun decodeRequest(data: JSONObject): Request? {
            val method = data.optString("method")
            // Only "updateKGAuth" is decoded, so any other or missing method returns null.
            return when (method) {
                "updateKGAuth" -> KGTokenUpdate.createFromJSON(data.toString())
                else -> null
            }
        }
    }

}
