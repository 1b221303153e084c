/*
 * Drives the password screens with Robolectric against LocalServer. Each test opens LoginActivity
 * or UserPwdSettingActivity through the support helpers, types into fields and taps, then waits on
 * LocalServer's users, Accounts.codes or toasts. A code exists only after the app's request
 * reaches the server on another thread, so each test waits for its Accounts.codes entry before
 * typing it. Each test uses its own mobile number, so its codes and users stay apart from the
 * others'.
 */
package com.project.login

import android.content.Intent
import android.view.View
import app.rx.EventBus
import app.rx.LoggingConsumer
import app.rx.Tip
import app.util2.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.project.login.activity.UserPwdSettingActivity
import com.project.login.fragment.ForgetPwdFragment
import com.project.login.fragment.ForgetPwdNextFragment
import localserver.Accounts
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Forgetting, setting and resetting a password: LoginActivity types 2 and 3, UserPwdSettingActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class PasswordTest {

    /** A user the server knows, signed in on this phone. */
    private fun signedIn(mobile: String): JsonObject {
        // userId equals the mobile, so the token registered below resolves straight to this user.
        val user = JsonObject().apply { addProperty("userId", mobile); addProperty("mobile", mobile) }
        LocalServer.users[mobile] = user
        // LocalServer.tokens maps a token to a user id, so requests that carry this token act as
        // this user.
        LocalServer.tokens["token-$mobile"] = mobile
        PrefsHelper.saveToken("token-$mobile", RuntimeEnvironment.getApplication())
        // saveToken writes on another thread, so this waits until the screen would read the token
        // back.
        idle { PrefsHelper.getToken(RuntimeEnvironment.getApplication()) == "token-$mobile" }
        return user
    }

    @Test
    fun aForgottenPasswordIsResetWithTheCodeSentToThePhone() {
        account("13700137000")
        // Type 2 is the forgot-password step, opened with the mobile already filled in.
        val screen = openLogin("54u0haaf5wm", "type" to 2, "mobile" to "13700137000")
        assertEquals("13700137000", screen.text(R.id.uv_fg_pwd_phone_et))
        screen.tapText("Get code")
        idle { Accounts.codes["13700137000"] != null }
        // single() throws unless the forgot-password fragment is the only one shown.
        val codeButton = (screen.supportFragmentManager.fragments.single() as ForgetPwdFragment).binding!!.getCodeTv
        // After a code is sent, the button is disabled and shows a countdown that ends in " s".
        idle { !codeButton.isEnabled && codeButton.text.endsWith(" s") } // counting down to the next code
        screen.type(R.id.uv_fg_forget_pwd_ver_code_et, codeFor("13700137000"))
        screen.typePassword(R.id.uv_fg_pwd_set_pwd_et1, "new12345")
        screen.typePassword(R.id.uv_fg_pwd_set_pwd_et2, "new12345")
        screen.tapText("Confirm")
        waitForToast("Password set")
        val toLogin = screen.next()!!
        // On success the screen returns to sign-in, type 1, carrying the mobile.
        assertEquals(1, toLogin.getIntExtra("type", 0))
        assertEquals("13700137000", toLogin.getStringExtra("mobile"))
    }

    @Test
    fun theSecondStepOfAResetSetsTheNewPasswordAndSignsOut() {
        account("13700137001")
        // Type 3 takes the code from the first step as the verCode extra, so the server must
        // already hold the same "4321".
        Accounts.codes["13700137001"] = "4321" // sent in the first step
        val screen = openLogin("54u0haaf5wm", "type" to 3, "mobile" to "13700137001", "verCode" to "4321")
        screen.typePassword(R.id.uv_fg_pwd_pwd_view, "new12345")
        screen.tap(R.id.uv_fg_pwd_submit_pwd_tv)
        val fragment = screen.supportFragmentManager.fragments.single() as ForgetPwdNextFragment
        // The only sign of success here is the shared view model's logout turning true, not a
        // toast or a new screen.
        idle { fragment.shareViewModel!!.logout.value == true }

        // without the code of the first step there is nothing to reset with
        assertTrue(openLogin("54u0haaf5wm", "type" to 3, "mobile" to "13700137001").isFinishing)
    }

    @Test
    fun aSignedInUserWithoutAPasswordSetsOne() {
        // prepare runs before signedIn so that saveToken writes to this test's pinned preferences.
        prepare("54u0haaf5wm")
        val user = signedIn("13700137002")
        val tips = mutableListOf<String>()
        // The sign-out prompt comes as a Tip event, so the test collects Tips and unregisters at
        // the end.
        EventBus.getInstance().subscribe(this, Tip::class.java, object : LoggingConsumer<Tip>() {
            override fun handler(t: Tip) { tips += t.tip }
        })
        ARouter.getInstance().build("/login/UserPwdSettingActivity")
            .withBoolean("hasPassWord", false).withString("mobile", "13700137002").navigation()
        // ARouter starts the activity from the application context, so its intent is read from the
        // application's shadow.
        val screen = launch(UserPwdSettingActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // With hasPassWord false, the code row is hidden.
        assertEquals(View.GONE, screen.view<View>(R.id.user_fg_info_pwd_code_rl).visibility)

        screen.tap(R.id.user_fg_info_pwd_submit_tv)
        assertEquals("Please enter a new password", lastToast())
        screen.view<View>(R.id.pwd).findViewById<android.widget.EditText>(R.id.pwd_edit_text).setText("abcdefgh")
        screen.tap(R.id.user_fg_info_pwd_submit_tv)
        // "abcdefgh" has no digits and is rejected; "abc12345" passes.
        assertEquals("The password needs 8 to 20 letters and digits", lastToast())
        screen.view<View>(R.id.pwd).findViewById<android.widget.EditText>(R.id.pwd_edit_text).setText("abc12345")
        screen.tap(R.id.user_fg_info_pwd_submit_tv)
        waitForToast("Password set")
        assertTrue(user.has("password"))
        // The Tip is posted after the toast, so this waits for it.
        idle { tips == listOf("The password is set, please sign in again") }
        EventBus.getInstance().unRegister(this)
    }

    @Test
    fun aSignedInUserOnTheFormServerResetsThePasswordWithACode() {
        // Key "0" selects VerCodePresenterOld, the form server.
        prepare("0")
        // apply changes the same object held in LocalServer.users, so the server sees an existing
        // password.
        val user = signedIn("13700137003").apply { addProperty("password", "old") }
        val screen = launch(UserPwdSettingActivity::class.java, Intent(RuntimeEnvironment.getApplication(), UserPwdSettingActivity::class.java)
            .putExtra("hasPassWord", true).putExtra("mobile", "13700137003"))
        // With hasPassWord true, the code row is shown.
        assertEquals(View.VISIBLE, screen.view<View>(R.id.user_fg_info_pwd_code_rl).visibility)
        screen.tap(R.id.user_fg_info_pwd_get_code_tv)
        idle { Accounts.codes["13700137003"] != null }
        // Here the password views hold pwd_edit_text, not the R.id.password that typePassword
        // looks for.
        fun password(id: Int, text: String) = screen.view<View>(id).findViewById<android.widget.EditText>(R.id.pwd_edit_text).setText(text)
        password(R.id.pwd, "new12345")
        password(R.id.confirm_pwd_rl, "new12345")
        screen.type(R.id.user_fg_info_pwd_code_et, "12")
        screen.tap(R.id.user_fg_info_pwd_submit_tv)
        // A two-digit code is rejected before any request is sent.
        assertEquals("Please enter the 4-digit code", lastToast())
        screen.type(R.id.user_fg_info_pwd_code_et, codeFor("13700137003"))
        screen.tap(R.id.user_fg_info_pwd_submit_tv)
        waitForToast("Password reset")
        assertEquals("new12345", user["password"].asString) // the form server is sent the password as typed
    }
}
