package com.project.issuemodule

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.endpoints.ApiEndpoints
import app.util2.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import localserver.LocalServer
import network.RetrofitProvider
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import java.time.Duration
import java.util.WeakHashMap

/**
 * A new user signed in to the server stand-in on the server [serverKey], as the login screen leaves the app, for
 * the Q&A and reminder tests: what the server keeps for the user, and the screens the user goes through, kept
 * in a stack as Android keeps them.
 */
class TestUser(serverKey: String) {
    val app = RuntimeEnvironment.getApplication()!!
    val id: String
    private val screens = ArrayDeque<Pair<ActivityController<out Activity>, Intent>>()

    init {
        LocalServer.start()
        ApiEndpoints.initApi(serverKey)
        ARouter.init(app)
        id = LocalServer.nextId().toString()
        val token = "token-$id"
        LocalServer.tokens[token] = id
        SPUtils.getInstance("obex").put("token", token)
        // PrefsHelper keeps the store of the test that first read it: the token goes there too
        PrefsHelper.saveToken(token, app)
        PrefsHelper.saveUserId(id, app)
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
    }

    /** What the server keeps of [kind] ("qa", "remind") for this user. */
    fun records(kind: String): MutableList<JsonObject> = LocalServer.records.getOrPut("$kind/$id") { mutableListOf() }

    fun keep(kind: String, vararg fields: Pair<String, Any>) = JsonObject().apply {
        addProperty("id", LocalServer.nextId())
        fields.forEach { (k, v) -> addProperty(k, v.toString()) }
        records(kind).add(this)
    }

    val top: Activity get() = screens.last().first.get()

    /** Opens the screen the app's route [path] leads to, with [extras], as the mine tab does. */
    fun <T : Activity> open(path: String, vararg extras: Pair<String, Any>): T {
        val postcard = ARouter.getInstance().build(path)
        extras.forEach { (k, v) -> if (v is Int) postcard.withInt(k, v) else postcard.withString(k, v.toString()) }
        // ARouter keeps the first test's Application from its init: this test's is handed in, as the app's is
        postcard.navigation(app)
        return launch(shadowOf(app).nextStartedActivity)
    }

    /** Opens, over the top screen, the screen it has just started. */
    fun <T : Activity> next(): T = launch(shadowOf(top).nextStartedActivityForResult.intent)

    /** Opens, over the top screen, the screen it has just started without asking for a result. */
    fun <T : Activity> nextStarted(): T = launch(shadowOf(top).nextStartedActivity)

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> launch(intent: Intent): T {
        screens.lastOrNull()?.first?.pause()?.stop()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        screens.addLast(Robolectric.buildActivity(cls, intent).setup().visible() to intent)
        settle()
        return top as T
    }

    /** Closes the top screen, which has finished, and goes back to the one below with its result. */
    fun back() {
        val (closing, intent) = screens.removeLast()
        val result = shadowOf(closing.get())
        closing.pause().stop().destroy()
        val below = screens.last().first
        shadowOf(below.get()).receiveResult(intent, result.resultCode, result.resultIntent)
        below.restart().resume()
        settle()
    }
}

/** Lets the main thread run what is due, and time pass, until [done] holds: the server answers on other threads. */
fun waitFor(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        assertTrue("waited in vain for $what", System.currentTimeMillis() < deadline)
        Thread.sleep(10)
    }
}

/** Runs what a screen posts as it opens (its lazy loads come 300 ms later) until its requests are answered. */
fun settle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    val calls = (RetrofitProvider.retrofit.callFactory() as OkHttpClient).dispatcher
    waitFor("the server's answers") { calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle }
}

private val tapped = WeakHashMap<View, Long>()

/** A tap on [view], as far from the last tap on it as a person's: the app's buttons take one tap in 450 ms. */
fun tap(view: View) {
    tapped[view]?.let { Thread.sleep(maxOf(0, it + 500 - System.currentTimeMillis())) }
    view.performClick()
    tapped[view] = System.currentTimeMillis()
}

/** A finger held on [view] for [seconds], then lifted, while a silent microphone gives 16-bit 8 kHz sound in real time. */
fun hold(view: View, seconds: Long, slideUp: Boolean = false) {
    ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean) = size.also {
            Thread.sleep(size / 16L)
        }
    })
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    if (slideUp) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1f, -400f, 0))
    repeat(seconds.toInt() * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
    }
    view.dispatchTouchEvent(MotionEvent.obtain(0, seconds * 1000, MotionEvent.ACTION_UP, 1f, if (slideUp) -400f else 1f, 0))
}
