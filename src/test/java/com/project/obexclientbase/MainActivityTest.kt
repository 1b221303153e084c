/*
 * Runs the app's launcher screen and main screen under Robolectric against MineTest's signed-in
 * user, server and robot helpers. Each test opens screens through open or follow, which record
 * their controllers in the file-level screens list. After each test, closeScreens tears them down,
 * newest first, before MineTest.leave runs. The tests cover boot routing, tabs, robot push
 * messages by code, restore and factory reset, sign-out, forced re-login, update offers and the
 * mobile-data toast. Private fields (binding, IMControlManager's online flag, SwipeRefreshLayout's
 * listener) are read by reflection.
 */
package com.project.obexclientbase

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import app.rx.EventBus
import app.rx.Tip
import app.util2.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.project.figure.NewFigureFragment
import com.project.figure.OldFigureFragment
import com.project.home.NewHomeFragment
import com.project.login.activity.LoginActivity
import com.project.mimclibrary.im.IMControlManager
import com.project.mine.MineTest
import com.project.mine.ui.fragment.MineFragment
import com.project.obexclientbase.databinding.ActivityMainBinding
import com.project.obexclientbase.main.activity.BootActivity
import com.project.obexclientbase.main.activity.MainActivity
import com.project.skill.ui.fragment.NewSkillFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import localserver.Accounts
import org.robolectric.shadows.ShadowDialog
import robot.Robot
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.project.mine.ui.activity.AboutActivity
import org.json.JSONObject
import com.project.mine.R as MineR

/**
 * File-level, so it outlives each test; closeScreens has to empty it.
 */
private val screens = mutableListOf<ActivityController<out Activity>>()

/** Opens [cls] as Android does, and keeps it to close when the test ends. */
fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
    Robolectric.buildActivity(cls, intent).also { screens.add(it) }.setup().get()

/** Opens the activity the app started last, with the intent it gave. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> follow(): T = shadowOf(MineTest.app).nextStartedActivity.let {
    // Consumes the newest started intent; if nothing was started, the component's !! throws.
    open(Class.forName(it.component!!.className) as Class<T>, it)
}

/** Closes the screens a test opened, as Android does when their task goes: their windows, receivers and listeners. */
fun closeScreens() {
    // Newest first, so a screen goes down before the one that opened it. Screens the app already
    // destroyed are skipped.
    screens.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    // Emptied so the next test does not close this test's screens again.
    screens.clear()
}

