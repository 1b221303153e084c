/*
 * Drives the About screen through Robolectric after MineTest.signIn, clicking its rows and reading
 * back what the app started, copied or showed. The first test binds a robot serial and checks the
 * version text, the dial intent, the clipboard copy and the news row's SettingActivity type. It
 * then checks that signing out with a bound robot stops at the unbind tip. The second test signs
 * in without a serial, answers both dialogs and asks the server whether the token still works.
 */
package com.project.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.project.baselibrary.base.BaseApplication
import com.project.mine.MineTest.app
import com.project.mine.MineTest.click
import com.project.mine.MineTest.signIn
import com.project.mine.MineTest.waitFor
import com.project.mine.ui.activity.AboutActivity
import com.project.mine.ui.activity.SettingActivity
import com.project.mine.ui.fragment.AboutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** About, as the Mine tab's row opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AboutActivityTest {
    @After
    fun leave() = MineTest.leave()


    @Test
    fun aboutShowsTheVersionDialsAndCopies() {
        signIn(serial = "SN-ABOUT")
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("v1.10.0T", about.findViewById<TextView>(R.id.user_fg_about_version_tv).text)

        click(about, R.id.user_fg_about_tel_rl)
        // nextStartedActivity takes the latest started intent off the shadow application, so each
        // check sees the intent of the click just before it.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.dataString)
        click(about, R.id.user_fg_about_weChat_rl)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("obex_robot", clipboard.primaryClip?.getItemAt(0)?.text)
        click(about, R.id.user_fg_about_news_rl)
        // follow starts the activity of the next started intent. The extra defaults to 0, so
        // reading 4 shows the row really passed type 4.
        assertEquals(4, MineTest.follow<SettingActivity>().intent.getIntExtra("type", 0))

        // a bound robot must be unbound before the account goes
        click(about, R.id.user_fg_about_signout_rl)
        waitFor { MineTest.toasted(R.string.unbind_device_tip) }
    }

    @Test
    fun signingOutDeletesTheAccountOnTheServer() {
        signIn()
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The fragment is fetched before the click because the signOut flag it is polled on lives
        // in its shareViewModel.
        val fragment = about.supportFragmentManager.fragments.first() as AboutFragment
        click(about, R.id.user_fg_about_signout_rl)
        assertEquals(app.getString(R.string.clear_info), MineTest.dialogText())
        MineTest.answerDialog(confirm = true)
        assertEquals(app.getString(R.string.clear_remind_tip), MineTest.dialogText())
        MineTest.answerDialog(confirm = false) // its one button, "Delete", sits on the left
        // The account is removed on a background call, so the main looper is pumped until the view
        // model reports signOut.
        waitFor { fragment.shareViewModel?.signOut?.value == true }
        assertTrue(about.isFinishing)
        // Once the account is deleted, the token saved at sign-in is refused, and the answer
        // carries 401.
        assertTrue(MineTest.call("user/info").contains("\"401\""))
    }
}
