/*
 * Tests the smart-home module: the page behind the "/smart/SmartHomeActivity" route,
 * WebViewActivity for the DCA web types, and the DCA account sign-in through LocalServer's OAuth
 * pages. Before each test DeviceTestKit signs a user in and INTERNET is granted, and after each
 * test DeviceTestKit.closeAll runs. Robolectric's WebView records URLs instead of loading them.
 * The tests therefore call the app's WebViewClient callbacks directly and check the last loaded
 * URL, the intents started and the dialogs shown.
 */
package com.project.smart

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.util2.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.base.BaseApplication
import com.project.dcalibrary.DCAManager
import com.project.dcalibrary.WebAuthHelper
import com.project.device_module.DeviceTestKit
import com.project.device_module.DeviceTestKit.app
import com.project.device_module.DeviceTestKit.idle
import com.project.device_module.DeviceTestKit.nextIntent
import com.project.device_module.DeviceTestKit.open
import com.project.device_module.DeviceTestKit.serverCall
import com.project.device_module.DeviceTestKit.startNext
import com.project.device_module.DeviceTestKit.waitFor
import com.project.globalinfolibrary.CommonData
import com.project.smart.activity.AccountLoginActivity
import com.project.smart.activity.WebViewActivity
import com.quavador.dca.web.WebType
import localserver.Accounts
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The smart home: its page, the DCA web pages and the DCA account's sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SmartHomeTest {
    private lateinit var userId: String

    @Before
    fun signIn() {
        userId = DeviceTestKit.signIn()
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
    }

    @After
    fun close() = DeviceTestKit.closeAll()

    /**
     * The test fails with a null error if the screen holds no WebView.
     */
    private fun webView(activity: Activity): WebView = find(activity.window.decorView)!!

    /**
     * The search is depth-first, in child order. It returns the view itself when it is a WebView,
     * the first WebView found among a group's children, or null for any other leaf.
     */
    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    @Test
    fun smartHomePageAddsADeviceAndUnbindsTheRobot() {
        // The robot is bound on the server and its serial is saved on the phone. The save may
        // finish later, hence the waitFor.
        Accounts.bind("SN-S-1", userId)
        PrefsHelper.saveSeriNum("SN-S-1", app)
        waitFor { PrefsHelper.getSeriNum(app) == "SN-S-1" }
        val page = open<Activity>(ARouter.getInstance().build("/smart/SmartHomeActivity"))
        assertEquals("Smart home", DeviceTestKit.textOf(page, R.id.tv_title))

        // The add tile starts DeviceActivity and sets CommonData.BACK_CODE to 2.
        page.findViewById<View>(R.id.custom_add_ll).performClick()
        assertEquals("com.project.device_module.ui.activity.DeviceActivity", nextIntent().component?.className)
        assertEquals(2, CommonData.BACK_CODE)

        page.findViewById<View>(R.id.tv_title).performClick()
        // Tapping the title unbinds the robot, and the test waits until the server's robot/find
        // returns null data for the user's token.
        waitFor { serverCall("robot/find", PrefsHelper.getToken(app))["data"].isJsonNull }
    }

    @Test
    fun signingInToTheDcaAccountOpensTheDeviceList() {
        // The web type is passed as a string here, while the other tests pass a serializable
        // WebType.
        val list = open<WebViewActivity>(ARouter.getInstance().build("/smart/WebViewActivity").withString("webType", "SMARTHOME_DEVICE_LIST"))
        // signed out: the sign-in screen comes first, and its H5 page
        val signIn = startNext<AccountLoginActivity>(list)
        idle()
        // The sign-in page's WebView lives in a dialog, not in the activity's own window.
        val page = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val pageUrl = shadowOf(page).lastLoadedUrl
        assertTrue(pageUrl, pageUrl.startsWith(localserver.LocalServer.url + "/oauth2/authorize?"))

        // the page signs the visitor in and sends the browser back to the app
        val back = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(pageUrl).build())
            .execute().use { it.header("Location")!! }
        // The app takes the redirect back itself, which finishes the sign-in screen and leaves the
        // DCA account signed in.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, back))
        assertTrue(signIn.isFinishing)
        assertTrue(WebAuthHelper.isLogin())

        // ddsDeviceId is set before the result arrives, so the list URL is built with dca_SN-W-1.
        SPUtils.getInstance().put("ddsDeviceId", "dca_SN-W-1")
        // This answers the list's pending request with RESULT_OK and no data, as the finished
        // sign-in screen would.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        idle()
        val url = shadowOf(webView(list)).lastLoadedUrl
        val dcaUser = com.quavador.dui.account.AccountManager.getInstance().userId
        assertEquals(localserver.LocalServer.url + "/dca/index.html?ddsUserId=$dcaUser&productId=${DCAManager.PRODUCT_ID}" +
            "&productVersion=-1&deviceId=dca_SN-W-1&aliasKey=prod#/smartHome", url)
        // the page's account link is answered with the user's token on the DCA host only
        val client = shadowOf(webView(list)).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(webView(list), localserver.LocalServer.url + "/account-link/v1/bind"))
        // Only the local DCA host's account-link URL is taken by the app; the same path on another
        // host is left to the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webView(list), "https://elsewhere.example/account-link/v1/bind"))
        // The add-device button is shown for the device list, and it opens a new web screen of
        // type SMARTHOME.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.iv_add_device).visibility)
        list.findViewById<View>(R.id.iv_add_device).performClick()
        assertEquals(WebType.SMARTHOME, nextIntent(list).getSerializableExtra("webType"))
    }

    @Test
    fun theSkillStoresAlipayPaymentIsNotMade() {
        val store = open<WebViewActivity>(ARouter.getInstance().build("/smart/WebViewActivity").withSerializable("webType", WebType.SKILL_STORE))
        idle()
        val page = webView(store)
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("/cstore/v0.0.2/index.html"))
        // The skill store shows no add-device button.
        assertFalse(store.findViewById<View>(R.id.iv_add_device).visibility == View.VISIBLE)
        shadowOf(page).setCanGoBack(true) // the store's pages before the purchase

        // The payment URL is taken by the app and not loaded. Instead, the page goes back exactly
        // once.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://mclient.alipay.com/h5pay?order=1"))
        waitFor { shadowOf(page).goBackInvocations == 1 }
    }

    @Test
    fun aPageThatFinishesUnderASecondWebScreenTakesItsLoadingDialogAway() {
        val store = open<WebViewActivity>(ARouter.getInstance().build("/smart/WebViewActivity").withSerializable("webType", WebType.SKILL_STORE))
        idle()
        val page = webView(store)
        val url = shadowOf(page).lastLoadedUrl
        // Starting the page is expected to show the loading dialog.
        shadowOf(page).webViewClient.onPageStarted(page, url, null)
        // A second web screen is opened over the first before the first page finishes.
        open<WebViewActivity>(ARouter.getInstance().build("/smart/WebViewActivity").withSerializable("webType", WebType.SKILL_STORE))
        idle()

        // The first screen's page finishing must still close its dialog, even though its screen is
        // now underneath, so no dialog is left showing.
        shadowOf(page).webViewClient.onPageFinished(page, url)
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }
}
