package localserver

import com.google.gson.JsonObject
import crypto.CipherUtil
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import localserver.LocalServer.log
import localserver.LocalServer.users
import robot.Robot

/**
 * Stands in for the account side of the product's server. Sign-in (codes, login, register, QQ/WeChat, password
 * reset) is a plain stand-in: any account signs in and gets a token, and a code sent to a phone or mailbox is
 * only printed to this log. What the app sets on the account (name, gender, dialect, screen status, bound robot)
 * is kept. The device-facing calls (bind/unbind robot, device password) are plain stand-ins too. A version is newer
 * only once a release of it is published here ([publish], the server's release desk). Binding a robot switches
 * its stand-in (robot.Robot) on. The MIMC key and secret go out encrypted as the app's CipherUtil reads them.
 * A call that carries a code (register, code sign-in, reset, bind phone) goes on only with the one last sent.
 */
object Accounts {
    /** The code last sent to each phone or mailbox (4 digits, as the app's screens take them). */
    val codes = mutableMapOf<String, String>()
    private val robots = mutableMapOf<String, JsonObject>()

    fun handle(call: Call) {
        val p = call.params
        when (call.path) {
            "user/captcha", "user/captchaEmail" -> {
                val account = p["mobile"] ?: p["email"] ?: ""
                codes[account] = (1000..9999).random().toString()
                log("code for $account: ${codes[account]}")
                call.ok()
            }
            "user/login" -> signIn(call, "mobile", p["mobile"])
            "user/loginByCode", "user/register" -> if (codeFits(call, p["mobile"])) signIn(call, "mobile", p["mobile"])
            "user/loginEmail" -> signIn(call, "email", p["email"])
            "user/registerEmail" -> if (codeFits(call, p["email"])) signIn(call, "email", p["email"])
            "user/loginQq" -> signIn(call, "openid", p["openid"])
            "user/loginWx" -> signIn(call, "openid", "wx_" + p["code"])
            "user/bindPhone" -> {
                if (!codeFits(call, p["mobile"])) return
                val user = find("openid", p["openid"]) ?: return call.fail("1007", "unknown account")
                user.addProperty("mobile", p["mobile"])
                signIn(call, "openid", p["openid"])
            }
            "user/resetPwd", "user/resetPwdEmail" -> {
                val account = p["username"] ?: p["mobile"]
                if (codeFits(call, account)) signIn(call, if (account.orEmpty().contains('@')) "email" else "mobile", account)
            }
            else -> userCall(call) ?: robotCall(call) ?: versionCall(call) ?: call.fail("404", "no such path")
        }
    }

    /** A call that carries a code (code, or captcha in the form calls) goes on only with the one last sent to [account]. */
    private fun codeFits(call: Call, account: String?): Boolean {
        val code = call.params["code"] ?: call.params["captcha"]
        if (code != null && code == codes[account]) return true
        call.fail("1006", "wrong verification code")
        return false
    }

    private fun find(key: String, value: String?) = users.values.firstOrNull { it.get(key)?.asString == value }

    /** Finds or makes the account, keeps the password sent, and answers a new token (TokenModel). */
    private fun signIn(call: Call, key: String, value: String?) {
        if (value.isNullOrEmpty()) return call.fail("400", "no $key")
        val user = find(key, value) ?: JsonObject().apply {
            addProperty("userId", LocalServer.nextId().toString())
            addProperty(key, value)
            addProperty("gender", 0)
            users[get("userId").asString] = this
        }
        call.params["password"]?.let { user.addProperty("password", it) }
        val token = UUID.randomUUID().toString()
        LocalServer.tokens[token] = user.get("userId").asString
        call.ok(tokenData(user, token))
    }

    private fun tokenData(user: JsonObject, token: String) = JsonObject().apply {
        addProperty("access_token", token)
        addProperty("userId", user.get("userId").asString)
        addProperty("mobile", user.get("mobile")?.asString ?: "")
        addProperty("openid", user.get("openid")?.asString ?: "")
        addProperty("hasPhone", user.has("mobile"))
        addProperty("hasPassword", user.has("password"))
    }

    /** The signed-in user's own settings. */
    private fun userCall(call: Call): Unit? {
        if (!call.path.startsWith("user/")) return null
        val user = users[call.userId] ?: return call.fail("401", "not signed in")
        val p = call.params
        when (call.path) {
            "user/updatePwd" -> { user.addProperty("password", p["password"]); call.ok() }
            "user/info" -> call.ok(JsonObject().apply {
                add("user", user.deepCopy().apply { addProperty("hasPassword", has("password")); remove("password") })
            })
            "user/modify" -> { p.forEach { (k, v) -> user.addProperty(k, v) }; call.ok() }
            "user/logout", "user/logoutEmail", "user/signOut" -> {
                LocalServer.tokens.values.removeIf { it == call.userId }
                call.ok()
            }
            "user/dialect/list" -> {
                val dialect = user.get("dialect")?.asString ?: "ZH"
                call.ok(mapOf("dialect" to dialect, "dialectList" to listOf("ZH", "SCH", "TJH", "ENG").map {
                    mapOf("key" to it, "content" to it, "selected" to (it == dialect))
                }))
            }
            "user/dialect/set" -> { user.addProperty("dialect", p["dialect"]); call.ok() }
            "user/screen/set", "user/screen/get" -> {
                p["status"]?.let { user.addProperty("screen", it.toInt()) }
                call.ok(mapOf("screen" to mapOf("status" to (user.get("screen")?.asInt ?: 1), "userId" to call.userId)))
            }
            else -> call.fail("404", "no such path")
        }
        return Unit
    }

