/*
 * Walks LoginActivity's registration flows, where the int extra "type" picks the page: 4 phone, 5
 * code, 6 password, 10 one page, 12 email code, 7 binding a phone after a QQ sign-in. Multi-step
 * flows capture the intent each page starts with nextStarted and launch it as the next activity,
 * so the extras pass on exactly as the app set them. Results are checked in LocalServer.users, the
 * stored token, the started intents and the toasts.
 */
package com.project.login

import android.view.View
import com.google.gson.JsonObject
import com.project.login.activity.LoginActivity
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration

/** Registering on LoginActivity: by phone in steps, on one page, by email; binding a phone after QQ/WeChat. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class RegisterTest {

    @Test
    fun phoneRegistrationSendsACodeThenSignsInWithItThenSetsThePassword() {
        val phoneStep = openLogin("54u0haaf5wm", "type" to 4)
        phoneStep.type(R.id.uv_rg_phone_et, "13900139000")
        phoneStep.tap(R.id.uv_rg_phone_select_rb)
        phoneStep.tap(R.id.uv_rg_get_code_tv)
        // nextStarted waits until the server has answered and the code page, type 5 with the
        // phone, has been started.
        val toCode = phoneStep.nextStarted()
        assertEquals(5, toCode.getIntExtra("type", 0))
        assertEquals("13900139000", toCode.getStringExtra("phone"))

        val codeStep = launch(LoginActivity::class.java, toCode)
        assertEquals("A code was sent to 13900139000", codeStep.text(R.id.uv_rg_code_phone_tv))
        // typeCode fills one box per character of the code.
        codeStep.typeCode(R.id.uv_rg_code_input_vt, codeFor("13900139000"))
        codeStep.tap(R.id.uv_confirm_tv)
        val toPassword = codeStep.nextStarted()
        assertEquals(6, toPassword.getIntExtra("type", 0))
        // A correct code already signs in: the token is stored, written on another thread, before
        // the password page.
        storedToken(codeStep)

        val passwordStep = launch(LoginActivity::class.java, toPassword)
        passwordStep.type(R.id.uv_rg_set_pwd_et, "abc12345")
        passwordStep.tap(R.id.uv_rg_submit_pwd_tv)
        waitForToast("Registered")
        // The server assigns the id, so the user is found by mobile.
        assertTrue(LocalServer.users.values.any { it["mobile"]?.asString == "13900139000" && it.has("password") })
    }

    @Test
    fun theCodeBoxesTakeEachDigitTheKeyboardTypes() {
        val codeStep = openLogin("54u0haaf5wm", "type" to 5, "phone" to "13900139000")
        val boxes = codeStep.view<android.view.ViewGroup>(R.id.uv_rg_code_input_vt)
        "1357".forEachIndexed { i, c -> (boxes.getChildAt(i) as android.widget.EditText).text.append(c) }
        assertEquals("1357", (0 until 4).joinToString("") { (boxes.getChildAt(it) as android.widget.EditText).text })
    }

    @Test
    fun onePageRegistrationOnTheFormServerChecksEachFieldThenRegisters() {
        // Key "0" is the form server; type 10 is the one-page form.
        val screen = openLogin("0", "type" to 10)
        screen.type(R.id.reg_phone_et, "139001")
        screen.tapText("Get code")
        // "139001" is too short to be a phone number, and it is not an email, so it is rejected
        // before any request.
        assertEquals("Please enter a valid phone number or email", lastToast())
        screen.type(R.id.reg_phone_et, "13900139001")
        screen.tapText("Get code")
        idle { localserver.Accounts.codes["13900139001"] != null }
        assertTrue(screen.text(R.id.reg_phone_et).isNotEmpty())

        screen.type(R.id.reg_ver_code_et, "12")
        screen.tapText("Register")
        // The checks run in order: code length, then the password needing both letters and digits
        // ("12345678" fails), then the two passwords matching.
        assertEquals("Please enter the 4-digit code", lastToast())
        screen.type(R.id.reg_ver_code_et, codeFor("13900139001"))
        screen.typePassword(R.id.uv_fg_pwd_set_pwd_et1, "12345678")
        screen.tapText("Register")
        assertEquals("The password needs 8 to 20 letters and digits", lastToast())
        screen.typePassword(R.id.uv_fg_pwd_set_pwd_et1, "abc12345")
        screen.typePassword(R.id.uv_fg_pwd_set_pwd_et2, "abc123456")
        screen.tapText("Register")
        assertEquals("The two passwords differ", lastToast())
        screen.typePassword(R.id.uv_fg_pwd_set_pwd_et2, "abc12345")
        screen.tapText("Register")
        waitForToast("Registered")
        // After registering, the screen starts sign-in, type 1.
        assertEquals(1, screen.nextStarted().getIntExtra("type", 0))
        assertTrue(LocalServer.users.values.any { it["mobile"]?.asString == "13900139001" && it.has("password") })
    }

    @Test
    fun emailRegistrationResendsTheCodeToTheMailboxThenRegisters() {
        // The email address travels in the "phone" extra.
        val screen = openLogin("54u0haaf5wm", "type" to 12, "phone" to "new@mail.example")
        assertEquals("A code was sent to new@mail.example", screen.text(R.id.uv_email_rg_code_phone_tv))
        // This moves the main looper's clock 61 s forward, so the resend wait that started with
        // the page has run out before resend is tapped.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        screen.tap(R.id.uv_email_rg_resend_tv)
        idle { localserver.Accounts.codes["new@mail.example"] != null }
        screen.type(R.id.uv_email_fg_pwd_pwd_et, "abc12345")
        screen.typeCode(R.id.uv_email_rg_code_input_vt, codeFor("new@mail.example"))
        screen.tap(R.id.uv_email_confirm_tv)
        val toLogin = screen.nextStarted()
        // Email registration ends by starting a page of type -1, passing the address on.
        assertEquals(-1, toLogin.getIntExtra("type", 0))
        assertEquals("new@mail.example", toLogin.getStringExtra("phone"))
        assertTrue(LocalServer.users.values.any { it["email"]?.asString == "new@mail.example" })
    }

    @Test
    fun afterQqLoginAPhoneIsBoundWithTheCodeSentToIt() {
        // The openid matches the extra below, so binding attaches the phone to this existing user
        // rather than creating one.
        LocalServer.users["qq-user"] = JsonObject().apply { addProperty("userId", "qq-user"); addProperty("openid", "qq-open-2") }
        val screen = openLogin("54u0haaf5wm", "type" to 7, "openId" to "qq-open-2", "loginType" to "qq")
        screen.type(R.id.uv_fg_pwd_phone_et, "1390013")
        screen.tap(R.id.uv_fg_pwd_click_tv)
        // "1390013" is too short and is rejected before any request.
        assertEquals("Please enter a valid phone number", lastToast())
        screen.type(R.id.uv_fg_pwd_phone_et, "13900139002")
        screen.tap(R.id.uv_fg_pwd_click_tv)
        idle { localserver.Accounts.codes["13900139002"] != null }
        assertTrue(!screen.view<View>(R.id.uv_fg_pwd_click_tv).isEnabled)
        screen.type(R.id.uv_fg_pwd_ver_code_et, codeFor("13900139002"))
        screen.tap(R.id.uv_fg_pwd_next_tv)
        waitForToast("Bound successfully")
        storedToken(screen)
        // The phone is bound to the existing QQ user.
        assertEquals("13900139002", LocalServer.users["qq-user"]!!["mobile"].asString)
    }
}
