/*
 * Opens DeviceActivity through its ARouter route with different "type", "flag" and "action" extras
 * and checks each screen it becomes: the start screen's Wi-Fi or Bluetooth choice, the Wi-Fi list
 * and QR code, the bind result, the remote-password screens and the bound-robot card. Each test
 * signs in a fresh user first, and the DeviceTestKit helpers close the screens and the IM
 * afterwards. The QR tests decode the bitmap the screen shows and feed the text to a Robot. The
 * answers arrive over the server and the IM and are awaited with waitFor. For that reason, server
 * bindings, prefs and the IM sign-in are set up before the screen that needs them opens.
 */
package com.project.device_module

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.net.wifi.WifiManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.endpoints.ApiEndpoints
import app.util2.PrefsHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.project.baselibrary.base.BaseActivity
import com.project.baselibrary.base.BaseApplication
import com.project.baselibrary.widget.VerificationCodeInput
import com.project.dcalibrary.DCAManager
import com.project.device_module.DeviceTestKit.app
import com.project.device_module.DeviceTestKit.idle
import com.project.device_module.DeviceTestKit.nextIntent
import com.project.device_module.DeviceTestKit.open
import com.project.device_module.DeviceTestKit.serverUser
import com.project.device_module.DeviceTestKit.signInIm
import com.project.device_module.DeviceTestKit.startNext
import com.project.device_module.DeviceTestKit.textOf
import com.project.device_module.DeviceTestKit.waitFor
import com.project.device_module.model.QrCodeModel
import com.project.device_module.newdevice.presenter.AuthCodePresenter
import com.project.device_module.ui.activity.DeviceActivity
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import localserver.Accounts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowToast
import robot.Robot

