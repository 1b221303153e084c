package localserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.xiaomi.mimc.MimcCloud
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32
import network.OkHttpConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Stands in for the product's own server (the app's HTTP backend), which can't be had: an HTTP server on
 * loopback that answers the api list and the paths of app.endpoints.ApiConfig in the shapes the app's models
 * parse, and keeps what it is sent in memory. It also takes Qiniu's form uploads and serves the files kept
 * (`files/<key>`), and answers DataBaker's token and speech (BakerTts.kt). [start] points the app at it (OkHttpConfig's setting). Families of paths: Accounts.kt
 * (sign-in, user, robot, versions), Records.kt (what a user saves).
 */
object LocalServer {
    val gson = Gson()
    lateinit var url: String

    // what is kept: users by id, tokens to user ids, records by kind and user, uploaded files by key
    val users = mutableMapOf<String, JsonObject>()
    val tokens = mutableMapOf<String, String>()
    val records = mutableMapOf<String, MutableList<JsonObject>>()
    val files = mutableMapOf<String, ByteArray>()
    private var lastId = 0

    /** When a request last came or was answered (ms): the start waits for the app's calls to be answered by it. */
    @Volatile
    @JvmStatic
    var lastCall = 0L

    fun nextId() = ++lastId

    /** Starts once, on a free loopback port, and sets OkHttpConfig's setting to it. */
    @Synchronized
    @JvmStatic
    fun start(): String {
        if (!::url.isInitialized) {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            server.createContext("/") { exchange ->
                lastCall = System.currentTimeMillis()
                try {
                    handle(Call(exchange))
                } finally {
                    exchange.close()
                    lastCall = System.currentTimeMillis()
                }
            }
            server.start()
            url = "http://127.0.0.1:${server.address.port}"
            log("listening on $url")
        }
        System.setProperty(OkHttpConfig.SERVER, url)
        return url
    }

    fun log(message: String) = println("[server] $message")

    private fun handle(call: Call) {
        val family = call.path.substringBefore('/')
        try {
            when (family) {
                "clientapp", "app" -> call.ok(JsonObject().apply { add("list", apiList()) })
                "files" -> call.file(files[call.path.removePrefix("files/")])
                "" -> upload(call)
                "mkblk", "bput", "mkfile" -> resumable(call)
                "oauth" -> call.raw(JsonObject().apply {
                    addProperty("access_token", UUID.randomUUID().toString().also { BakerTts.tokens += it })
                    addProperty("expires_in", 3600)
                    addProperty("token_type", "bearer")
                })
                "user", "robot", "version", "im", "qiniu" -> Accounts.handle(call)
                "tts", "tts_personal" -> BakerTts.handle(call)
                // the DCA service and its account gateway
                "oauth2", "account", "dcas" -> Dca.handle(call)
                // the MIMC token service (TokenFetcher), whose stand-in is MimcCloud
                "api" -> call.raw(JsonParser.parseString(call.params.run {
                    MimcCloud.token(get("appId"), get("appKey"), get("appSecret"), get("appAccount"))
                }))
                else -> Records.handle(call)
            }
        } catch (e: Exception) {
            log("${call.path}: $e")
            call.fail("500", e.toString())
        }
    }

    /** The servers the app can choose; apiUrl is the host the code names, which the setting maps here. */
    private fun apiList() = gson.toJsonTree(
        listOf(
            "0" to "https://api.service.example/" to "Classic",
            "54u0haaf5wm" to "https://gpt.service.example/" to "GPT",
            "fy5rthx8c8o" to "https://confucian.service.example/" to "Confucian",
            "p72f892q1lv" to "https://v2.service.example/" to "Version 2",
        ).map { (idAndUrl, name) ->
            mapOf(
                "appid" to idAndUrl.first, "apiUrl" to idAndUrl.second, "name" to name, "remark" to name,
                "i18n" to gson.toJson(mapOf("en_GB" to mapOf("name" to name), "zh_TW" to mapOf("name" to name)))
            )
        })

