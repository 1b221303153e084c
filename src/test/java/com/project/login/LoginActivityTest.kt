/*
 * Runs LoginActivity's modes under Robolectric against LocalServer: code login, wrong codes,
 * password login with remembered details, QQ and WeChat sign-in, choosing a server and the clause
 * page. The activity is opened by route or by intent, with a type extra that picks the mode.
 * Interaction goes through the screen helpers tap, type and text, and the tests then check toasts,
 * stored tokens, saved preferences and the next started intent. tapThirdLogin and
 * assertAsksForAPhone share the path of the third-party tests, which end on the bind-phone screen.
 */
package com.project.login

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.endpoints.ApiEndpoints
import app.util2.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.project.commonlibrary.R as CommonR
import com.project.login.activity.LoginActivity
import com.project.login.fragment.ChooseVersionFragment
import com.project.login.fragment.LoginPwdFragment
import com.project.obexclientbase.main.activity.MainActivity
import com.project.thirdloginlib.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Signing in on LoginActivity (route /login/LoginActivity), against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LoginActivityTest {

    /**
     * Confirms the latest dialog through its right button, which is how the agreement shown on the
     * first start is accepted.
     */
    private fun agreeOnFirstRun() =
        ShadowDialog.getLatestDialog().findViewById<View>(CommonR.id.dialog_tip_right_tv).performClick()

    /** With [app] on the phone, taps its button on the first-run code login screen. */
    private fun tapThirdLogin(app: String, button: Int): LoginActivity {
        // Registers a package with that name with the shadow package manager, so the app finds it
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().also { it.packageName = app })
        val screen = openLogin()
        agreeOnFirstRun()
        screen.tap(R.id.uv_fg_tip_select_rb)
        screen.tap(button)
        return screen
    }

    /** The account has no phone yet: the bind-phone screen opens with what identifies it. */
    private fun assertAsksForAPhone(screen: LoginActivity, openId: String, loginType: String) {
        // The bind-phone start is read from the screen's started intents and must carry type 7
        // with the account's openId and login type.
        val bind = screen.nextStarted()
        assertEquals(7, bind.getIntExtra("type", 0))
        assertEquals(openId, bind.getStringExtra("openId"))
        assertEquals(loginType, bind.getStringExtra("loginType"))
    }

    @Test
    fun codeLoginAsksForTheAgreementOnFirstRunThenSignsInWithTheCodeSent() {
        account("13800138000")
        prepare("54u0haaf5wm")
        ARouter.getInstance().build("/login/LoginActivity").withInt("flag", 0).navigation()
        // The route with flag 0 is launched from the intent the navigation started, and the
        // first-run agreement dialog must then be showing.
        val screen = launch(LoginActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        agreeOnFirstRun()
        // Accepting the agreement stores 1 under the first-install key.
        assertEquals(1, PrefsHelper.getObjectData<Any?>(screen, PrefsHelper.firstInstallKey))

        screen.type(R.id.uv_lvc_phone_et, "13800138000")
        screen.tap(R.id.uv_lvc_click_tv)
        // A code only exists once the server has answered the send request.
        idle { localserver.Accounts.codes["13800138000"] != null }
        screen.type(R.id.uv_lvc_ver_code_et, codeFor("13800138000"))
        screen.tap(R.id.uv_lvc_login_tv)
        // Without the agreement box ticked, login stops at this toast even though the code is
        // right.
        assertEquals("Please read and agree to the user agreement and the privacy policy first", lastToast())
        screen.tap(R.id.uv_fg_tip_select_rb)
        screen.tap(R.id.uv_lvc_login_tv)
        waitForToast("Signed in")
        storedToken(screen)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aWrongCodeSignsNoOneIn() {
        val screen = openLogin()
        agreeOnFirstRun()
        screen.tap(R.id.uv_fg_tip_select_rb)
        screen.type(R.id.uv_lvc_phone_et, "13800138001")
        screen.tap(R.id.uv_lvc_click_tv)
        idle { localserver.Accounts.codes["13800138001"] != null }
        // A code that cannot match: 2222 if the real one is 1111, and 1111 otherwise.
        screen.type(R.id.uv_lvc_ver_code_et, if (codeFor("13800138001") == "1111") "2222" else "1111")
        screen.tap(R.id.uv_lvc_login_tv)
        waitForToast("Wrong verification code")
        assertNull(token(screen))
        // an empty code does not go to the server; a code that is not 4 digits is refused on the screen
        screen.type(R.id.uv_lvc_ver_code_et, "")
        screen.tap(R.id.uv_lvc_login_tv)
        assertEquals("Wrong verification code", lastToast())
        screen.type(R.id.uv_lvc_ver_code_et, "12345")
        screen.tap(R.id.uv_lvc_login_tv)
        assertEquals("Wrong phone number or verification code", lastToast())
    }

    @Test
    fun passwordLoginOnTheFormServerRemembersThePasswordForTheNextStart() {
        // Type 1 opens the password form.
        val screen = openLogin("0", "type" to 1)
        screen.type(R.id.uv_fg_pwd_phone_et, "13800138002")
        screen.typePassword(R.id.uv_fg_pwd_pwd_et, "abc12345")
        screen.tap(R.id.uv_tip_select_rb)
        screen.tap(R.id.uv_fg_tip_select_rb)
        screen.tap(R.id.uv_fg_pwd_submit_tv)
        waitForToast("Signed in")
        storedToken(screen)
        // the form ("Old") server is sent the password as typed
        assertTrue(LocalServer.users.values.any { it["mobile"]?.asString == "13800138002" && it["password"]?.asString == "abc12345" })

        // Once the password has been saved, a fresh LoginActivity with no extras must open on the
        // password fragment, filled with the phone number and the password.
        idle { PrefsHelper.getString(screen, PrefsHelper.loginPwdKey) == "abc12345" }
        val next = launch(LoginActivity::class.java, Intent(screen, LoginActivity::class.java))
        assertTrue(next.supportFragmentManager.fragments.single() is LoginPwdFragment)
        assertEquals("13800138002", next.text(R.id.uv_fg_pwd_phone_et))
        // The password field is a compound view; its inner EditText has the id password.
        assertEquals("abc12345", next.view<View>(R.id.uv_fg_pwd_pwd_et).findViewById<android.widget.EditText>(R.id.password).text.toString())
    }

    @Test
    fun passwordLoginTakesAPhoneOrAnEmail() {
        val screen = openLogin("54u0haaf5wm", "type" to 1)
        screen.tap(R.id.uv_fg_tip_select_rb)
        screen.type(R.id.uv_fg_pwd_phone_et, "not an account")
        screen.typePassword(R.id.uv_fg_pwd_pwd_et, "abc12345")
        screen.tap(R.id.uv_fg_pwd_submit_tv)
        // Text that is neither a phone number nor an email is refused with a toast.
        waitForToast("Please enter a valid phone number or email")
        screen.type(R.id.uv_fg_pwd_phone_et, "me@mail.example")
        screen.tap(R.id.uv_fg_pwd_submit_tv)
        waitForToast("Signed in")
        storedToken(screen)
        val main = screen.nextStarted()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // the login screens go: Back from the main screen does not lead back to them
        val freshTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking with both flags checks that each one is set, whatever other flags the intent
        // carries.
        assertEquals(freshTask, main.flags and freshTask)
    }

    @Test
    fun qqLoginGoesToTheServerWithWhatQqAnsweredThenAsksForAPhone() {
        val screen = tapThirdLogin("com.tencent.mobileqq", R.id.qq_login)
        // The tap starts the QQ app for a result, addressed by its package.
        val toQq = shadowOf(screen).nextStartedActivityForResult
        assertEquals("com.tencent.mobileqq", toQq.intent.`package`)
        assertEquals(toQq.intent, screen.next()) // started activities list it too
        // The result carries the openid and access token that the app then sends to the server.
        shadowOf(screen).receiveResult(toQq.intent, Activity.RESULT_OK,
            Intent().putExtra("openid", "qq-open-1").putExtra("access_token", "qq-token"))
        assertAsksForAPhone(screen, "qq-open-1", "qq")
        storedToken(screen)
        // QQ's session stays: a second tap signs in with it, with no answer from the QQ app
        screen.tap(R.id.qq_login)
        assertAsksForAPhone(screen, "qq-open-1", "qq")
    }

    @Test
    fun weChatLoginTakesTheCodeWeChatHandsBackThenAsksForAPhone() {
        val screen = tapThirdLogin("com.tencent.mm", R.id.wechat_login)
        // The WeChat tap starts an activity in the WeChat package.
        assertEquals("com.tencent.mm", screen.next()!!.component!!.packageName)

        // WeChat answers the app's WXEntryActivity, as its SDK sends it
        val resp = SendAuth.Resp().apply { state = "wechat_sdk_sso"; url = "wx://oauth?code=wx-code-1&state=wechat_sdk_sso" }
        // Sends this app the intent the WeChat SDK would send, with the auth response and the
        // token key in its bundle.
        MMessageActV2.send(screen, MMessageActV2.Args().apply {
            targetPkgName = screen.packageName
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        // That intent, taken from the started list, is launched as WXEntryActivity, which handles
        // it and finishes.
        val fromWeChat = shadowOf(screen).nextStartedActivity
        val entry = launch(WXEntryActivity::class.java, fromWeChat)
        assertTrue(entry.isFinishing)
        // The openId is the code with wx_ in front: wx-code-1 gives wx_wx-code-1.
        assertAsksForAPhone(screen, "wx_wx-code-1", "wx")
    }

    @Test
    fun chooseServerListsTheServersAndSignsInOnTheOnePicked() {
        // Type 15 opens the list of servers.
        val screen = openLogin("0", "type" to 15)
        val list = screen.view<RecyclerView>(R.id.recycler_view)
        // Both the adapter and the laid-out rows must reach four before rows are read by index.
        idle { list.adapter!!.itemCount == 4 && list.childCount == 4 }
        assertEquals("Confucian", list.getChildAt(2).findViewById<android.widget.TextView>(R.id.name).text.toString())
        list.getChildAt(2).performClick()
        idle()
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById<View>(R.id.selected_iv).visibility)
        // Next stores the picked server's key in ApiEndpoints and in SPUtils under SERVER_KEY,
        // then starts the login screen.
        screen.tap(R.id.next)
        assertEquals("fy5rthx8c8o", ApiEndpoints.server)
        assertEquals("fy5rthx8c8o", SPUtils.getInstance().getString("SERVER_KEY"))
        assertEquals(LoginActivity::class.java.name, screen.next()!!.component!!.className)
    }

    @Test
    fun switchingTheServerFromSettingsAsksFirstThenForgetsTheRobot() {
        // Opened with a path, as from settings: the next button is hidden, and picking a server
        // asks for confirmation.
        val screen = openLogin("0", "type" to 15, "path" to "/mine/MineFragment")
        // A saved robot serial, which the switch has to clear.
        PrefsHelper.saveSeriNum("SN-1", screen)
        val list = screen.view<RecyclerView>(R.id.recycler_view)
        idle { list.childCount == 4 }
        assertEquals(View.GONE, screen.view<View>(R.id.next).visibility)
        list.getChildAt(1).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(CommonR.id.dialog_tip_right_tv).performClick()
        // Confirming clears the serial; the fragment's shared view model then marks the switch,
        // and the screen finishes.
        idle { PrefsHelper.getSeriNum(screen).isNullOrEmpty() }
        assertEquals("54u0haaf5wm", ApiEndpoints.server)
        val fragment = screen.supportFragmentManager.fragments.single() as ChooseVersionFragment
        assertEquals(true, fragment.shareViewModel!!.isSwitchVersion.value)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theClausePageShowsTheAgreementFromTheApp() {
        val screen = openLogin("54u0haaf5wm", "type" to 8, "url" to "file:////android_asset/clause.html", "title" to "User Agreement")
        assertEquals("User Agreement", screen.text(CommonR.id.common_top_title_tv))
        // The WebView is taken as the second child of the top bar's parent.
        val web = screen.view<View>(R.id.top_rl).parent as android.view.ViewGroup
        val webView = web.getChildAt(1) as android.webkit.WebView
        // The loaded URL is the asset with a ts query added to it.
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("file:////android_asset/clause.html?ts="))
        // The app's own asset does hold the agreement title.
        assertTrue(screen.assets.open("clause.html").reader().readText().contains("User Agreement"))
    }

    @Test
    fun theClausePageShowsTheAgreementAgainWhenTheUserComesBack() {
        prepare("54u0haaf5wm")
        // Built directly from an intent carrying type 8, url and title, so its life cycle can be
        // driven step by step.
        val clause = Robolectric.buildActivity(LoginActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
            .putExtra("type", 8).putExtra("url", "file:////android_asset/clause.html").putExtra("title", "User Agreement")).setup()
        idle()
        clause.pause().stop() // the user switches to another app
        clause.restart().resume() // and back
        idle()
        val web = clause.get().view<View>(R.id.top_rl).parent as android.view.ViewGroup
        val webView = web.getChildAt(1) as android.webkit.WebView
        // After coming back, the WebView still holds the asset URL with its ts query.
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("file:////android_asset/clause.html?ts="))

        clause.recreate() // the screen turns
        idle()
        val turned = clause.get().view<View>(R.id.top_rl).parent as android.view.ViewGroup
        // recreate makes a new activity, so its WebView is looked up again and checked the same
        // way.
        assertTrue(shadowOf(turned.getChildAt(1) as android.webkit.WebView).lastLoadedUrl.startsWith("file:////android_asset/clause.html?ts="))
    }
}
