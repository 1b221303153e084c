package localserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import localserver.LocalServer.gson
import localserver.LocalServer.log

/**
 * Stands in for the DCA (smart-home) service and its account gateway (coil.base2.DcaSdk, com.quavador.*), which
 * can't be had; it is reached at the same address as the app's server (OkHttpConfig's setting). A plain stand-in:
 * - the account: the H5 sign-in page signs in any visitor as a new account and sends it back to the app's
 *   redirect with its tokens; an app user's account is linked when the app's token is the one the app's server
 *   gave that user; the remember token refreshes the access token;
 * - OAuth codes for a signed-in account (PKCE: the challenge is kept with the code);
 * - the devices bound to an account (bind, unbind, list) and its appliances, of which there are none: no
 *   smart-home machine exists here.
 */
object Dca {
    private val users = mutableMapOf<Long, JsonObject>()
    private val accessTokens = mutableMapOf<String, Long>()
    private val rememberTokens = mutableMapOf<String, Long>()
    private val linked = mutableMapOf<String, Long>()
    private val codes = mutableMapOf<String, JsonObject>()
    private var lastUserId = 100000L

    /** The devices bound to each account, by device name. */
    val devices = mutableMapOf<Long, MutableMap<String, JsonObject>>()

    fun handle(call: Call) {
        val p = call.params
        when (call.path) {
            "oauth2/authorize" -> {
                val user = newUser()
                redirect(call, p["redirect_uri"], "token" to user.token(), "userId" to user.id(), "rmemAuth" to user.remember(), "expire" to 7200)
            }
            "account/v1/link" -> {
                if (p["uid"].isNullOrEmpty() || LocalServer.tokens[p["token"]] != p["uid"]) {
                    return call.raw(JsonObject().apply { addProperty("errId", "1001"); addProperty("errMsg", "invalid token") })
                }
                val user = linked[p["uid"]!!]?.let { users[it] } ?: newUser().also { linked[p["uid"]!!] = it.id() }
                call.raw(JsonObject().apply {
                    addProperty("errId", "0")
                    add("result", JsonObject().apply {
                        add("TOKEN", value(user.token()))
                        addProperty("userId", user.id())
                        add("Rmem-auth", value(user.remember()))
                    })
                })
            }
            "account/v1/refreshToken" -> {
                val user = users[rememberTokens[p["rememToken"]]] ?: return call.raw(codeOf("103602", "invalid remember token"))
                user.addProperty("token", UUID.randomUUID().toString())
                accessTokens[user.token()] = user.id()
                call.raw(codeOf("0", "ok").apply { add("data", JsonObject().apply { add("TOKEN", value(user.token())) }) })
            }
            "account/v1/clearToken" -> {
                accessTokens.remove(p["token"])
                call.raw(codeOf("0", "ok"))
            }
            "oauth2/code" -> {
                val userId = call.exchange.requestHeaders.getFirst("openID")?.toLongOrNull()
                if (userId == null || userId !in users) return redirect(call, p["redirect_uri"], "error" to "access_denied")
                val code = UUID.randomUUID().toString().replace("-", "")
                codes[code] = JsonObject().apply { addProperty("userId", userId); addProperty("challenge", p["code_challenge"]) }
                redirect(call, p["redirect_uri"], "code" to code, "state" to p["state"])
            }
            else -> deviceCall(call)
        }
    }

    /** The signed-in account's devices and appliances. */
    private fun deviceCall(call: Call) {
        val userId = accessTokens[call.exchange.requestHeaders.getFirst("Authorization")]
        if (userId == null || userId.toString() != call.params["userId"]) {
            return call.send(401, "application/json", codeOf("401", "not signed in").toString().toByteArray())
        }
        val mine = devices.getOrPut(userId) { linkedMapOf() }
        val name = call.params["deviceName"].orEmpty()
        when (call.path) {
            "dcas/v1/deviceBinding" -> if (call.exchange.requestMethod == "DELETE") {
                if (mine.remove(name) == null) return call.send(404, "application/json", result("10404", null).toString().toByteArray())
                log("dca: $name unbound from $userId")
            } else {
                if (name.isEmpty()) return call.send(400, "application/json", result("10400", null).toString().toByteArray())
                mine[name] = JsonObject().apply {
                    listOf("deviceName", "deviceType", "deviceAlias").forEach { addProperty(it, call.params[it]) }
                    add("deviceInfo", call.params["deviceInfo"]?.let { JsonParser.parseString(it) })
                }
                log("dca: $name bound to $userId")
            }
            "dcas/v1/boundDevices" -> return call.raw(result("0", JsonObject().apply { add("devices", gson.toJsonTree(mine.values)) }))
            "dcas/v1/smartHome/appliances" -> return call.raw(result("0", JsonObject().apply { add("appliances", gson.toJsonTree(emptyList<Any>())) }))
            else -> return call.fail("404", "no such path")
        }
        call.raw(result("0", null))
    }

    private fun newUser() = JsonObject().apply {
        addProperty("userId", ++lastUserId)
        addProperty("token", UUID.randomUUID().toString())
        addProperty("remember", UUID.randomUUID().toString())
        users[id()] = this
        accessTokens[token()] = id()
        rememberTokens[remember()] = id()
    }

    private fun JsonObject.id() = get("userId").asLong
    private fun JsonObject.token() = get("token").asString
    private fun JsonObject.remember() = get("remember").asString

    private fun value(text: String) = JsonObject().apply { addProperty("value", text); addProperty("expire_in", 7200) }

    private fun codeOf(code: String, message: String) = JsonObject().apply { addProperty("code", code); addProperty("message", message) }

    private fun result(errId: String, result: JsonObject?) = JsonObject().apply { addProperty("errId", errId); add("result", result) }

    /** A 302 to [to] with [query]: how the sign-in page and the OAuth endpoint answer. */
    private fun redirect(call: Call, to: String?, vararg query: Pair<String, Any?>) {
        val location = to + "?" + query.joinToString("&") { (k, v) -> "$k=" + java.net.URLEncoder.encode("$v", "UTF-8") }
        call.exchange.responseHeaders.set("Location", location)
        call.send(302, "text/plain", ByteArray(0))
    }
}
