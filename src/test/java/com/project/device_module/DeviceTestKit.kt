package com.project.device_module

import com.project.login.pinPrefs
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.endpoints.ApiEndpoints
import app.util2.AppProvider
import app.util2.PrefsHelper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.project.dcalibrary.DCAManager
import com.project.mimclibrary.im.IMControlManager
import com.quavador.dui.account.AccountManager
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app as the device screens find it: the server stand-in, what the Application sets up (routes, the DCA SDK)
 * for this test's application, a user signed in as the login screen leaves one (token, user id and phone number
 * stored), and the IM signed in as MainActivity does it. Screens are opened by following the app's own routes and starts.
 */
object DeviceTestKit {
    val app: Application get() = RuntimeEnvironment.getApplication()

    private var lastMobile = 13800000100

    /** A new phone number, so that each test has its own account (the server stand-in keeps what it is sent). */
    fun newMobile() = (++lastMobile).toString()

    /** Signs [mobile] in on the server stand-in; the user's id. */
    fun signIn(mobile: String = newMobile()): String {
        LocalServer.start()
        // what the app keeps for its one process is kept for this test's application (Robolectric makes one a test)
        Utils.init(app)
        (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AppProvider::class.java.getDeclaredField("application").apply { isAccessible = true }.set(null, app)
        pinPrefs()
        ApiEndpoints.initApi("54u0haaf5wm")
        for (router in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            router.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        ARouter.init(app)
        // the DCA SDK as the Application sets it up (ObexApplication.initDcaSdk), its account singleton anew
        AccountManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        DCAManager.getInstance().setContext(app)
        DCAManager.getInstance().initSdk()
        val answer = serverUser(mobile)
        PrefsHelper.saveToken(answer["access_token"].asString, app)
        PrefsHelper.saveUserId(answer["userId"].asString, app)
        PrefsHelper.saveUserName(mobile, app)
        waitFor { // saved in the background
            PrefsHelper.getToken(app) == answer["access_token"].asString && PrefsHelper.getUserId(app) == answer["userId"].asString &&
                PrefsHelper.getUserName(app) == mobile
        }
        return answer["userId"].asString
    }

    /** [mobile]'s account on the server stand-in (made if new): its id and a token. */
    fun serverUser(mobile: String): JsonObject =
        serverCall("user/login", null, "mobile" to mobile, "password" to "pass1234")["data"].asJsonObject

    /** What the server stand-in answers to [path] from the user of [token]. */
    fun serverCall(path: String, token: String?, vararg form: Pair<String, String>): JsonObject {
        val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
        val request = Request.Builder().url("${LocalServer.url}/$path").post(body).apply { token?.let { header("token", it) } }
        return OkHttpClient().newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** The IM signed in for the stored user, as MainActivity does. */
    fun signInIm() {
        val im = IMControlManager.getInstance()
        runBlocking { im.initIM(app) }
        val online = IMControlManager::class.java.getDeclaredField("online").apply { isAccessible = true }
        waitFor { online.getBoolean(im) }
    }

    /** Follows [route] and starts the activity it leads to. */
    fun <A : Activity> open(route: Postcard): A {
        route.navigation()
        return startNext()
    }

    /** Whether [from] (by default the application, where routes start theirs) asked for an activity. */
    fun started(from: Activity? = null): Boolean {
        val shadow = if (from == null) shadowOf(app) else shadowOf(from)
        // the system's permission prompts: the permissions are granted
        while (shadow.peekNextStartedActivity()?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) shadow.nextStartedActivity
        return shadow.peekNextStartedActivity() != null
    }

    /** The next activity [from] asked to start. */
    fun nextIntent(from: Activity? = null): Intent {
        if (!started(from)) throw AssertionError("no activity was started")
        return if (from == null) shadowOf(app).nextStartedActivity else shadowOf(from).nextStartedActivity
    }

    /** Starts the next activity [from] asked for. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> startNext(from: Activity? = null): A {
        val intent = nextIntent(from)
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Closes the screens a test opened, and the IM as MainActivity does when it goes. */
    fun closeAll() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        IMControlManager.getInstance().onDestroy()
    }

    /** Runs the main looper's tasks for [ms] of its clock. */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [done], as the server, the IM and the robot answer on their own threads. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun textOf(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
