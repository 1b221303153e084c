package com.project.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.endpoints.ApiEndpoints
import app.util2.PrefsHelper
import com.google.gson.JsonObject
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.project.login.activity.LoginActivity
import localserver.Accounts
import localserver.LocalServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Gives PrefsHelper, which keeps the first preferences it opens, this test's at once: a thread still working for the
 * last test would otherwise open that test's.
 */
fun pinPrefs() = PrefsHelper::class.java.getDeclaredField("sharedPrefs").apply { isAccessible = true }
    .set(null, RuntimeEnvironment.getApplication().getSharedPreferences("obex", 0))

/** Starts the server stand-in, clears what earlier tests stored and picks the server the app talks to. */
fun prepare(serverKey: String) {
    LocalServer.start()
    // ARouter and utilcode start once a process and keep the first test's application: each test's anew
    for (cls in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
        cls.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
    }
    ARouter.init(RuntimeEnvironment.getApplication())
    Utils.init(RuntimeEnvironment.getApplication())
    // PrefsHelper and SPUtils keep the first preferences they open: each test's app gets its own
    pinPrefs()
    (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    ApiEndpoints.initApi(serverKey) // as the app's start does (BootActivity), and LoginActivity again
}

/** Opens a screen as the app does: the activity with its extras. */
fun <T : Activity> open(cls: Class<T>, serverKey: String = "54u0haaf5wm", vararg extras: Pair<String, Any?>): T {
    prepare(serverKey)
    val intent = Intent(RuntimeEnvironment.getApplication(), cls)
    for ((k, v) in extras) when (v) {
        is Int -> intent.putExtra(k, v)
        is Boolean -> intent.putExtra(k, v)
        else -> intent.putExtra(k, v as String?)
    }
    return launch(cls, intent)
}

fun openLogin(serverKey: String = "54u0haaf5wm", vararg extras: Pair<String, Any?>) =
    open(LoginActivity::class.java, serverKey, *extras)

/** Opens the activity that [intent] starts (the one a screen or a route started). */
fun <T : Activity> launch(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

/** Runs the main looper, and waits (up to 5 s) for [done]: the app's requests go to the server on other threads. */
fun idle(done: () -> Boolean = { true }) {
    val end = System.currentTimeMillis() + 5000
    do {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) // a frame: layout runs
        if (done()) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
    assertTrue("timed out", done())
}

fun <V : View> Activity.view(id: Int): V = findViewById(id)

fun Activity.type(id: Int, text: String) = view<EditText>(id).setText(text)

/** Taps the shown view that reads [text] (the bound buttons have no id). */
fun Activity.tapText(text: String) {
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
    else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    tap(find(window.decorView)!!)
}

/** Types a code into a VerificationCodeInput, one box per character. */
fun Activity.typeCode(id: Int, code: String) {
    val boxes = view<android.view.ViewGroup>(id)
    code.forEachIndexed { i, c -> (boxes.getChildAt(i) as EditText).setText(c.toString()) }
}

/** Types into the field inside a PasswordView. */
fun Activity.typePassword(id: Int, text: String) = view<View>(id).findViewById<EditText>(R.id.password).setText(text)

/** The activity the screen started next, or null. */
fun Activity.next(): Intent? = shadowOf(this).nextStartedActivity

/** Waits for the screen to start another (after the server answered) and gives its intent. */
fun Activity.nextStarted(): Intent {
    var intent: Intent? = null
    idle { next()?.also { intent = it } != null }
    return intent!!
}

private val lastTaps = mutableMapOf<View, Long>()

/** Taps a view as a user does: the app's buttons take one tap per 450 ms. */
fun Activity.tap(id: Int) = tap(view<View>(id))

fun tap(view: View) {
    lastTaps[view]?.let { Thread.sleep(maxOf(0, it + 460 - System.currentTimeMillis())) }
    lastTaps[view] = System.currentTimeMillis()
    view.performClick()
    idle()
}

/** An account the server stand-in already holds, with a password set. */
fun account(mobile: String) {
    val id = LocalServer.nextId().toString()
    LocalServer.users[id] = JsonObject().apply {
        addProperty("userId", id)
        addProperty("mobile", mobile)
        addProperty("password", "set")
    }
}

/** The code the server stand-in sent to [account] (the app's user reads it in the SMS or mail). */
fun codeFor(account: String) = Accounts.codes[account]!!

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

fun waitForToast(text: String) = idle { lastToast() == text }

fun token(activity: Activity): String? = PrefsHelper.getToken(activity)

/** The token a sign-in stored (PrefsHelper writes on another thread), with which BootActivity goes to MainActivity. */
fun storedToken(activity: Activity): String {
    idle { token(activity) != null }
    return token(activity)!!
}

fun FragmentActivity.text(id: Int) = view<TextView>(id).text.toString()

/** The tests' name of the app's Application (the manifest's), which they once stood in for. */
typealias LoginTestApp = com.project.obexclientbase.ObexApplication
