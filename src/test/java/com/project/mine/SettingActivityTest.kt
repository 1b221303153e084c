/*
 * Opens SettingActivity by its "type" extra, either through the Mine tab's profile icon or through
 * MineTest.setting, which navigates by route. The tests cover profile editing (reached from the
 * tab), 4 for new features, 5 for the logout screen, 6 for personal settings, 7 for dialects and 8
 * for languages. Screens that load from the server are awaited with waitFor. Where nothing visible
 * changes, MineTest.settle pumps the looper for a second instead. The language tests drive the
 * activity lifecycle through its controller, because the choice takes effect only when the screen
 * is destroyed.
 */
package com.project.mine

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util2.PrefsHelper
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.base.BaseApplication
import com.project.mine.MineTest.app
import com.project.mine.MineTest.click
import com.project.mine.MineTest.opened
import com.project.mine.MineTest.setting
import com.project.mine.MineTest.signIn
import com.project.mine.MineTest.waitFor
import com.project.mine.presenter.UpdatePresenter
import com.project.globalinfolibrary.CommonData
import com.project.mine.ui.activity.MineActivity
import com.project.mine.ui.activity.SettingActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import robot.Robot

/** SettingActivity's screens by type, as the Mine tab, the settings list and the device module open them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SettingActivityTest {
    @After
    fun leave() = MineTest.leave()


    /**
     * The test assumes a holder is bound at that position; the !! throws otherwise.
     */
    private fun SettingActivity.row(position: Int) =
        findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun profileEditsTheNicknameAndGenderOnTheServer() {
        signIn()
        val tab = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        // The edit icon needs the user info loaded, so the test waits for CommonData before
        // tapping.
        waitFor { CommonData.get().userInfoModel != null }
        click(tab, R.id.mine_fg_user_update_iv)
        val profile = MineTest.follow<SettingActivity>()
        profile.findViewById<EditText>(R.id.user_fg_info_nice_et).setText("Bob")
        // The women option is saved as gender "2", which the server check below expects.
        click(profile, R.id.womenLl)
        click(profile, R.id.save_tv)
        waitFor { profile.isFinishing }
        val user = MineTest.call("user/info")
        // Both fields are read back from the server, and the full answer is shown if the check
        // fails.
        assertTrue(user, user.contains("\"nickName\":\"Bob\"") && user.contains("\"gender\":\"2\""))

        Thread.sleep(500) // the app takes one tap of a button per 450 ms: the save may come back sooner
        click(tab, R.id.mine_fg_user_update_iv)
        // The password row sits on a second profile screen, opened again from the tab.
        click(MineTest.follow<SettingActivity>(), R.id.user_fg_info_pwd_rl)
        assertTrue(opened("/login/UserPwdSettingActivity"))
    }

    @Test
    fun aNicknameHasOneToSixteenCharacters() {
        val presenter = UpdatePresenter(app)
        // checkNiceName returns a string resource id for an error and true for a valid name. An
        // empty name is rejected, 17 characters are rejected, and 16 are accepted.
        assertEquals(R.string.toast_input_empty, presenter.checkNiceName(""))
        assertEquals(R.string.toast_input_nice, presenter.checkNiceName("a".repeat(17)))
        assertEquals(true, presenter.checkNiceName("a".repeat(16)))
    }

    @Test
    fun newFeaturesArePagesOfPictures() {
        signIn()
        // Type 4 shows a pager with three pages.
        assertEquals(3, setting(4).findViewById<ViewPager>(R.id.user_fg_new_fun_vp).adapter?.count)
    }

    @Test
    fun kuGouLogsOutOnTheRobotAndOpensItsLogin() {
        signIn(serial = "SN-KUGOU-OUT")
        Robot.on("SN-KUGOU-OUT")
        MineTest.imOnline()
        // An id is saved under deviceIdKey before the type 5 screen opens.
        PrefsHelper.saveObjectData(app, PrefsHelper.deviceIdKey, "kugou-uid")
        val kugou = setting(5)
        // The logout goes to the bound robot over IM, and success shows a toast before the login
        // route opens.
        click(kugou, R.id.uv_lvc_logout_tv)
        waitFor { MineTest.toasted(R.string.user_kugou_logout_success) }
        assertTrue(opened("/login/KuGouActivity"))
    }

    @Test
    fun personalSettingsShowTheDialectAndOpenEachSetting() {
        signIn(serial = "SN-DIALECT")
        MineTest.call("user/dialect/set", "dialect" to "SCH")
        val settings = setting(6)
        // Row 1 shows the bound robot's dialect, which the server returns as "SCH", under its
        // display name.
        waitFor { settings.row(1).findViewById<TextView>(R.id.ff_cs_type).text == app.getString(R.string.devLanguage_sch) }

        // Rows 0 and 2 navigate by route, while rows 1 and 3 start SettingActivity with types 7
        // and 8.
        settings.row(0).performClick()
        assertTrue(opened("/sound/SpeakerListActivity"))
        settings.row(2).performClick()
        assertTrue(opened("/login/LoginActivity"))
        for ((position, type) in listOf(1 to 7, 3 to 8)) {
            settings.row(position).performClick()
            assertEquals(type, MineTest.follow<SettingActivity>().intent.getIntExtra("type", 0))
        }
    }

    @Test
    fun withoutARobotTheDialectIsNotShownOnAnotherRow() {
        signIn()
        MineTest.call("user/dialect/set", "dialect" to "SCH")
        val settings = setting(6)
        // Nothing on screen changes to wait for, so the looper is simply run for a second to let
        // any server answer arrive.
        MineTest.settle()
        assertEquals(app.getString(R.string.internationalization), settings.row(1).findViewById<TextView>(R.id.ff_cs_name).text)
        assertEquals("", settings.row(1).findViewById<TextView>(R.id.ff_cs_type).text.toString())
    }

    @Test
    fun aDialectChosenIsSetOnTheServer() {
        signIn(serial = "SN-DIALECT-2")
        val dialects = setting(7)
        // The dialect list loads four entries from the server; position 2 is the one the server
        // then records as "TJH".
        waitFor { dialects.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 4 }
        dialects.row(2).performClick()
        waitFor { MineTest.toasted(R.string.dialect_switch_success) }
        assertTrue(MineTest.call("user/dialect/list").contains("\"dialect\":\"TJH\""))
        // The choice is also kept locally under SAVE_DIALECT_KEY.
        assertEquals("TJH", SPUtils.getInstance().getString("SAVE_DIALECT_KEY"))
    }

    @Test
    fun theLanguageChosenIsAppliedOnLeaving() {
        signIn()
        val controller = Robolectric.buildActivity(SettingActivity::class.java,
            android.content.Intent(app, SettingActivity::class.java).putExtra("type", 8)).setup()
        // Row 1 of the language list is the UK choice.
        controller.get().row(1).performClick()
        // The language is applied on leaving, so the controller runs the screen down to destroy.
        controller.pause().stop().destroy()
        // It is applied asynchronously and also saved as "en_GB" under CURRENT_LANGUAGE_SP_KEY.
        waitFor { LanguageUtils.getAppliedLanguage() == Locale.UK }
        assertEquals("en_GB", SPUtils.getInstance().getString("CURRENT_LANGUAGE_SP_KEY"))
    }

    @Test
    fun leavingTheLanguagesWithoutAChoiceKeepsTheLanguage() {
        signIn()
        Robolectric.buildActivity(SettingActivity::class.java,
            android.content.Intent(app, SettingActivity::class.java).putExtra("type", 8)).setup().pause().stop().destroy()
        MineTest.settle()
        assertEquals(null, LanguageUtils.getAppliedLanguage())
        assertEquals("", SPUtils.getInstance().getString("CURRENT_LANGUAGE_SP_KEY"))
    }
}
