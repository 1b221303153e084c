/*
 * Tests activating the music account from KuGouActivity, its search requests and its guard on the
 * Back button. openKuGou brings the app to the state the activity expects: signed in, a robot
 * serial saved and the IM connection online. It then navigates to the route and launches the
 * activity that was started. The activation test reads the verification code that the KGMusicSDK
 * instance keeps for each phone, sends a wrong one first and then the right one, and leave shuts
 * the IM manager down after every test.
 */
package com.project.login

import android.app.Activity
import app.util2.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.github.kittinunf.fuel.core.FoldableRequestInterceptor
import com.github.kittinunf.fuel.core.FuelManager
import com.iflytek.aiui.player.players.KuGouRemoteService
import com.iflytek.aiui.player.players.KuGouRemoteServiceImpl
import com.iflytek.aiui.player.players.data.CommonRequestParams
import com.kugou.kgmusicsdk.KGMusicSDK
import com.project.login.activity.KuGouActivity
import com.project.mimclibrary.im.IMControlManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import robot.Robot
import java.util.concurrent.CopyOnWriteArrayList

/** Activating KuGou music on the robot (route /login/KuGouActivity): KuGou sign-in, then the robot's answer over IM. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class KuGouTest {

    /** Signed in, with robot [serial] bound and the IM online, as MainActivity leaves the app when it opens KuGou. */
    private fun openKuGou(serial: String, vararg extras: Pair<String, Any>): KuGouActivity {
        prepare("54u0haaf5wm")
        val app = RuntimeEnvironment.getApplication()
        PrefsHelper.saveUserId("kugou-user", app)
        PrefsHelper.saveSeriNum(serial, app)
        // Waits until both saved values read back before anything uses them.
        idle { PrefsHelper.getSeriNum(app) == serial && PrefsHelper.getUserId(app) == "kugou-user" }
        Robot.on(serial)
        val im = IMControlManager.getInstance()
        // initIM is a suspend call, so it is run to completion here.
        runBlocking { im.initIM(app) }
        // The manager's private online flag is read through reflection and polled until the IM
        // connection is up.
        val online = IMControlManager::class.java.getDeclaredField("online").apply { isAccessible = true }
        idle { online.getBoolean(im) }
        val route = ARouter.getInstance().build("/login/KuGouActivity").withString("uid", "kugou-user").withString("mobile", "13600136000")
        // Only Boolean extras are passed on to the route; any others are ignored.
        extras.forEach { (k, v) -> if (v is Boolean) route.withBoolean(k, v) }
        route.navigation()
        return launch(KuGouActivity::class.java, shadowOf(app).nextStartedActivity)
    }

    /** MainActivity lets the IM go when it goes. */
    @After
    fun leave() = IMControlManager.getInstance().onDestroy()

    @Test
    fun kuGouActivationSignsInToKuGouThenWaitsForTheRobot() {
        val screen = openKuGou("SN-KUGOU-1")
        assertEquals("13600136000", screen.text(R.id.uv_lvc_phone_et))
        screen.tap(R.id.uv_lvc_click_tv)
        // The code that the SDK holds for this phone after the send tap.
        val code = KGMusicSDK.sharedInstance().codes["13600136000"]!!
        // A code that cannot match: 2222 if the real one is 1111, and 1111 otherwise.
        screen.type(R.id.uv_lvc_ver_code_et, if (code == "1111") "2222" else "1111")
        screen.tap(R.id.uv_lvc_login_tv)
        waitForToast("KuGou refused the request (error 20010)")

        // The phone's current code is typed this time, so activation goes through, the screen
        // returns RESULT_OK and finishes.
        screen.type(R.id.uv_lvc_ver_code_et, KGMusicSDK.sharedInstance().codes["13600136000"]!!)
        screen.tap(R.id.uv_lvc_login_tv)
        waitForToast("KuGou Music is activated")
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aSearchAsksKuGouForTheKindOfResultItNames() {
        // Filled from the threads that send the requests and read from the test's thread, so a
        // copy-on-write list is used.
        val asked = CopyOnWriteArrayList<String>()
        // Records each request's query string and its parameters as one &-joined line, then passes
        // the request on unchanged.
        val seen: FoldableRequestInterceptor = { next -> { request ->
            asked += "${request.url.query ?: ""}&" + request.parameters.joinToString("&") { "${it.first}=${it.second}" }
            next(request)
        } }
        // FuelManager.instance is shared, so the interceptor is removed in the finally block even
        // when an assertion fails.
        FuelManager.instance.addRequestInterceptor(seen)
        try {
            val service = KuGouRemoteServiceImpl(CommonRequestParams("app", "key", "kugou-user", "client", "token"))
            service.search(KuGouRemoteService.KuGouRemoteSearchType.SingleSong, "moon", success = {}, failed = { _, _ -> })
            // Each search waits for its own request before the next one starts, so asked[0]
            // belongs to the song search and asked[1] to the lyrics search.
            idle { asked.size == 1 }
            service.search(KuGouRemoteService.KuGouRemoteSearchType.Lyrics, "moon", success = {}, failed = { _, _ -> })
            idle { asked.size == 2 }
            assertTrue(asked[0], asked[0].contains("type=song"))
            assertTrue(asked[1], asked[1].contains("type=lyric"))
        } finally {
            FuelManager.instance.removeRequestInterceptor(seen)
        }
    }

    @Test
    fun backIsRefusedWhileTheScreenMustNotBeLeft() {
        val screen = openKuGou("SN-KUGOU-2", "isCanBack" to false)
        // With isCanBack set to false, Back only shows the wait toast and the screen stays open.
        screen.onBackPressed()
        assertEquals("Activating, please wait", lastToast())
        assertFalse(screen.isFinishing)
    }
}