    /** Qiniu's form upload: the file is kept under its key and served at files/<key>. */
    private fun upload(call: Call) {
        val key = call.params["key"] ?: UUID.randomUUID().toString()
        files[key] = call.parts["file"] ?: ByteArray(0)
        log("upload $key (${files[key]!!.size} bytes)")
        call.exchange.responseHeaders.add("X-Reqid", UUID.randomUUID().toString())
        call.raw(JsonObject().apply { addProperty("key", key); addProperty("hash", key.hashCode().toString()) })
    }
}

/** Qiniu's blocks in the making, by the context last answered for each. */
private val blocks = mutableMapOf<String, ByteArray>()

/**
 * Qiniu's resumable upload, which its SDK uses above the form upload's size: a block starts (mkblk) and grows
 * (bput) a chunk at a time, each answered with its context and CRC; mkfile keeps the blocks, in the order of
 * the contexts sent, as the file under its key (URL-safe Base64 in the path).
 */
private fun resumable(call: Call) {
    val path = call.path.split('/')
    call.exchange.responseHeaders.add("X-Reqid", UUID.randomUUID().toString())
    if (path[0] == "mkfile") {
        val key = String(Base64.getUrlDecoder().decode(path[path.indexOf("key") + 1]))
        LocalServer.files[key] = call.body.decodeToString().split(',').map { blocks.remove(it)!! }
            .fold(ByteArray(0)) { file, block -> file + block }
        LocalServer.log("upload $key (${LocalServer.files[key]!!.size} bytes, resumable)")
        return call.raw(JsonObject().apply { addProperty("key", key); addProperty("hash", key.hashCode().toString()) })
    }
    val block = (if (path[0] == "bput") blocks.remove(path[1])!! else ByteArray(0)) + call.body
    val context = UUID.randomUUID().toString().also { blocks[it] = block }
    call.raw(JsonObject().apply {
        addProperty("ctx", context)
        addProperty("crc32", CRC32().apply { update(call.body) }.value)
        addProperty("offset", block.size)
    })
}

/** One request: its path without slashes, its parameters from the query, a form, JSON or multipart body. */
class Call(val exchange: HttpExchange) {
    val path = exchange.requestURI.path.trim('/')
    val params = mutableMapOf<String, String>()
    val parts = mutableMapOf<String, ByteArray>()
    val body = exchange.requestBody.readBytes()
    val userId = (exchange.requestHeaders.getFirst("token") ?: exchange.requestHeaders.getFirst("obexx-access-token"))
        ?.let { LocalServer.tokens[it] }

    init {
        form(exchange.requestURI.rawQuery)
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        when {
            body.isEmpty() || type.startsWith("application/octet-stream") || type.startsWith("text/plain") -> {}
            body.decodeToString().trimStart().startsWith("{") ->
                JsonParser.parseString(body.decodeToString()).asJsonObject.entrySet().forEach { (k, v) ->
                    if (!v.isJsonNull) params[k] = if (v.isJsonPrimitive) v.asString else v.toString()
                }
            type.startsWith("multipart/") -> MultipartReader(body.toResponseBody(type.toMediaType())).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val name = Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"] ?: "")?.groupValues?.get(1)
                    val bytes = part.body.readByteArray()
                    if (name != null) { parts[name] = bytes; params[name] = bytes.decodeToString() }
                }
            }
            else -> form(body.decodeToString())
        }
        LocalServer.log("${exchange.requestMethod} /$path $params")
    }

    private fun form(text: String?) = text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
        params[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    /** The envelope every model reads: code "200", a message and the data. */
    fun ok(data: Any? = null) = raw(JsonObject().apply {
        addProperty("code", "200")
        addProperty("message", "success")
        add("data", data as? JsonElement ?: LocalServer.gson.toJsonTree(data))
    })

    fun fail(code: String, message: String) = raw(JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    })

    fun raw(json: JsonElement) = send(200, "application/json; charset=UTF-8", json.toString().toByteArray())

    fun file(bytes: ByteArray?) = if (bytes == null) send(404, "text/plain", "no such file".toByteArray())
    else send(200, URLConnection.guessContentTypeFromName(path) ?: "application/octet-stream", bytes)

    fun send(status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
