package com.project.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.util2.PrefsHelper
import com.google.gson.JsonObject
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.base.BaseApplication
import com.project.login.activity.LoginActivity
import localserver.Accounts
import localserver.LocalServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The app's BaseApplication with routing set up, as ObexApplication does (it is not in the build yet). */
class LoginTestApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
    }
}

/** Starts the server stand-in, picks the server the app talks to and opens a login screen as the app does. */
fun <T : Activity> open(cls: Class<T>, serverKey: String = "54u0haaf5wm", vararg extras: Pair<String, Any?>): T {
    LocalServer.start()
    // PrefsHelper keeps the first preferences it opens: each test's app gets its own
    PrefsHelper::class.java.getDeclaredField("sharedPrefs").apply { isAccessible = true }.set(null, null)
    SPUtils.getInstance().put("SERVER_KEY", serverKey)
    val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls)
    for ((k, v) in extras) when (v) {
        is Int -> intent.putExtra(k, v)
        is Boolean -> intent.putExtra(k, v)
        else -> intent.putExtra(k, v as String?)
    }
    return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
}

fun openLogin(serverKey: String = "54u0haaf5wm", vararg extras: Pair<String, Any?>) =
    open(LoginActivity::class.java, serverKey, *extras)

/** Runs the main looper, and waits (up to 5 s) for [done]: the app's requests go to the server on other threads. */
fun idle(done: () -> Boolean = { true }) {
    val end = System.currentTimeMillis() + 5000
    do {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
    assertTrue("timed out", done())
}

fun <V : View> Activity.view(id: Int): V = findViewById(id)

fun Activity.type(id: Int, text: String) = view<EditText>(id).setText(text)

fun Activity.tap(id: Int) {
    view<View>(id).performClick()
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

fun FragmentActivity.text(id: Int) = view<TextView>(id).text.toString()
