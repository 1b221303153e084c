/*
 * Hosts MineFragment in MineActivity and checks it against the server and the robot helpers.
 * mineTab signs in, optionally binding a serial, and waits until CommonData holds the user info.
 * Only after that are the rows clicked. Route rows are checked with MineTest.opened, and rows that
 * start an activity directly are checked by class name. The update tests publish a version through
 * Accounts, set hasSerialNum to start the version checks, and wait for the row's dot or version
 * text before clicking.
 */
package com.project.mine

import android.widget.TextView
import com.project.baselibrary.base.BaseApplication
import com.project.mine.MineTest.app
import com.project.mine.MineTest.click
import com.project.mine.MineTest.signIn
import com.project.mine.MineTest.waitFor
import com.project.mine.ui.activity.AboutActivity
import com.project.mine.ui.activity.FeedBackActivity
import com.project.mine.ui.activity.MineActivity
import com.project.mine.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertArrayEquals
import android.Manifest
import android.content.Intent
import android.view.View
import java.io.File
import localserver.Accounts
import robot.Robot
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import com.project.mine.ui.widget.MineRecyclerViewItem3
import com.project.otalibrary.manager.AppLauncher
import com.project.globalinfolibrary.CommonData
import com.project.mine.ui.fragment.MineFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Mine tab, hosted as MainActivity hosts its fourth page, against the server and robot stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MineFragmentTest {
    @After
    fun leave() = MineTest.leave()


    @Test
    fun theTabShowsTheUserAndItsRowsOpenTheirScreens() {
        signIn(serial = "SN-MINE")
        // The profile is changed on the server before the tab opens, so its first load shows the
        // nickname.
        MineTest.call("user/modify", "nickName" to "Ann", "gender" to "2")
        val activity = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        val nickname = activity.findViewById<TextView>(R.id.mine_fg_user_nice_tv)
        waitFor { nickname.text == "Ann" }

        // These rows navigate by ARouter path. Both the bind-device and Wi-Fi rows are expected to
        // reach the same route.
        for ((row, path) in listOf(R.id.ff_mm_o2o_rl to "/o2o/O2OMainActivity", R.id.ff_mm_issue_rl to "/issue/IssueActivity",
            R.id.ff_mm_message_rl to "/remind/RemindActivity", R.id.ff_mm_bind_device_rl to "/device/DeviceActivity",
            R.id.ff_mm_set_wifi_rl to "/device/DeviceActivity",
            R.id.ff_mm_word_list_rl to "/chat/ChatWordListActivity")) {
            // click spaces taps on the same view by 460 ms, so the app's tap limit never swallows
            // one of these.
            click(activity, row)
            assertTrue(path, MineTest.opened(path))
        }
        for ((row, screen) in listOf(R.id.mine_fg_user_update_iv to SettingActivity::class.java,
            R.id.ff_mm_kugou_rl to SettingActivity::class.java, R.id.ffMmCharacterSettingRl to SettingActivity::class.java,
            R.id.ff_mm_feedback_rl to FeedBackActivity::class.java, R.id.ff_mm_about_rl to AboutActivity::class.java)) {
            click(activity, row)
            // These rows start their activity by class, so the class name of the started component
            // is compared.
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component?.className)
        }
    }

    private fun mineTab(serial: String?): Pair<MineActivity, MineFragment> {
        signIn(serial = serial)
        val activity = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first() as MineFragment
        // The rows depend on the user info the tab fetches, so the test waits for it before any
        // click.
        waitFor { CommonData.get().userInfoModel != null }
        return activity to fragment
    }

    @Test
    fun theScreenSaverRowSwitchesItOnTheServer() {
        val (activity, _) = mineTab("SN-SCREEN")
        // The screen saver is first set on, so the tap must switch it off: hence the closing toast
        // and status 0.
        MineTest.call("user/screen/set", "status" to "1")
        click(activity, R.id.set_screen_rl)
        waitFor { MineTest.toast() == app.getString(R.string.user_time_toast_close) }
        assertTrue(MineTest.call("user/screen/get").contains("\"status\":0"))
    }

    // what the confirmed restore does: MainActivityTest, with the figure tab that runs it
    @Test
    fun restoringTheAppAsksFirstAndThenSaysItIsUnderWay() {
        // A null serial signs in with no bound robot.
        val (activity, _) = mineTab(null)
        click(activity, R.id.ff_mm_restore_app_rl)
        assertEquals(app.getString(R.string.image_resume_tips), MineTest.dialogText())
        MineTest.answerDialog(confirm = true)

        // The second tap falls inside EventClick's one-click window, which MineTest.leave resets
        // between tests. The app answers it with the under-way toast instead of the dialog.
        click(activity, R.id.ff_mm_restore_app_rl)
        assertEquals(app.getString(R.string.image_resuming_toast), MineTest.toast())
    }

    @Test
    fun loggingOutEndsTheSessionOnTheServer() {
        val (activity, fragment) = mineTab(null)
        // Logging out asks first, and the confirm button is on the right of the tip dialog.
        click(activity, R.id.mm_fg_logout_tv)
        MineTest.answerDialog(confirm = true)
        waitFor { fragment.shareViewModel?.logout?.value == true }
        assertTrue(MineTest.call("user/info").contains("\"401\""))
    }

    @Test
    fun aNewerAppIsDownloadedFromTheServerAndInstalled() {
        // The bytes follow a repeating pattern, so the downloaded file can be compared byte for
        // byte.
        val apk = ByteArray(200_000) { it.toByte() }
        val (activity, fragment) = mineTab(null)
        Accounts.publish(app.packageName, 111, "1.11.0", "Faster", apk)
        // the pictures permission the row asks for, storage, which the download needs, and the internet (at install)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET)
        // The external files directory reports free blocks, so the download's disk check passes.
        ShadowStatFs.registerStats(app.getExternalFilesDir(""), 1000, 1000, 1000) // room on the disk
        // Setting hasSerialNum triggers the version checks, and the red dot appears once a newer
        // app version is found.
        fragment.shareViewModel?.hasSerialNum?.value = true
        val dot = activity.findViewById<MineRecyclerViewItem3>(R.id.ff_mm_version_update_rl).findViewById<View>(R.id.red_dot_iv)
        waitFor { dot.visibility == View.VISIBLE }

        click(activity, R.id.ff_mm_version_update_rl)
        assertEquals(app.getString(com.project.otalibrary.R.string.dialog_app_version_content), MineTest.dialogText())
        MineTest.answerDialog(confirm = true)
        val percent = ShadowDialog.getLatestDialog().findViewById<TextView>(com.project.otalibrary.R.id.percent)
        // The download takes longer than the default 10 s, so the wait is raised to 30.
        waitFor(30) { percent.text == "100%" }
        // The file saved at the launcher's APK path must equal the published bytes.
        assertArrayEquals(apk, File(AppLauncher.getAppApkPath(app)).readBytes())
        // Installing is started as an ACTION_VIEW intent after the download completes.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun aNewerRobotVersionIsSentToTheRobotWhichStartsUpdating() {
        val (activity, fragment) = mineTab("SN-OTA")
        // A newer version is published for the robot's service package rather than the app.
        Accounts.publish("com.obex.mainservice", 2, "2.0.0", "Dialects", ByteArray(10))
        Robot.on("SN-OTA")
        // The robot must be online and the app logged in to IM for the update command to reach it.
        MineTest.imOnline()
        fragment.shareViewModel?.hasSerialNum?.value = true
        val row = activity.findViewById<MineRecyclerViewItem3>(R.id.ff_mm_device_update_rl)
        // The row shows the published version name with a "v" prefix once the check returns.
        waitFor { row.findViewById<TextView>(R.id.ff_mm_version_tv).text == "v2.0.0" }

        click(activity, R.id.ff_mm_device_update_rl)
        MineTest.answerDialog(confirm = true)
        waitFor { MineTest.toast() == app.getString(R.string.device_updating) }
    }
}
