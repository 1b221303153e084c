package com.project.chatmodule

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.endpoints.ApiEndpoints
import app.util2.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.project.mimclibrary.im.IMControlManager
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the chat tests share: the app after sign-in, against the server stand-in, and waiting for the screens. */
object ChatTestRig {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The server stand-in, the GPT server, [user] signed in and the routes set up, as after login. */
    fun signIn(user: String = "7000") {
        LocalServer.start()
        ApiEndpoints.initApi("54u0haaf5wm")
        LocalServer.tokens["token-$user"] = user
        PrefsHelper.saveToken("token-$user", app)
        SPUtils.getInstance("obex").put("token", "token-$user")   // where the HTTP clients read it: one file in the app
        PrefsHelper.saveUserId(user, app)
        waitFor { PrefsHelper.getUserId(app) == user && PrefsHelper.getToken(app) == "token-$user" } // saved on worker threads
        // ARouter keeps the application it was first given: each test's application takes its place
        ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        ARouter.init(app)
        // FileProvider keeps the folders of the first test's application too
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }


    /**
     * Runs the main looper, its clock too, until [done]: for work that goes to the server and back. The wait is
     * counted in real time (the sandbox's clock is the looper's).
     */
    fun waitFor(done: () -> Boolean) {
        repeat(1500) {
            if (done()) return
            idle(20)
            Thread.sleep(10)
        }
        check(done()) { "timed out" }
    }

    /** Lets [millis] of the main thread's time pass. */
    fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The user signed in to the IM stand-in too, as MainActivity does after login. */
    fun signInIM() = runBlocking { IMControlManager.getInstance().initIM(app) }

    /**
     * The IM layer let go, as MainActivity does when it goes, so that the next sign-in registers it once; and
     * marked offline, so that the next sign-in waits for its own login.
     */
    fun signOutIM() {
        IMControlManager.getInstance().onDestroy()
        IMControlManager::class.java.getDeclaredField("online").apply { isAccessible = true }.setBoolean(IMControlManager.getInstance(), false)
    }

    /** The activity the app started last: checked to be a [type], then created and shown. */
    fun <T : Activity> started(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** [adapter] shown in a list on a screen of its own, laid out. */
    fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(list, ViewGroup.LayoutParams(1080, 1920))
        layOut(list)
        return list
    }

    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
