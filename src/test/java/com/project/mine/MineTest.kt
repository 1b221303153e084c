package com.project.mine

import com.project.login.pinPrefs
import android.app.Activity
import android.os.Looper
import android.view.View
import app.endpoints.ApiEndpoints
import app.util2.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.project.baselibrary.utils.EventClick
import com.project.mimclibrary.im.IMControlManager
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import java.time.Duration
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.project.mine.ui.activity.SettingActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import com.project.commonlibrary.R as CommonR

/**
 * What the Mine tests share: the server stand-in and a user signed in as the login screen leaves one (token,
 * user id, the robot's serial number when one is bound), ARouter started as the application starts it, and the
 * Mine tab's data binding, which the app's mapper gives once every module's mapper is in the build.
 */
object MineTest {
    val app get() = RuntimeEnvironment.getApplication()
    private var token = ""

    /** Signs [mobile] in on [server]; with a [serial], binds that robot to the user first. Returns the user id. */
    fun signIn(server: String = "54u0haaf5wm", mobile: String = "13800000000", serial: String? = null): String {
        LocalServer.start()
        // the application's start, once a process (AndroidUtilCode, PrefsHelper's preferences); each test has a new one
        Utils.init(app)
        pinPrefs()
        ApiEndpoints.initApi(server)
        val data = JSONObject(call("user/login", "mobile" to mobile)).getJSONObject("data")
        token = data.getString("access_token")
        SPUtils.getInstance("obex").put("token", token)
        PrefsHelper.saveToken(token, app)
        val userId = data.getString("userId")
        PrefsHelper.saveUserId(userId, app)
        PrefsHelper.saveSeriNum(serial, app)
        serial?.let { call("robot/bind", "serialNumber" to it) }
        waitFor { PrefsHelper.getSeriNum(app) == serial && PrefsHelper.getToken(app) == token && PrefsHelper.getUserId(app) == userId } // saved on worker threads
        ARouter.openDebug() // it says in a toast when it has no route for a path
        if (!routed) {
            ARouter.init(app)
            routed = true
        }
        // ARouter starts once a process and keeps its application; each test has a new one
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        return userId
    }

    private var routed = false

    /**
     * What a test leaves behind in the process: ARouter's debugging (its toasts), the IM listeners, the 5 s window of
     * EventClick's one click listener (the restore row, the figure's sync), and PrefsHelper's hold on its application.
     */
    fun leave() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("debuggable")
            .apply { isAccessible = true }.setBoolean(null, false)
        IMControlManager.instance.onDestroy()
        EventClick.eventClick.resetTime()
        pinPrefs()
    }

    /** Logs the user in to the IM service, as MainActivity does, so messages reach the robot stand-in. */
    fun imOnline() {
        runBlocking { IMControlManager.instance.initIM(app) }
        val online = IMControlManager::class.java.getDeclaredField("online").apply { isAccessible = true }
        waitFor { online.getBoolean(IMControlManager.instance) }
    }

    /** A request of the user's to the server stand-in; the answer's text. */
    fun call(path: String, vararg form: Pair<String, String>): String = OkHttpClient().newCall(
        Request.Builder().url("${LocalServer.url}/$path").header("token", token)
            .post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build()
    ).execute().body!!.string()

    /** Runs the main looper (its clock too) until [done] holds, while the server and the IM threads answer. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Runs the main looper for a second, while whatever the app asked the server for comes back. */
    fun settle() {
        val end = System.currentTimeMillis() + 1000
        waitFor { System.currentTimeMillis() > end }
    }

    /**
     * Whether the app's last navigation went to [path]: the activity its route table names was started, or, while
     * the module that declares the route is not in the build, ARouter said in its debugging toast that it has no
     * route for that path.
     */
    fun opened(path: String): Boolean {
        val started = shadowOf(app).nextStartedActivity
        val destination = try {
            ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination
        } catch (e: NoRouteFoundException) {
            null
        }
        return if (destination == null) ShadowToast.getTextOfLatestToast()?.contains("Path = [$path]") == true
        else started?.component?.className == destination.name
    }

    /** Starts the activity the app started last, with the intent it gave, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(): T {
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** SettingActivity of [type], opened by its route as the device module opens it. */
    fun setting(type: Int): SettingActivity {
        ARouter.getInstance().build("/mine/SettingActivity").withInt("type", type).navigation()
        return follow()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun toasted(text: Int) = ShadowToast.showedToast(app.getString(text))

    fun click(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        // the app's clicks ignore a second tap on a view within 450 ms (app.clicklimit): space them as a user would
        val wait = 460 - (System.currentTimeMillis() - (lastTaps[view] ?: 0L))
        if (wait > 0) Thread.sleep(wait)
        lastTaps[view] = System.currentTimeMillis()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val lastTaps = java.util.WeakHashMap<View, Long>()

    /** Taps the right (confirming) or the left button of the tip dialog on screen. */
    fun answerDialog(confirm: Boolean) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(if (confirm) CommonR.id.dialog_tip_right_tv else CommonR.id.dialog_tip_left_tv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun dialogText(): String = ShadowDialog.getLatestDialog().findViewById<TextView>(CommonR.id.dialog_tip_content_tv).text.toString()
}