/** DeviceActivity's screens, by the type the app opens it with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DeviceActivityTest {
    /**
     * Set before every test; signIn's default is a new phone number, so each test has its own
     * account.
     */
    private lateinit var userId: String

    @Before
    fun signIn() {
        userId = DeviceTestKit.signIn()
    }

    @After
    fun close() = DeviceTestKit.closeAll()

    /**
     * Each call builds a new Postcard, so extras added in one test never carry over into another.
     */
    private fun device() = ARouter.getInstance().build("/device/DeviceActivity")

    @Test
    fun startScreenPairsOverWifiOrBluetooth() {
        // flag 0 with action 1 opens the start screen, and the test expects the action value to be
        // passed through unchanged into the Wi-Fi screen's intent.
        val start = open<DeviceActivity>(device().withInt("flag", 0).withInt("action", 1))
        assertEquals("Wi-Fi pairing", textOf(start, R.id.dv_fg_go_pw_tv))
        start.findViewById<View>(R.id.dv_fg_go_pw_tv).performClick()
        val wifi = nextIntent(start)
        assertEquals(1, wifi.getIntExtra("type", 0))
        assertEquals(1, wifi.getIntExtra("action", 0))

        start.findViewById<View>(R.id.switch_pair_type_tv).performClick()
        assertEquals("Bluetooth pairing", textOf(start, R.id.dv_fg_go_pw_tv))
        Thread.sleep(500) // a second tap within 450 ms counts as the same tap
        start.findViewById<View>(R.id.dv_fg_go_pw_tv).performClick()
        // Only the target class name is compared. nextIntent() without an activity reads the
        // starts made from the application.
        assertEquals("com.project.ble_pair.activity.BleConnectingActivity", nextIntent().component?.className)
    }

    @Test
    fun wifiScreenListsTheNetworksAndMakesTheQrCodeOfTheChosenOne() {
        val wifiManager = app.getSystemService(WifiManager::class.java)
        wifiManager.isWifiEnabled = true
        val wifi = shadowOf(wifiManager)
        // Two results share the SSID "Home" with different signal strengths. The list is expected
        // to show each name once, so three results give two rows.
        wifi.setScanResults(listOf(
            ShadowScanResult.newInstance("Home", "02:00:00:00:00:01", "[WPA2-PSK-CCMP]", -70, 2412),
            ShadowScanResult.newInstance("Home", "02:00:00:00:00:02", "[WPA2-PSK-CCMP]", -50, 2412),
            ShadowScanResult.newInstance("Cafe", "02:00:00:00:00:03", "[ESS]", -60, 2437)))
        // Granted before the screen opens, so any location check the screen makes when it starts
        // passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = open<DeviceActivity>(device().withInt("type", 1).withInt("action", 2))

        // With no network chosen yet, the tap is expected only to toast and to start nothing.
        screen.findViewById<View>(R.id.dv_fg_go_qr_tv).performClick()
        assertEquals("Please enter the Wi-Fi name", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.findViewById<View>(R.id.fv_fg_show_wifi_list_iv).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.dv_fg_wifi_list_rv)
        // The dialog's list is measured and laid out by hand here, so that its rows exist as
        // children to read and click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf(listOf("Home"), listOf("Cafe")), rows.map { DeviceTestKit.texts(it) })
        // Row 1 is "Cafe", an open network. Choosing it is expected to dismiss the dialog and fill
        // in the network name that the model carries below.
        rows[1].performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        screen.findViewById<EditText>(R.id.dv_fg_wifi_pwd_et).setText("cafe1234")
        Thread.sleep(500) // a second tap within 450 ms counts as the same tap
        screen.findViewById<View>(R.id.dv_fg_go_qr_tv).performClick()
        val qr = nextIntent(screen)
        assertEquals(2, qr.getIntExtra("type", 0))
        val model = qr.getParcelableExtra<QrCodeModel>("model")!!
        // The model combines the chosen SSID, the typed password, the signed-in user and type 2.
        assertEquals(listOf("Cafe", "cafe1234", userId, 2), listOf(model.ssid, model.pwd, model.userId, model.type))
    }

    /** The QR code shown on the screen the Wi-Fi screen opens, read back. */
    private fun openQrCode(model: QrCodeModel): Pair<DeviceActivity, String> {
        // type 2 with a parcelled model is the QR screen, which draws the code into
        // dv_fg_rq_code_iv.
        val screen = open<DeviceActivity>(device().withInt("type", 2).withParcelable("model", model))
        // Runs the main-looper work that is due now, so the bitmap is in place before it is read.
        idle()
        val bitmap = (screen.findViewById<ImageView>(R.id.dv_fg_rq_code_iv).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // ZXing reads the ARGB pixels back as luminance. decode throws when no QR code is found,
        // which fails the test.
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        return screen to code.text
    }

    @Test
    fun theRobotReadsTheQrCodeAndBindsToTheUser() {
        signInIm()
        // A model of type 2 is expected to encode as JSON with type 0, the user id, the app id and
        // envir 0.
        val (screen, text) = openQrCode(QrCodeModel("Home", "home1234", userId, 2))
        val json = JsonParser.parseString(text).asJsonObject
        assertEquals("Home", json["ssid"].asString)
        assertEquals("home1234", json["pwd"].asString)
        assertEquals(userId, json["userId"].asString)
        assertEquals(ApiEndpoints.appId(), json["appid"].asString)
        assertEquals(0, json["type"].asInt)
        assertEquals(0, json["envir"].asInt)

        Robot.on("SN-QR-1").scanQrCode(text)
        // Binding reaches the app off the main thread. waitFor keeps running the main looper until
        // the screen finishes.
        waitFor { screen.isFinishing }
        assertEquals(userId, Robot.on("SN-QR-1").owner)
    }

    @Test
    fun aCodeToJoinWifiOnlyCarriesNoUser() {
        // A model of type 1 is expected to encode as type 1 with no userId, so scanning it binds
        // no one.
        val (_, text) = openQrCode(QrCodeModel("Office", "office99", userId, 1))
        val json = JsonParser.parseString(text).asJsonObject
        assertFalse(json.has("userId"))
        assertEquals(1, json["type"].asInt)

        // the robot joins that Wi-Fi and stays bound to its owner
        Accounts.bind("SN-QR-4", userId)
        Robot.on("SN-QR-4").scanQrCode(text)
        assertEquals("Office" to userId, Robot.on("SN-QR-4").run { wifiName to owner })
    }

    @Test
    fun aPasswordWpaCantTakeIsNotJoinedAndNotBound() {
        val (_, text) = openQrCode(QrCodeModel("Home", "home12", userId, 2))
        Robot.on("SN-QR-5").scanQrCode(text)
        // "home12" has six characters, fewer than the eight WPA needs. The robot is expected to
        // keep the Wi-Fi name it had and to stay unbound.
        assertEquals("Home WiFi" to null, Robot.on("SN-QR-5").run { wifiName to owner })
    }

    @Test
    fun aRobotBoundToAnotherUserShowsItsOwner() {
        signInIm()
        // A second account owns SN-QR-2. The signed-in user's scan is refused, and the failure
        // screen is expected to name the owner's number.
        val owner = DeviceTestKit.newMobile()
        Accounts.bind("SN-QR-2", serverUser(owner)["userId"].asString)
        val (screen, text) = openQrCode(QrCodeModel("Home", "home1234", userId, 2))
        Robot.on("SN-QR-2").scanQrCode(text)
        waitFor { DeviceTestKit.started(screen) }
        // The result screen is started from the QR screen, so it is taken from that activity's
        // shadow and then built.
        val result = startNext<DeviceActivity>(screen)
        assertEquals("Binding failed", textOf(result, R.id.common_top_title_tv))
        assertTrue(textOf(result, R.id.device_fg_tip_tv).contains(owner))
        assertEquals("Unbind with the remote password", textOf(result, R.id.device_fg_pwd_tv))
    }

    @Test
    fun theScreenFindsTheRobotBoundOnTheServer() {
        val (screen, _) = openQrCode(QrCodeModel("Home", "home1234", userId, 2))
        // Bound only after the QR screen is up. The test expects the screen to find the binding by
        // asking the server, with no scan at all.
        Accounts.bind("SN-QR-3", userId)
        // Advances the looper clock by 5 seconds, so tasks the screen posted with delays up to
        // that long get to run.
        idle(5000)
        waitFor { DeviceTestKit.started(screen) }
        val result = startNext<DeviceActivity>(screen)
        assertEquals("Bound", textOf(result, R.id.common_top_title_tv))
        waitFor { PrefsHelper.getSeriNum(app) == "SN-QR-3" } // saved in the background
    }

    /** The robot [serial] bound to the user on the server, and stored as the app stores it once found. */
    private fun bound(serial: String) {
        // Both the server binding and the local serial are set, so screens see the same robot
        // whichever source they read.
        Accounts.bind(serial, userId)
        PrefsHelper.saveSeriNum(serial, app)
        waitFor { PrefsHelper.getSeriNum(app) == serial } // saved in the background
    }

    @Test
    fun resultScreenLinksTheSmartHomeAndGoesHome() {
        bound("SN-R-1")
        signInIm()
        val replies = java.util.concurrent.LinkedBlockingQueue<IMContent>()
        // Every IM message is queued, and the 2004 reply is picked out below, because other
        // messages may arrive before it.
        IMControlManager.getInstance().addCallBack { replies.add(it) }
        // type 3 with result true is the bound screen; uid and serialNum both name the robot.
        val result = open<DeviceActivity>(device().withInt("type", 3).withBoolean("result", true)
            .withString("uid", "SN-R-1").withString("serialNum", "SN-R-1").withInt("unbindAuthCode", 0))
        assertEquals("Bound", textOf(result, R.id.common_top_title_tv))
        assertEquals("Start", textOf(result, R.id.device_fg_btn_tv))

        // the robot is handed the DCA auth code of the user's linked account, and answers with its smart-home id
        val smartHome = generateSequence { replies.poll(10, java.util.concurrent.TimeUnit.SECONDS) }.first { it.messageType == "2004" }
        assertEquals("dca_SN-R-1", smartHome.result)
        // Opening this screen is expected to have signed the DCA account in as well.
        assertTrue(DCAManager.getInstance().isQuavaDorLogin())

        // the robot's KuGou activation failed: the KuGou screen opens
        Robot.on("SN-R-1").push(userId, "2005", "result" to "failed")
        waitFor { DeviceTestKit.started() }
        val kuGou = nextIntent()
        assertEquals("com.project.login.activity.KuGouActivity", kuGou.component?.className)
        assertEquals("SN-R-1", kuGou.getStringExtra("uid"))

        result.findViewById<View>(R.id.device_fg_pwd_tv).performClick()
        // The password link starts for a result. type 6 is the same password screen that
        // passwordScreenSetsTheRobotsRemotePassword opens directly.
        val password = shadowOf(result).nextStartedActivityForResult
        assertEquals(6, password.intent.getIntExtra("type", 0))
        assertFalse(password.intent.getBooleanExtra("hasPwd", true))
        result.findViewById<View>(R.id.device_fg_btn_tv).performClick()
        assertTrue(result.isFinishing)
    }

    @Test
    fun passwordScreenSetsTheRobotsRemotePassword() {
        bound("SN-P-1")
        val screen = open<DeviceActivity>(device().withInt("type", 6).withBoolean("hasPwd", false))
        assertEquals("Set password", textOf(screen, R.id.common_top_title_tv))
        // "ab12" passes the four-letters-or-digits rule that aPasswordIsFourLettersOrDigits
        // checks.
        screen.findViewById<VerificationCodeInput>(R.id.auth_code_vinput).setData("ab12")
        screen.findViewById<View>(R.id.auth_code_submit_tv).performClick()
        waitFor { screen.isFinishing }
        // The screen finishes with RESULT_OK only after the server answers. The password is then
        // stored under authCodeKey and confirmed by a toast.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("ab12", PrefsHelper.getObjectData<String>(app, PrefsHelper.authCodeKey))
        assertEquals("Password set", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPasswordIsFourLettersOrDigits() {
        // Built with a null second argument, because only checkPwd and its toast are exercised
        // here.
        val presenter = AuthCodePresenter(app, null)
        assertTrue(presenter.checkPwd("a1B2"))
        assertFalse(presenter.checkPwd("a1B"))
        assertFalse(presenter.checkPwd("a1B2c"))
        // Four characters that include an underscore fail as well, so both the length and the kind
        // of character count.
        assertFalse(presenter.checkPwd("a_12"))
        // Only the latest toast is read, which comes from the "a_12" check.
        assertEquals("The password is 4 letters or digits", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anotherUsersRobotIsUnboundWithItsRemotePassword() {
        val owner = serverUser(DeviceTestKit.newMobile())
        Accounts.bind("SN-U-1", owner["userId"].asString)
        val ownerToken = owner["access_token"].asString
        // Sets SN-U-1's remote password to "wx12" as its owner, directly on the server.
        DeviceTestKit.serverCall("robot/authCode", ownerToken, "serialNumber" to "SN-U-1", "authCode" to "wx12")
        // result false with unbindAuthCode 1 is the failed-binding screen, which offers unbinding
        // by password.
        val result = open<DeviceActivity>(device().withInt("type", 3).withBoolean("result", false).withString("mobile", "138")
            .withString("serialNum", "SN-U-1").withInt("unbindAuthCode", 1))
        result.findViewById<View>(R.id.device_fg_pwd_tv).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<VerificationCodeInput>(R.id.auth_code_vinput)
        val submit = dialog.findViewById<View>(R.id.auth_code_submit_tv)

        // A wrong password must leave the dialog open and the screen running. The one-second real
        // sleep lets the server's reply arrive, and idle() then runs it.
        input.setData("zz99")
        submit.performClick()
        idle(200)
        Thread.sleep(1000)
        idle()
        assertTrue(dialog.isShowing)
        assertFalse(result.isFinishing)

        // The right password is expected to finish the screen, close the dialog and clear the
        // owner on both the server and the robot.
        input.setData("wx12")
        submit.performClick()
        idle(200)
        waitFor { result.isFinishing }
        assertFalse(dialog.isShowing)
        assertEquals("Unbound with the password", ShadowToast.getTextOfLatestToast())
        // robot/find for the former owner now returns null data.
        assertTrue(DeviceTestKit.serverCall("robot/find", ownerToken)["data"].isJsonNull)
        assertNull(Robot.on("SN-U-1").owner)
    }

    @Test
    fun boundRobotCardShowsBatteryAndWifiAndUnbinds() {
        bound("SN-B-1")
        PrefsHelper.saveObjectData(app, PrefsHelper.authCodeKey, "ab12")
        signInIm()
        // Set before the card opens. Battery and Wi-Fi are expected to arrive from the robot,
        // hence the waitFor on the battery text.
        Robot.on("SN-B-1").apply { level = 55; wifiName = "Home 5G" }
        val card = open<DeviceActivity>(device().withInt("type", 7))
        assertEquals("Robot SN-B-1", textOf(card, R.id.bd_fg_bind_device_name_tv))
        // The password shown is the one saved under authCodeKey above.
        assertEquals("Remote password: ab12", textOf(card, R.id.bd_fg_bind_device_pwd_lb_tv))
        waitFor { textOf(card, R.id.dv_fg_electric) == "Battery 55%" }
        assertEquals("Wi-Fi Home 5G", textOf(card, R.id.dv_fg_wifi))

        card.findViewById<View>(R.id.bd_fg_bind_device_del_tv).performClick()
        // Confirms with the tip dialog's right button, whose id comes from the common library's R.
        ShadowDialog.getLatestDialog().findViewById<View>(com.project.commonlibrary.R.id.dialog_tip_right_tv).performClick()
        // After unbinding, the add-robot row takes the card's place and the stored serial is gone.
        waitFor { card.findViewById<View>(R.id.bd_fg_add_bind_ll).visibility == View.VISIBLE }
        assertEquals(View.GONE, card.findViewById<View>(R.id.bd_fg_bind_device_rl).visibility)
        assertNull(PrefsHelper.getSeriNum(app))
        assertEquals("The robot is unbound", ShadowToast.getTextOfLatestToast())
        assertNull(Robot.on("SN-B-1").owner) // free to be bound again

        (card as BaseActivity).shareViewModel?.isBlePair?.value = false // as the home tab leaves it
        card.findViewById<View>(R.id.bd_fg_add_bind_ll).performClick()
        // With isBlePair false, adding a robot is expected to start the next screen with action 2.
        assertEquals(2, nextIntent(card).getIntExtra("action", 0))
    }
}
