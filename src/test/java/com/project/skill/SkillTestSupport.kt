package com.project.skill

import com.project.login.pinPrefs
import android.Manifest
import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.content.Intent
import android.os.Looper
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.endpoints.ApiEndpoints
import app.util2.PrefsHelper
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import localserver.LocalServer
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.time.Duration

/**
 * A user signed in on the server stand-in as the login leaves the app: the server chosen, the token and user id
 * kept, and the serial number of a bound robot (or none).
 */
fun signIn(serverKey: String = "54u0haaf5wm", serial: String? = null): String {
    LocalServer.start()
    ApiEndpoints.initApi(serverKey)
    val id = LocalServer.nextId().toString()
    LocalServer.tokens["token$id"] = id
    LocalServer.users[id] = JsonObject().apply { addProperty("userId", id) }
    keep("token" to "token$id", "userId" to id, "seriNum" to serial)
    return id
}

/**
 * Keeps values where PrefsHelper and the HTTP client read them. PrefsHelper keeps the first store it opens: it is given
 * this test's at once, as a cache save that the previous test left on Dispatchers.IO would otherwise open its own app's.
 */
fun keep(vararg values: Pair<String, String?>) {
    pinPrefs()
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("obex", 0).edit()
    for ((key, value) in values) {
        SPUtils.getInstance("obex").put(key, value)
        prefs.putString(key, value)
    }
    prefs.commit()
}

/** The skill tab, hosted as MainActivity hosts its tabs. */
fun openSkillTab(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
    it.supportFragmentManager.beginTransaction().add(android.R.id.content, com.project.skill.ui.fragment.NewSkillFragment()).commitNow()
    idle()
}

fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
    val intent = Intent(RuntimeEnvironment.getApplication(), cls)
    for ((key, value) in extras) when (value) {
        is Int -> intent.putExtra(key, value)
        is String -> intent.putExtra(key, value)
        is android.os.Parcelable -> intent.putExtra(key, value)
    }
    return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
}

/** The activity the app started last, started as Android would. */
inline fun <reified T : Activity> Activity.next(): T {
    val intent = shadowOf(this).nextStartedActivity
    assertTrue("started ${intent?.component}", intent?.component?.className == T::class.java.name)
    return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
}

/** Runs the main looper and waits up to 5 s for [done]: the app's requests go to the server on other threads. */
fun idle(done: () -> Boolean = { true }) {
    val end = System.currentTimeMillis() + 5000
    do {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
    assertTrue("timed out", done())
}

/**
 * A back and a front camera on the phone, as Robolectric's camera2 shadows host it: CameraX opens it and binds its preview and
 * photo use cases; it sends no frames, and video (OpenGL ES, a hardware encoder) can't run on this host.
 */
fun addCamera() {
    val app = RuntimeEnvironment.getApplication()
    for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT)) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, facing)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(0))
            // formats as the camera HAL names them: JPEG (BLOB, 33), YUV (35) and the preview's (34)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(33, Size(320, 240)).addOutputSize(35, Size(320, 240)).addOutputSize(Size(320, 240)).build())
        }
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera(id, characteristics)
    }
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
}

/** A finger held on [view] for [seconds], then lifted. */
fun hold(view: View, seconds: Long, whileHeld: () -> Unit = {}) {
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
    later(seconds)
    whileHeld()
    view.dispatchTouchEvent(MotionEvent.obtain(0, seconds * 1000, MotionEvent.ACTION_UP, 10f, 10f, 0))
    idle()
}

/** Where the app keeps [user]'s skills of group [code] ("sk": all). */
fun cached(user: String, code: String) =
    java.io.File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), "obexx_$user/skModel/$code.json")

/** What the server stand-in kept of [kind] for user [id]. */
fun records(kind: String, id: String) = LocalServer.records["$kind/$id"].orEmpty()

fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

fun tap(view: View) {
    assertTrue(view.performClick())
    idle()
}

/** A second tap on a view: the app's click listeners let one tap in 450 ms through. */
fun tapAgain(view: View) {
    Thread.sleep(460)
    tap(view)
}

/** The texts of view [id] in each row of a list that has one (not the load-more footer). */
fun RecyclerView.texts(id: Int) = (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
