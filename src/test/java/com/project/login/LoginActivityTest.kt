package com.project.login

import app.util2.PrefsHelper
import com.project.commonlibrary.R as CommonR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The sign-in screens LoginActivity shows by its type extra, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginTestApp::class)
class LoginActivityTest {

    @Test
    fun codeLoginAsksForTheAgreementOnFirstRunThenSignsInWithTheCodeSent() {
        account("13800138000")
        val screen = openLogin()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(CommonR.id.dialog_tip_right_tv).performClick()
        assertEquals(1, PrefsHelper.getObjectData<Any?>(screen, PrefsHelper.firstInstallKey))

        screen.type(R.id.uv_lvc_phone_et, "13800138000")
        screen.tap(R.id.uv_lvc_click_tv)
        idle { localserver.Accounts.codes["13800138000"] != null }
        screen.type(R.id.uv_lvc_ver_code_et, codeFor("13800138000"))
        screen.tap(R.id.uv_fg_tip_select_rb)
        screen.tap(R.id.uv_lvc_login_tv)
        waitForToast("Signed in")
        assertNotNull(token(screen))
        assertTrue(screen.isFinishing)
    }
}
