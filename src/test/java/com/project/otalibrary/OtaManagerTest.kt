/*
 * Tests the app-update check against the local server, with the update dialog driven through its
 * buttons. Each flow signs in, publishes a release through Accounts, and runs checkoutAppUpdate on
 * an OtaManager built over an OtaPresenter whose view keeps the VersionModel it is handed. It then
 * calls handlerOTA and clicks the dialog buttons. The version-comparison test needs no server.
 */
package com.project.otalibrary

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import com.trello.rxlifecycle4.LifecycleProvider
import android.view.View
import com.project.baselibrary.base.BaseApplication
import com.project.globalinfolibrary.VersionModel
import com.project.mine.MineTest
import com.project.mine.MineTest.app
import com.project.otalibrary.presenter.OtaManager
import com.project.otalibrary.presenter.OtaPresenter
import kotlinx.coroutines.runBlocking
import localserver.Accounts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.project.commonlibrary.R as CommonR

/** The app's OTA check (OtaPresenter) and its dialogs (OtaManager), as the main screen's view model runs them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OtaManagerTest {
    /**
     * Runs after every test so that sign-in state from one test does not reach the next.
     */
    @After
    fun leave() = MineTest.leave()

    /**
     * Holds the last model given to otaResult; after a check that offers nothing it stays null, as
     * the first test asserts for an older release.
     */
    private var result: VersionModel? = null
    // the main screen implements it; OTA shows the result alone
    private val view = object : OtaPresenter.OtaView {
        override fun otaResult(model: VersionModel?) {
            result = model
        }

        override fun showLoading() {}
        override fun closeLoading() {}
        override fun showToast(msg: String?) {}
        // Throws when read, so any path these tests take must not ask for a lifecycle provider, or
        // the test fails.
        override val lifecycleProvider: LifecycleProvider<*> get() = throw UnsupportedOperationException()
        // Returns the Robolectric application, so dialogs and started activities can be read back
        // through shadowOf(app).
        override val viewContext: Context get() = app
    }

    // the main screen's view model subclasses it with its device update; the app update is all here
    private fun manager() = object : OtaManager(app, OtaPresenter(view)) {
        override fun autoUpdateVersion() {}
        override fun checkoutDeviceVersion() {}
        override fun updateDeviceVersion() {}
    }

    /**
     * Reads from the dialog shown most recently, so it must be called after handlerOTA has opened
     * one.
     */
    private fun button(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    @Test
    fun aPublishedVersionIsOfferedAndItsDownloadOpened() {
        MineTest.signIn()
        // a release older than this app (1.10.0) is not offered
        Accounts.publish("AIBOX_APP", 105, "1.0.5", "Older", ByteArray(8))
        // runBlocking waits for the suspending check to finish, so result is already set when the
        // next line asserts on it.
        runBlocking { manager().checkoutAppUpdate() }
        assertEquals(null, result)
        Accounts.publish("AIBOX_APP", 120, "1.20.0", "Talks faster", ByteArray(8))
        val manager = manager()
        runBlocking { manager.checkoutAppUpdate() }
        assertEquals("1.20.0", result?.data?.version)

        var status: Boolean? = null
        // The callback receives the button's outcome; status stays null until a button is clicked.
        manager.handlerOTA(result!!) { status = it }
        assertEquals(View.VISIBLE, button(CommonR.id.dialog_tip_left_tv).visibility)
        button(CommonR.id.dialog_tip_right_tv).performClick()
        assertEquals(true, status)
        // With no store app installed, the right button starts an ACTION_VIEW intent on the
        // release's own url.
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(result!!.data!!.url, browser.dataString)

        // with an app store installed, the store opens at the app instead
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        // Once the store package is registered, hanleDownload opens a market: URI built from the
        // app's package name instead of the download url.
        manager.hanleDownload(result!!.data!!.url)
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun aForcedVersionLeavesOnlyItsUpdateButton() {
        MineTest.signIn()
        Accounts.publish("AIBOX_APP", 121, "1.21.0", "Must have", ByteArray(8), forced = 1)
        val manager = manager()
        runBlocking { manager.checkoutAppUpdate() }
        var status: Boolean? = null
        // With isForce true the right button is gone and the left one reports false, yet the
        // dialog stays shown, so the user cannot dismiss it.
        manager.handlerOTA(result!!, isForce = true) { status = it }
        assertEquals(View.GONE, button(CommonR.id.dialog_tip_right_tv).visibility)
        button(CommonR.id.dialog_tip_left_tv).performClick()
        assertEquals(false, status)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun versionsCompareByTheirNumbers() {
        // The assertions show numeric comparison: 1.9.5 counts as below 1.10.0 because 9 < 10,
        // although as text "1.9.5" sorts after "1.10.0"; isForced treats null as forced.
        val manager = manager() // this app is 1.10.0
        assertTrue(manager.hasUpdate("1.9.5"))
        assertFalse(manager.hasUpdate("1.10.0"))
        assertFalse(manager.hasUpdate("1.11.0"))
        assertTrue(manager.isForced("1.9.5"))
        assertFalse(manager.isForced("1.10.0"))
        assertFalse(manager.isForced("2.0.0"))
        assertTrue(manager.isForced(null))
    }
}
