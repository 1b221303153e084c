package com.project.soundcustomlib

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import app.util2.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.project.issuemodule.tap as spacedTap
import com.project.login.prepare
import localserver.LocalServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import kotlin.math.sin

/**
 * A user signed in to the server stand-in (the server "54u0haaf5wm"), with a robot bound whose figure has [gender],
 * as the app leaves things after sign-in; the screens the user goes through, kept in a stack as Android keeps them.
 */
class SoundUser(gender: Int) {
    val app = RuntimeEnvironment.getApplication()!!
    val id = LocalServer.nextId().toString()
    private val screens = ArrayDeque<Pair<ActivityController<out Activity>, Int>>()

    init {
        prepare("54u0haaf5wm")
        LocalServer.users[id] = JsonObject()
        LocalServer.tokens["token-$id"] = id
        SPUtils.getInstance("obex").put("token", "token-$id")
        PrefsHelper.saveUserId(id, app)
        PrefsHelper.saveSeriNum("SN$id", app)
        keep("appearance", "synced" to 1, "gender" to gender)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // the players play what they are given, for a second
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        microphone(100)
        idle { PrefsHelper.getSeriNum(app) == "SN$id" && PrefsHelper.getUserId(app) == id }
    }

    /** What the server keeps of [kind] for this user. */
    fun records(kind: String): MutableList<JsonObject> = LocalServer.records.getOrPut("$kind/$id") { mutableListOf() }

    fun keep(kind: String, vararg fields: Pair<String, Any>) = JsonObject().apply {
        addProperty("id", LocalServer.nextId().toString())
        fields.forEach { (k, v) -> addProperty(k, v.toString()) }
        records(kind).add(this)
    }

    val top: Activity get() = screens.last().first.get()

    /** Opens the speaker list as mine's character settings do: by its route. */
    fun openSpeakers(): Activity {
        ARouter.getInstance().build("/sound/SpeakerListActivity").navigation(app)
        return open(shadowOf(app).nextStartedActivity)
    }

    /** Opens, over the top screen, the screen it has just started. */
    fun next(): Activity = shadowOf(top).nextStartedActivityForResult.let { open(it.intent, it.requestCode) }

    /** Opens the screen [intent] names over the others, started for a result under [requestCode] (-1: none). */
    fun open(intent: Intent, requestCode: Int = -1): Activity {
        screens.lastOrNull()?.first?.pause()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        screens.addLast(Robolectric.buildActivity(cls, intent).setup().visible() to requestCode)
        screens.dropLast(1).lastOrNull()?.first?.stop()
        wait()
        return top
    }

    /**
     * The top screen has finished: the one below comes back, with its result if it asked for one, and so on while
     * the one that comes back finishes too. As on Android, the finished screens go only once one stays.
     */
    fun back() {
        val gone = mutableListOf<ActivityController<out Activity>>()
        while (top.isFinishing) {
            val (closing, requestCode) = screens.removeLast()
            closing.pause()
            val result = shadowOf(closing.get())
            if (requestCode >= 0) shadowOf(top).receiveResult(closing.intent, result.resultCode, result.resultIntent)
            screens.last().first.restart().resume()
            gone += closing
        }
        gone.forEach { it.stop().destroy() }
        wait()
    }
}

/** The microphone hears a tone as loud as [amplitude] (of 16-bit's 32767), about as fast as a real one gives it. */
fun microphone(amplitude: Int) = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
    var t = 0

    override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
        repeat(size) { data[offset + it] = (amplitude * sin(t++ * 0.3)).toInt().toShort() }
        return size.also { Thread.sleep(2) }
    }

    override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
        val samples = ShortArray(size / 2).also { readInShortArray(it, 0, it.size, isBlocking) }
        samples.forEachIndexed { i, s -> data[offset + 2 * i] = s.toByte(); data[offset + 2 * i + 1] = (s.toInt() shr 8).toByte() }
        return size
    }
})

/** Runs the main looper, time passing, until [done] holds (the server and the recorders answer on other threads). */
fun idle(millis: Long = 50, done: () -> Boolean = { shadowOf(Looper.getMainLooper()).isIdle }) {
    val end = System.currentTimeMillis() + 40_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        if (done()) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}

/** Waits for what the screen does on the server's answer and then for [seconds] more of the app's time. */
fun wait(seconds: Double = 0.6) {
    Thread.sleep(300)
    idle()
    repeat((seconds * 10).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(5) }
    idle()
}

/** A finger on [view] for [seconds], sliding up past the cancel line first when [slideUp]. */
fun hold(view: View, seconds: Int, slideUp: Boolean = false) {
    fun touch(action: Int, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
    touch(MotionEvent.ACTION_DOWN, 500f)
    if (slideUp) touch(MotionEvent.ACTION_MOVE, 100f)
    repeat(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(20) }
    touch(MotionEvent.ACTION_UP, if (slideUp) 100f else 500f)
    wait()
}

/** The grid, once the server's voices are in it and laid out. */
fun GridView.loaded() = apply { idle { childCount > 0 } }

fun GridView.names() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.speeker_name).text.toString() }

fun GridView.tap(position: Int) = performItemClick(getChildAt(position), position, position.toLong()).also { wait() }

/** A tap as a person's, apart from the last on the same view (the app's buttons take one tap in 450 ms), and what it does. */
fun tap(view: View) {
    spacedTap(view)
    wait()
}

fun Activity.tap(id: Int) = tap(findViewById<View>(id))

/** A tap on the shown view that reads [text] (the bound buttons have no id). */
fun Activity.tapText(text: String) = tap(find(text)!!)

fun Activity.find(text: String): View? {
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return find(window.decorView)
}
