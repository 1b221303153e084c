/*
 * Drives sharing from a plain host activity. QQShared starts an activity for result aimed at the
 * QQ package, with the title and the local picture path as extras, and the test feeds two results
 * back through onActivityResult to see them reach the PageInitializer set on it. SharingDialog is
 * built with the same title and path, shown, checked for its three share targets and then closed
 * through its close view.
 */
package com.project.thirdloginlib

import android.app.Activity
import android.content.Intent
import android.view.View
import com.project.thirdloginlib.concrete.QQShared
import com.project.thirdloginlib.concrete.SharingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sharing.PageInitializer

/** Sharing as the u3d and chat screens do it: QQShared hands the picture to QQ, SharingDialog offers where to. */
@RunWith(RobolectricTestRunner::class)
class SharingTest {
    /**
     * setup() takes a bare Activity through create, start and resume, so QQShared can start
     * activities from it and SharingDialog can attach a window to it.
     */
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aPictureSharedToQqGoesToQqAndItsAnswerToTheScreen() {
        // Records the order in which the listener's callbacks fire. The final assertion expects
        // one entry per result fed back and nothing from onError.
        val outcome = mutableListOf<String>()
        val shared = QQShared(host)
        shared.setIThirdShare(object : PageInitializer {
            override fun onComplete(any: Any) { outcome += "done" }
            override fun onCancel() { outcome += "cancelled" }
            override fun onError(any: Any) { outcome += "failed" }
        })
        shared.share("My robot", "/sdcard/figure.png")
        // Robolectric keeps the started intent with its request code instead of launching
        // anything. The test can then read its extras and answer under the same code.
        val toQq = shadowOf(host).nextStartedActivityForResult
        assertEquals("com.tencent.mobileqq", toQq.intent.`package`)
        assertEquals("My robot", toQq.intent.getStringExtra("title"))
        assertEquals("/sdcard/figure.png", toQq.intent.getStringExtra("imageLocalUrl"))

        // An OK result with an empty Intent is expected to count as completion. A cancelled result
        // with no Intent at all is expected to count as cancellation.
        shared.onActivityResult(toQq.requestCode, Activity.RESULT_OK, Intent())
        shared.onActivityResult(toQq.requestCode, Activity.RESULT_CANCELED, null)
        assertEquals(listOf("done", "cancelled"), outcome)
    }

    @Test
    fun theSharingDialogOffersWeChatQqAndMomentsAndCloses() {
        val dialog = SharingDialog("My robot", "/sdcard/figure.png", host)
        dialog.show()
        for (target in listOf(R.id.share_wx, R.id.share_qq, R.id.share_friend)) {
            assertEquals(View.VISIBLE, dialog.findViewById<View>(target).visibility)
        }
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.close).performClick()
        assertFalse(dialog.isShowing)
    }
}