    /** The robot bound to the user, by serial number, with the device password set on it. */
    private fun robotCall(call: Call): Unit? {
        if (!call.path.startsWith("robot/")) return null
        val serial = call.params["serialNumber"].orEmpty()
        val mine = robots.values.firstOrNull { it.get("userId")?.asString == call.userId }
        when (call.path) {
            "robot/bind" -> { bind(serial, call.userId); call.ok() }
            "robot/find" -> call.ok(mine)
            "robot/unbind" -> if (mine?.get("serialNumber")?.asString == serial) {
                unbind(serial); call.ok()
            } else call.fail("10007", "not bound")
            "robot/authCode" -> if (mine?.get("serialNumber")?.asString == serial) {
                mine.addProperty("authCode", call.params["authCode"]); call.ok()
            } else call.fail("10007", "not bound")
            "robot/unbindByCode" -> if (robots[serial]?.get("authCode")?.asString == call.params["authCode"]) {
                unbind(serial); call.ok()
            } else call.fail("1006", "wrong password")
            else -> call.ok()
        }
        return Unit
    }

    /** The robot [serial] bound to [userId], as the robot itself reports it once it has joined the user's Wi-Fi. */
    fun bind(serial: String, userId: String?) {
        robots[serial] = JsonObject().apply {
            addProperty("id", serial); addProperty("serialNumber", serial); addProperty("userId", userId)
        }
        Robot.on(serial).apply { owner = userId; ownerMobile = users[userId]?.get("mobile")?.asString }
    }

    /** The robot [serial] unbound: the server forgets it, and it forgets its owner (free to be bound again). */
    private fun unbind(serial: String) {
        robots.remove(serial)
        Robot.on(serial).forget()
    }

    /**
     * The releases the server offers, by application id (the app's, the robot's "com.obex.mainservice") or by the
     * OTA soft module ("AIBOX_APP"): what [publish] was given. Until one is published no version is newer.
     */
    val releases = mutableMapOf<String, JsonObject>()

    /** Publishes [file] as [name]'s release [versionCode] ([versionName]); FileHost serves it at files/release/<name>. */
    fun publish(name: String, versionCode: Int, versionName: String, content: String, file: ByteArray, forced: Int = 0) {
        LocalServer.files["release/$name"] = file
        releases[name] = JsonObject().apply {
            addProperty("applicationId", name); addProperty("versionCode", versionCode); addProperty("versionName", versionName)
            addProperty("versionContent", content); addProperty("appSize", file.size); addProperty("forced", forced)
            addProperty("url", "${FileHost.url}/files/release/$name")
        }
    }

    /** Versions and the credentials the app fetches. */
    private fun versionCall(call: Call): Unit? {
        val p = call.params
        val release = releases[p["applicationId"] ?: p["softModule"]]
        val latest = release?.get("versionCode")?.asInt ?: 0
        when (call.path) {
            "version/app" -> call.ok(mapOf("upgrade" to (latest > (p["versionCode"]?.toIntOrNull() ?: 0)), "appUpdate" to release))
            "version/device" -> {
                // the robot's version is the one it reported, its first until then
                val current = robots.values.firstOrNull { it.get("userId")?.asString == call.userId }?.get("versionCode")?.asInt ?: 1
                call.ok(mapOf("upgrade" to (latest > current), "versionCode" to current.toString(), "latestVersionCode" to latest,
                    "latestVersionName" to release?.get("versionName")?.asString, "latestVersionContent" to release?.get("versionContent")?.asString))
            }
            // the app's own check shows whatever it is answered: only a release newer than the version sent
            "version/ota" -> if (release == null || !newer(release["versionName"].asString, p["version"])) call.fail("404", "no newer version") else call.ok(mapOf("version" to release["versionName"].asString,
                "description" to release["versionContent"].asString, "url" to release["url"].asString, "forced" to release["forced"].asInt))
            "version/deviceVersion" -> call.ok(if (release == null) mapOf("version" to p["version"].orEmpty(), "forced" to 0)
            else mapOf("version" to release["versionName"].asString, "description" to release["versionContent"].asString,
                "url" to release["url"].asString, "forced" to release["forced"].asInt))
            "im/token" -> call.ok(mapOf(
                "appId" to "0", "appAccount" to call.userId, "token" to UUID.randomUUID().toString(),
                "appKey" to encrypted("standin-key"), "secret" to encrypted("standin-secret"),
            ))
            "qiniu/token", "qiniu/tokenKey" -> {
                val policy = LocalServer.gson.toJson(mapOf("scope" to "standin", "deadline" to System.currentTimeMillis() / 1000 + 3600))
                val token = "standin:sign:" + Base64.getUrlEncoder().encodeToString(policy.toByteArray())
                call.ok(mapOf("token" to token, "host" to "${LocalServer.url}/files"))
            }
            else -> return null
        }
        return Unit
    }
}

/** Whether version name [a] is newer than [b], number by number ("1.10.0" is newer than "1.9.5"). */
private fun newer(a: String, b: String?): Boolean {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
    return (0 until maxOf(x.size, y.size)).map { x.getOrElse(it) { 0 }.compareTo(y.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } == 1
}

/** The MIMC key and secret as the app's CipherUtil decrypts them: AES under its key, then Base64. */
private fun encrypted(text: String): String = Base64.getEncoder().encodeToString(
    Cipher.getInstance(CipherUtil.TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(CipherUtil.KEY, "AES")) }
        .doFinal(text.toByteArray())
)
