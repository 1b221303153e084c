/*
 * A callback that receives an RPC and a raw string payload, and may throw JSONException.
 */
package com.iflytek.aiui.player.common.rpc

import org.json.JSONException

interface RPCListener {
    @Throws(JSONException::class)
    fun onRequest(rpc: RPC, data: String)
}
