package robot

import com.alibaba.fastjson.JSON
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.project.mimclibrary.bean.Msg
import com.xiaomi.mimc.MIMCMessage
import com.xiaomi.mimc.MIMCMessageHandler
import com.xiaomi.mimc.MIMCServerAck
import com.xiaomi.mimc.MIMCUser
import com.xiaomi.mimc.MimcCloud
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import localserver.Accounts
import localserver.Records

/**
 * Stands in for the robot, a device that can't be had: a plain MIMC client whose account is its serial number
 * (through the MIMC stand-in, in the app's message format). It answers the JSON commands the app sends with
 * the replies the app waits for:
 *
 *     1007 update device      -> 9000 (updating; its content names 9000, as the Mine tab reads it)
 *     1012 KuGou activation   -> 2005, result "success" when a token came, else "failed"
 *     1013 KuGou logout       -> 2006, result "success"
 *     1018 battery and Wi-Fi  -> 2018, level and wifiName
 *     1019 online?            -> 2019
 *     1020 chat question      -> 2002 (a new answer: kept first as its owner's chat on the server, where the app loads it)
 *     1100 factory reset      -> no reply; the robot forgets its owner
 *     1004 DCA auth code      -> 2004, result: its smart-home id (it binds itself to the user's DCA account)
 *     1008 check version, 1016 auto-update, others -> no reply (the app waits for none)
 *
 * Binding: the robot joins the user's Wi-Fi and binds itself to the user on the server (localserver.Accounts)
 * when it reads the app's QR code ([scanQrCode]) or is told over Bluetooth ([pair], through [RobotGatt]).
 * What the device reports by itself: [scanQrCode] (2000 bound, or 2001 bound to someone else) and [push]
 * (1000 bound, 1001 unbound, 2004 smart-home id, 2007 open KuGou, 2010 resend auth code, 2020 figure
 * synced, 3004 message read, 5000 from the server, ...).
 */
class Robot private constructor(val serialNumber: String) : MIMCMessageHandler {
    var level = 80
    var wifiName = "Home WiFi"

    /** The user the robot is bound to, and that user's mobile number (shown to another user who scans). */
    var owner: String? = null
    var ownerMobile: String? = null

    private val user = MIMCUser.newInstance(0, serialNumber, null)

    init {
        user.registerTokenFetcher { MimcCloud.token("0", "device", "device", serialNumber) }
        user.registerMessageHandler(this)
        user.login()
    }

    override fun handleMessage(messages: List<MIMCMessage>) {
        for (message in messages) {
            val msg = JSON.parseObject(String(message.payload), Msg::class.java)
            val command = JsonParser.parseString(String(msg.content)).asJsonObject
            log("from ${message.fromAccount}: $command")
            // a device answers after a moment (its work and the network), not before the app has turned to listen
            answer(command)?.let { reply -> replies.schedule({ send(message.fromAccount, reply) }, 100, TimeUnit.MILLISECONDS) }
        }
    }

    private fun answer(command: JsonObject): JsonObject? = when (command["messageType"]?.asString) {
        "1007" -> reply("9000", "content" to """{"messageType":"9000"}""")
        "1012" -> {
            val token = command["token"]?.asString
            reply("2005", "result" to if (token.isNullOrEmpty() || token == "#token") "failed" else "success")
        }
        "1013" -> reply("2006", "result" to "success")
        "1018" -> reply("2018", "level" to level, "wifiName" to wifiName)
        "1019" -> reply("2019")
        "1020" -> {
            val ask = command["messageBody"]?.asString.orEmpty()
            owner?.let { Records.chat(it, ask, "You asked: $ask") }
            reply("2002")
        }
        "1004" -> reply("2004", "result" to "dca_$serialNumber")
        "1100" -> {
            forget()
            null
        }
        else -> null
    }

    /**
     * The robot reads a QR code of the app's: it joins its Wi-Fi and binds to its user, unless bound to another. A
     * Wi-Fi-only code (no user) changes the Wi-Fi and keeps the owner; a password WPA can't take (1 to 7 characters)
     * can't be joined, and nothing changes.
     */
    fun scanQrCode(qrCode: String) {
        val code = JsonParser.parseString(qrCode).asJsonObject
        val userId = code["userId"]?.asString
        if (userId != null && owner != null && owner != userId) {
            push(userId, "2001", "mobile" to ownerMobile, "unbindAuthCode" to 1, "serialNum" to serialNumber)
            return
        }
        if (!joinable(code["pwd"]?.asString)) return log("can't join ${code["ssid"]}")
        code["ssid"]?.asString?.let { wifiName = it }
        if (userId == null) return log("joined $wifiName")
        Accounts.bind(serialNumber, userId)
        push(userId, "2000")
    }

    /**
     * The app tells the robot over Bluetooth its Wi-Fi and its user ({ssid, pwd, userId, ...}). The reply: "2" joined
     * and bound, "3" bound to another user, "0" the Wi-Fi can't be joined (no name, or a password shorter than the
     * 8 characters WPA asks for; an open network has none).
     */
    fun pair(settings: JsonObject): String {
        val userId = settings["userId"]?.asString
        if (owner != null && owner != userId) return "3"
        if (!joinable(settings["pwd"]?.asString)) return "0"
        wifiName = settings["ssid"]?.asString.takeUnless { it.isNullOrEmpty() } ?: return "0"
        Accounts.bind(serialNumber, userId)
        log("joined $wifiName, bound to $userId")
        return "2"
    }

    /** The robot forgets its owner (a reset, or unbound on the server): it is free to be bound again. */
    fun forget() {
        owner = null
        ownerMobile = null
    }

    /** Whether WPA takes [password]: none (an open network), or 8 characters at least. */
    private fun joinable(password: String?) = password.orEmpty().length !in 1..7

    /** Sends [to] a message of the device's own: [messageType], code 200 and [fields]; a message read (3004) the server keeps as read. */
    fun push(to: String, messageType: String, vararg fields: Pair<String, Any?>) {
        if (messageType == "3004") Records.read(to, fields.toMap()["instantMessageId"]?.toString())
        send(to, reply(messageType, *fields))
    }

    private fun reply(messageType: String, vararg fields: Pair<String, Any?>) = JsonObject().apply {
        addProperty("messageType", messageType)
        addProperty("code", 200)
        for ((name, value) in fields) {
            if (value is Number) addProperty(name, value) else if (value != null) addProperty(name, value.toString())
        }
    }

    private fun send(to: String, json: JsonObject) {
        log("to $to: $json")
        val msg = Msg().apply {
            timestamp = System.currentTimeMillis()
            content = json.toString().toByteArray()
        }
        user.sendMessage(to, JSON.toJSONString(msg).toByteArray(), "TEXT")
    }

    override fun handleServerAck(serverAck: MIMCServerAck) {}

    override fun handleSendMessageTimeout(message: MIMCMessage) = log("a message got no ack in time")

    private fun log(message: String) = println("[robot $serialNumber] $message")

    companion object {
        private val robots = ConcurrentHashMap<String, Robot>()
        private val replies = Executors.newSingleThreadScheduledExecutor { Thread(it, "robot").apply { isDaemon = true } }

        /** The robot of [serialNumber], switched on and logged in the first time it is asked for. */
        @JvmStatic
        fun on(serialNumber: String): Robot = robots.getOrPut(serialNumber) { Robot(serialNumber) }
    }
}
