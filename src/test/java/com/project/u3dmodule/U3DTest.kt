package com.project.u3dmodule

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.endpoints.ApiEndpoints
import app.util2.PrefsHelper
import com.blankj.utilcode.util.SPUtils
import com.project.commonlibrary.R as CommonR
import com.project.u3dmodule.provider.U3DProvider
import localserver.LocalServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the figure and 3D editor tests share: a signed-in user on the server stand-in, a fresh Unity player. */
object U3DTest {
    val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String
    private var users = 0

    /** Signs in a new user as LoginActivity does on [server], with the robot [serial] bound, and starts the Unity player. */
    fun signIn(server: String = "54u0haaf5wm", serial: String? = "SN-FIGURE"): String {
        LocalServer.start()
        ApiEndpoints.initApi(server)
        val data = JSONObject(call("user/login", "mobile" to "1390000%04d".format(++users))).getJSONObject("data")
        token = data.getString("access_token")
        SPUtils.getInstance("obex").put("token", token)
        PrefsHelper.saveToken(token, app)
        PrefsHelper.saveUserId(data.getString("userId"), app)
        PrefsHelper.saveSeriNum(serial, app)
        serial?.let { call("robot/bind", "serialNumber" to it) }
        U3DProvider.u3dViewInit = false
        U3DProvider.instance.initU3D(app)
        waitFor { PrefsHelper.getUserId(app) == data.getString("userId") }
        return data.getString("userId")
    }

    fun call(path: String, vararg form: Pair<String, String>): String = OkHttpClient().newCall(
        Request.Builder().url("${LocalServer.url}/$path").apply { if (::token.isInitialized) header("token", token) }
            .post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build()
    ).execute().body!!.string()

    /** Runs the main looper, its clock too, until [done] holds, while the server and the player answer. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the confirming (right) or the other button of the dialog on screen. */
    fun answerDialog(confirm: Boolean) =
        click(ShadowDialog.getLatestDialog().findViewById<TextView>(if (confirm) CommonR.id.dialog_tip_right_tv else CommonR.id.dialog_tip_left_tv))
}
