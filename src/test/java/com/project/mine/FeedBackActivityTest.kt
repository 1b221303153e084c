/*
 * Exercises FeedBackActivity in both modes. With no type it is the feedback form: its photo
 * picking, its upload and its length and empty limits. With type 1 it lists the user's saved
 * feedback and opens a reply. Feedback is read and written on the server through
 * LocalServer.records, keyed by "feedback/" plus the user id. The list test seeds two entries by
 * calling the server directly and then marks the second as answered. It opens the list only after
 * that, so the first load shows the reply.
 */
package com.project.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.project.baselibrary.base.BaseApplication
import com.project.mine.MineTest.app
import com.project.mine.MineTest.click
import com.project.mine.MineTest.signIn
import com.project.mine.MineTest.waitFor
import com.project.mine.ui.activity.FeedBackActivity
import java.io.File
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Feedback, as the Mine tab's row opens it (no type), and the user's feedback list and replies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FeedBackActivityTest {
    @After
    fun leave() = MineTest.leave()


    @Test
    fun feedbackWithAPhotoIsUploadedAndSaved() {
        val user = signIn()
        // Without this grant, the add-picture tap would stop at a permission request instead of
        // offering the album.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        feedback.findViewById<EditText>(R.id.ff_fd_content_et).setText("The robot stops talking")
        click(feedback, R.id.ff_fd_add_pic_iv)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_select_photo_tv).performClick()
        // the album answers with one picture
        val picture = File(app.cacheDir, "snap.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val album = shadowOf(feedback).nextStartedActivityForResult
        // The result is delivered under the key the album library answers with, holding one Photo
        // pointing at the file above.
        shadowOf(feedback).receiveResult(album.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", arrayListOf(Photo(picture.path))))
        assertEquals(View.VISIBLE, feedback.findViewById<View>(R.id.ff_fd_pic_one_apl).visibility)

        click(feedback, R.id.ff_fd_submit_tv)
        waitFor { feedback.isFinishing }
        // last() is the entry this submit just saved, because it is appended after any earlier
        // ones.
        val saved = LocalServer.records["feedback/$user"]!!.last()
        assertEquals("The robot stops talking", saved["question"].asString)
        val url = saved["feedbackUrls"].asString
        // The photo is stored under the user's feedback folder and the saved URL points at that
        // path.
        assertTrue(url, url.endsWith("/files/feedback/$user/snap.jpg"))
        assertEquals(64, LocalServer.files["feedback/$user/snap.jpg"]?.size)
        // After the form closes, the app starts an activity with type 1, the same extra the list
        // test uses to open the list.
        assertEquals(1, shadowOf(app).nextStartedActivity.getIntExtra("type", 0))
    }

    @Test
    fun feedbackIsCutAt600CharactersAndNotSentEmpty() {
        signIn()
        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val content = feedback.findViewById<EditText>(R.id.ff_fd_content_et)
        content.setText("a".repeat(650))
        // The field keeps at most 600 characters, so the 650 typed are cut to 600.
        assertEquals(600, content.text.length)
        assertEquals("0/600", feedback.findViewById<TextView>(R.id.ff_fd_watch_num_tv).text)
        content.setText("")
        // Submitting is disabled while the content is empty.
        assertFalse(feedback.findViewById<View>(R.id.ff_fd_submit_tv).isEnabled)
    }

    @Test
    fun myFeedbackListsWhatWasSentAndShowsAReply() {
        val user = signIn()
        MineTest.call("feedback/save", "question" to "Waiting")
        // The saves are made in this order, so "Answered" is expected at adapter position 1.
        MineTest.call("feedback/save", "question" to "Answered")
        // the support desk answers the second
        LocalServer.records["feedback/$user"]!!.last().apply { addProperty("status", 1); addProperty("reply", "Fixed in 2.0") }

        val list = Robolectric.buildActivity(FeedBackActivity::class.java,
            Intent(app, FeedBackActivity::class.java).putExtra("type", 1)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.user_fm_list_rv)
        // The list loads from the server asynchronously, so the test waits until position 1 has a
        // bound holder.
        waitFor { rows.findViewHolderForAdapterPosition(1) != null }
        val answered = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(app.getString(R.string.feedback_reply_ok), answered.findViewById<TextView>(R.id.ad_user_fd_status_tv).text)
        answered.performClick()

        // The row click starts another FeedBackActivity, and follow launches it with that intent
        // to read the question and reply.
        val reply = MineTest.follow<FeedBackActivity>()
        assertEquals("Answered", reply.findViewById<TextView>(R.id.mm_fd_question_tv).text)
        assertEquals("Fixed in 2.0", reply.findViewById<TextView>(R.id.mm_fd_reply_tv).text)
    }
}