/** The app from its launcher, and its main screen: the tabs, the robot's messages, signing out. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = MineTest.app

    @After
    fun leave() {
        // Screens are closed before MineTest.leave.
        closeScreens()
        MineTest.leave()
    }

    /** MainActivity as the app opens it (its route), once it is online on the IM service. */
    private fun openMain(): MainActivity {
        // ARouter only records the start; follow then builds the screen from that intent.
        ARouter.getInstance().build("/main/MainActivity").navigation()
        val main: MainActivity = follow()
        val online = IMControlManager::class.java.getDeclaredField("online").apply { isAccessible = true }
        // Waits on the private online flag of the IM manager, so robot pushes sent later are
        // received.
        MineTest.waitFor { online.getBoolean(IMControlManager.instance) }
        return main
    }

    private val MainActivity.pages get() =
        (0 until 4).map { (binding.mainViewPager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(it) }

    /**
     * The binding field is declared on MainActivity's superclass, so it is looked up there.
     */
    private val MainActivity.binding get() = MainActivity::class.java.superclass.getDeclaredField("binding")
        .apply { isAccessible = true }.get(this) as ActivityMainBinding

    @Test
    fun bootGoesToLoginWithoutAToken() {
        MineTest.signIn()
        // With the token and SERVER_KEY both gone, boot has nothing to resume.
        PrefsHelper.saveToken(null, app)
        MineTest.waitFor { PrefsHelper.getToken(app) == null }
        SPUtils.getInstance().remove("SERVER_KEY")
        val boot = open(BootActivity::class.java, Intent(app, BootActivity::class.java))
        MineTest.settle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // Boot sends type 15 to the login screen.
        assertEquals(15, next.getIntExtra("type", 0))
        assertTrue(boot.isFinishing)
    }

    @Test
    fun bootGoesToTheMainScreenWithATokenAndItHasFourTabs() {
        MineTest.signIn()
        open(BootActivity::class.java, Intent(app, BootActivity::class.java))
        MineTest.settle()
        val main: MainActivity = follow()
        val pages = main.pages
        assertTrue(pages[0] is NewHomeFragment && pages[1] is NewSkillFragment && pages[2] is NewFigureFragment && pages[3] is MineFragment)
        // Tab 3 is expected to switch the pager to page 3, the MineFragment.
        main.binding.bottomNavigationBar.selectTab(3)
        MineTest.settle()
        assertEquals(3, main.binding.mainViewPager.currentItem)
    }

    @Test
    fun theOldServerGetsTheOldFigureTab() {
        // Server key "0" swaps the figure tab, index 2, for the old fragment.
        MineTest.signIn(server = "0")
        assertTrue(openMain().pages[2] is OldFigureFragment)
    }

    @Test
    fun backSendsTheTaskHome() {
        MineTest.signIn()
        val main = openMain()
        // Back is consumed (true) and sends the task home instead of finishing.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertTrue(shadowOf(main).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(main.isFinishing)
    }

    @Test
    fun theRobotsUnbindMessageForgetsIt() {
        val user = MineTest.signIn(mobile = "13800001001", serial = "SN-MAIN-1001")
        // Set beforehand so that clearing it to "" can be seen.
        SPUtils.getInstance().put("ddsDeviceId", "dca_SN-MAIN-1001")
        openMain()
        // Code 1001 makes the app forget the robot: its serial number and the stored device id are
        // cleared.
        Robot.on("SN-MAIN-1001").push(user, "1001")
        MineTest.waitFor { PrefsHelper.getSeriNum(app) == null }
        assertEquals("", SPUtils.getInstance().getString("ddsDeviceId"))
    }

    @Test
    fun theRobotsKuGouMessageOpensKuGou() {
        val user = MineTest.signIn(serial = "SN-MAIN-2007")
        openMain()
        // Code 2007 opens the login module's route for that screen.
        Robot.on("SN-MAIN-2007").push(user, "2007")
        MineTest.waitFor { MineTest.opened("/login/KuGouActivity") }
    }

    @Test
    fun theRobotsSmartHomeIdIsKept() {
        val user = MineTest.signIn(serial = "SN-MAIN-2004")
        openMain()
        // Code 2004 keeps its result as ddsDeviceId.
        Robot.on("SN-MAIN-2004").push(user, "2004", "result" to "dca-2004")
        MineTest.waitFor { SPUtils.getInstance().getString("ddsDeviceId") == "dca-2004" }
    }

    @Test
    fun theRobotsAuthCodeRequestIsAnswered() {
        val user = MineTest.signIn(mobile = "13800002010", serial = "SN-MAIN-2010")
        openMain()
        Robot.on("SN-MAIN-2010").push(user, "2010")
        // the app sends the robot a fresh DCA auth code (1004); the robot binds itself and names its smart-home id
        MineTest.waitFor { SPUtils.getInstance().getString("ddsDeviceId") == "dca_SN-MAIN-2010" }
    }

    @Test
    fun theServersClearDeviceMessageResetsTheRobot() {
        val user = MineTest.signIn(mobile = "13800005000", serial = "SN-MAIN-5000")
        openMain()
        // Given an owner first, so that the reset shows as owner becoming null.
        val robot = Robot.on("SN-MAIN-5000").apply { owner = user }
        robot.push(user, "5000")
        MineTest.waitFor { robot.owner == null } // it got the factory reset (1100)
    }

    @Test
    fun restoringTheAppFromTheMeTabRestoresItOnTheServer() {
        MineTest.signIn(mobile = "13800003000")
        val main = openMain()
        // Saves an appearance and syncs it to the robot, so restoring has something to take back.
        val id = JSONObject(MineTest.call("appearance/save", "appearanceUrl" to "a.zip")).getJSONObject("data").getString("appearanceId")
        MineTest.call("appearance/sync", "id" to id)
        main.binding.bottomNavigationBar.selectTab(3)
        MineTest.click(main, MineR.id.ff_mm_restore_app_rl)
        MineTest.answerDialog(confirm = true)
        MineTest.waitFor { MineTest.toast() == app.getString(com.project.figure.R.string.image_resume_success) }
        // After restore, the synced list no longer holds the saved id.
        assertFalse(MineTest.call("appearance/synced").contains(id)) // no figure is on the robot now
    }

    @Test
    fun aboutsHiddenFactoryResetResetsAndUnbindsTheRobot() {
        MineTest.signIn(mobile = "13800001100", serial = "SN-MAIN-1100")
        MineTest.click(openMain(), MineR.id.ff_mm_about_rl)
        val about: AboutActivity = follow()
        // five taps on the logo within 3.5 s
        val logo = about.findViewById<View>(MineR.id.user_fg_about_logo_iv)
        repeat(5) {
            val now = SystemClock.uptimeMillis()
            // All five downs carry the current uptime, so they fall inside the tap window.
            logo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        }
        assertEquals(app.getString(MineR.string.dialog_reset_factory), MineTest.dialogText())
        MineTest.answerDialog(confirm = true)
        // Confirming closes About and unbinds the robot from its owner.
        MineTest.waitFor { about.isFinishing && Robot.on("SN-MAIN-1100").owner == null }
        assertEquals(app.getString(MineR.string.device_unbind_success), MineTest.toast())
        // The robot's serial is gone from the server's robot list too.
        assertFalse(MineTest.call("robot/find").contains("SN-MAIN-1100"))
    }

    @Test
    fun signingOutGoesToLogin() {
        MineTest.signIn()
        val main = openMain()
        // Setting the logout LiveData on the test thread, Robolectric's main thread, runs the
        // observer at once.
        main.shareViewModel!!.logout.value = true
        assertTrue(MineTest.opened("/login/LoginActivity"))
        assertTrue(main.isFinishing)
        // Signing out also clears the stored token.
        assertEquals(null, PrefsHelper.getToken(app))
    }

    @Test
    fun aServerTipAsksToSignInAgain() {
        MineTest.signIn()
        openMain()
        // A server Tip posted on the event bus brings up the forced sign-out dialog.
        EventBus.getInstance().post(Tip(""))
        MineTest.settle()
        assertEquals(app.getString(com.project.mine.R.string.force_logout), MineTest.dialogText())
        MineTest.answerDialog(confirm = true)
        assertTrue(MineTest.opened("/login/LoginActivity"))
    }

    @Test
    fun theAppsLoginBroadcastAsksToSignInAgain() {
        MineTest.signIn()
        openMain()
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app)
            .sendBroadcast(Intent("com.oBexx.project.login"))
        MineTest.settle()
        assertEquals(app.getString(com.project.mine.R.string.force_logout), MineTest.dialogText())
    }

    @Test
    fun aNewReleaseIsOffered() {
        MineTest.signIn()
        // Version code 130 with the release text the dialog is expected to show.
        Accounts.publish("AIBOX_APP", 130, "1.30.0", "Sings better", ByteArray(8))
        try {
            openMain()
            MineTest.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && MineTest.dialogText() == "Sings better" }
        } finally {
            // Removed even on failure, so later tests are not offered this release.
            Accounts.releases.remove("AIBOX_APP")
        }
    }

    @Test
    fun theSmallScreensOpenWithTheirLayouts() {
        MineTest.signIn()
        // Each screen opens with its own class intent and must contain the given view id.
        fun <T : Activity> screen(cls: Class<T>, id: Int) = assertTrue(open(cls, Intent(app, cls)).findViewById<android.view.View>(id) != null)
        screen(com.project.home.HomeActivity::class.java, com.project.home.R.id.fragment_container)
        screen(com.project.obexclientbase.main.activity.TestAppActivity::class.java, R.id.resetTv)
        screen(com.project.obexclientbase.main.activity.TipActivity::class.java, R.id.tip_submit_tv)
    }

    @Test
    fun mobileDataIsToldOf() {
        MineTest.signIn()
        val main = openMain()
        // the app's task is the one in front (the app asks for the top activity of the newest task)
        shadowOf(app.getSystemService(android.app.ActivityManager::class.java)).setTasks(listOf(
            android.app.ActivityManager.RunningTaskInfo().apply { topActivity = main.componentName }))
        val cm = app.getSystemService(android.net.ConnectivityManager::class.java)
        // A connected mobile network becomes the active one before the connectivity broadcast is
        // sent.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_MOBILE, 0, true,
            android.net.NetworkInfo.State.CONNECTED))
        app.sendBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        MineTest.settle()
        // The app answers with the mobile-data toast.
        assertEquals(app.getString(R.string.net_tip_data), MineTest.toast())
    }
}
