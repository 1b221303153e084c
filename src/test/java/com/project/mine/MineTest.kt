package com.project.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import app.endpoints.ApiEndpoints
import app.util2.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.project.mimclibrary.im.IMControlManager
import com.project.mine.databinding.MineNewFragmentMainBindingImpl
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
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
        ApiEndpoints.initApi(server)
        val data = JSONObject(call("user/login", "mobile" to mobile)).getJSONObject("data")
        token = data.getString("access_token")
        SPUtils.getInstance("obex").put("token", token)
        PrefsHelper.saveToken(token, app)
        PrefsHelper.saveUserId(data.getString("userId"), app)
        PrefsHelper.saveSeriNum(serial, app)
        serial?.let { call("robot/bind", "serialNumber" to it) }
        if (!routed) {
            ARouter.openDebug()
            ARouter.init(app)
            (DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.get(null)
                as MergedDataBinderMapper).addMapper(MineTabMapper())
            routed = true
        }
        return data.getString("userId")
    }

    private var routed = false

    /** Logs the user in to the IM service, as MainActivity does, so messages reach the robot stand-in. */
    fun imOnline() = runBlocking { IMControlManager.instance.initIM(app) }

    /** A request of the user's to the server stand-in; the answer's text. */
    fun call(path: String, vararg form: Pair<String, String>): String = OkHttpClient().newCall(
        Request.Builder().url("${LocalServer.url}/$path").header("token", token)
            .post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build()
    ).execute().body!!.string()

    /** Runs the main looper until [done] holds, while the server and the IM threads answer. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The path of the last route ARouter found no table for (it says so in a toast while debugging). */
    fun lostRoute(): String? = ShadowToast.getTextOfLatestToast()?.let { Regex("Path = \\[(.*?)]").find(it)?.groupValues?.get(1) }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the right (confirming) or the left button of the tip dialog on screen. */
    fun answerDialog(confirm: Boolean) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(if (confirm) CommonR.id.dialog_tip_right_tv else CommonR.id.dialog_tip_left_tv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun dialogText(): String = ShadowDialog.getLatestDialog().findViewById<TextView>(CommonR.id.dialog_tip_content_tv).text.toString()

    private class MineTabMapper : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
            if (layoutId == R.layout.mine_new_fragment_main) MineNewFragmentMainBindingImpl(component, view) else null

        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int) = null

        override fun getLayoutId(tag: String?) = if (tag == "layout/mine_new_fragment_main_0") R.layout.mine_new_fragment_main else 0

        override fun convertBrIdToString(localId: Int): String? = null
    }
}
