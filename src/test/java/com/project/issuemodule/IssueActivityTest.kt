/*
 * Covers the question-and-answer screens of IssueActivity against LocalServer: listing, deleting,
 * viewing, adding typed and recorded answers, input limits and the fifty-question cap. Each test
 * makes a TestUser, which signs in and holds the stack of open screens. It seeds records with
 * keep, opens the list through openList and moves on with tap, next, back and hold. Results are
 * checked both on screen and in user.records, which reads what the server stored; make and
 * newQuestion share the path from the list's add button to the make screen.
 */
package com.project.issuemodule

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.project.baselibrary.base.BaseApplication
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.issuemodule.ui.activity.IssueActivity
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

// the app's Application (ObexApplication, not in the build yet) is a BaseApplication, which the fragments ask for
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class IssueActivityTest {

    /**
     * Opens the list through its route with an Int gender, which TestUser.open passes on with
     * withInt, and returns its RecyclerView.
     */
    private fun TestUser.openList(): RecyclerView =
        open<IssueActivity>("/issue/IssueActivity", "avatar" to "", "gender" to 1).findViewById(R.id.issue_fg_list_rv)

    /**
     * Titles of the rows currently laid out, in order; only attached children are read, so rows
     * scrolled out of view are not counted.
     */
    private fun questions(list: RecyclerView) = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.ad_user_fd_title_tv).text.toString()
    }

    /** From the list, the make screen, with [question] typed and saved when the tip asks. */
    private fun TestUser.make(question: String, answer: String = "", voiceSeconds: Long = 0) {
        tap(top.findViewById(R.id.issue_fg_add_tv))
        // The list starts the make screen for a result, so next, which reads the pending
        // for-result start, is the one that opens it.
        val make = next<IssueActivity>()
        make.findViewById<EditText>(R.id.issue_fg_q_et).setText(question)
        if (voiceSeconds > 0) {
            tap(make.findViewById(R.id.issue_fg_voice_tv))
            hold(make.findViewById(com.project.componentlibrary.R.id.issueBtnRl), voiceSeconds)
            // The voice row only appears once the held recording has become an answer.
            waitFor("the recording") { make.findViewById<View>(R.id.issue_fg_vc_tv).visibility == View.VISIBLE }
        } else {
            make.findViewById<EditText>(R.id.issue_fg_a_et).setText(answer)
        }
        tap(make.findViewById(R.id.issue_fmg_add_tv))
        // Saving may ask for confirmation. The right button is tapped only while a dialog is
        // showing, so a save with no tip, or one refused before the tip, goes on untouched.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.dialog_tip_right_tv)?.performClick()
        // Lets the save request and whatever it posts finish before the caller checks the records.
        settle()
    }

    @Test
    fun listsTheUsersQuestionsAndDeletesOne() {
        // The same flow runs on both server keys, each time with a new TestUser, so ids and
        // records stay apart between the rounds.
        for (server in listOf("0", "54u0haaf5wm")) {
            val user = TestUser(server)
            user.keep("qa", "question" to "Who are you?", "answer" to "Your robot", "answerType" to 0)
            user.keep("qa", "question" to "How old are you?", "answer" to "Two", "answerType" to 0)
            val list = user.openList()
            waitFor("the list") { list.childCount == 2 }
            assertEquals(listOf("Who are you?", "How old are you?"), questions(list))

            // The delete icon on the first row removes that question from both the list and the
            // server's records.
            tap(list.getChildAt(0).findViewById(R.id.ad_issue_del_iv))
            waitFor("the delete") { list.childCount == 1 }
            assertEquals(listOf("How old are you?"), questions(list))
            assertEquals(listOf("How old are you?"), user.records("qa").map { it.get("question").asString })
        }
    }

    @Test
    fun showsOneQuestionAndPlaysItsVoiceAnswer() {
        val user = TestUser("54u0haaf5wm")
        val url = "${LocalServer.url}/files/qa/${user.id}/answer.wav"
        // MediaInfo(3000, 0) lets the shadow player open this URL with a length of 3000 ms and no
        // preparation delay, so playing it can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3000, 0))
        user.keep("qa", "question" to "Sing", "answer" to url, "answerType" to 1, "duration" to 3)
        val list = user.openList()
        waitFor("the list") { list.childCount == 1 }

        tap(list.getChildAt(0))
        settle()
        val shown = (user.top as IssueActivity).supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
        assertEquals("Sing", shown.findViewById<TextView>(R.id.adapter_home_ask_tv).text)
        val answer = shown.findViewById<TextView>(R.id.adapter_home_answer_tv)
        // The stored duration of 3 is shown with a trailing double quote as the answer's label.
        assertEquals("3\"", answer.text)
        answer.performClick()
        // A tap on the answer starts playing that very URL.
        assertTrue(VoicePlayerManager.vPlayer.isPlayIng(url))
    }

    @Test
    fun addsATypedAnswer() {
        val user = TestUser("54u0haaf5wm")
        val list = user.openList()
        user.make("What is your name?", "Obex")
        val saved = user.records("qa").single()
        assertEquals("What is your name?", saved.get("question").asString)
        assertEquals("Obex", saved.get("answer").asString)
        // "0" marks a typed answer here, and "1" a recorded one in the next test.
        assertEquals("0", saved.get("answerType").asString)

        // A successful save finishes the make screen; back then hands its result to the list,
        // which reloads.
        assertTrue(user.top.isFinishing)
        user.back()
        waitFor("the new question in the list") { questions(list) == listOf("What is your name?") }
    }

    @Test
    fun addsARecordedAnswerUploadedToTheServer() {
        val user = TestUser("0")
        user.openList()
        user.make("Sing a song", voiceSeconds = 2)
        waitFor("the upload and the save") { user.records("qa").isNotEmpty() }
        val saved = user.records("qa").single()
        assertEquals("1", saved.get("answerType").asString)
        // The answer is a URL into the server's files. The part after /files/ is the storage key,
        // such as qa/<user id>/<name>.wav, and the uploaded bytes must be stored under it.
        val key = saved.get("answer").asString.substringAfter("/files/")
        assertTrue(key, key.startsWith("qa/${user.id}/") && key.endsWith(".wav"))
        assertTrue(LocalServer.files[key]!!.isNotEmpty())
        // Only one second or more is required of the two-second hold.
        assertTrue(saved.get("duration").asInt >= 1)
    }

    /** From the list, the make screen of a new question. */
    private fun TestUser.newQuestion(): IssueActivity {
        openList()
        tap(top.findViewById(R.id.issue_fg_add_tv))
        return next()
    }

    @Test
    fun aRecordingSlidUpPastTheLineIsCancelled() {
        val make = TestUser("0").newQuestion()
        tap(make.findViewById(R.id.issue_fg_voice_tv))
        val button = make.findViewById<View>(com.project.componentlibrary.R.id.issueBtnRl)
        // Here the finger moves 400 pixels up before it is lifted.
        hold(button, 2, slideUp = true)
        assertEquals(View.VISIBLE, button.visibility) // ready to record again, nothing kept
        assertFalse(make.findViewById<View>(R.id.issue_fg_vc_tv).visibility == View.VISIBLE)
    }

    @Test
    fun aQuestionTakesUpTo30CharactersAndAnAnswerUpTo200() {
        val make = TestUser("0").newQuestion()
        val question = make.findViewById<EditText>(R.id.issue_fg_q_et)
        val answer = make.findViewById<EditText>(R.id.issue_fg_a_et)
        val questionTip = make.findViewById<TextView>(R.id.issue_fmg_question_tv)
        val answerTip = make.findViewById<TextView>(R.id.issue_fmg_reply_tv)

        // Both are one over the limit: 31 characters shows the question tip, and 201 sets the
        // answer tip to the max-length text.
        question.setText("q".repeat(31))
        answer.setText("a".repeat(201))
        assertEquals(View.VISIBLE, questionTip.visibility)
        assertEquals(make.getString(R.string.issue_a_max_length), answerTip.text)
        // With either field over its limit, saving stops before the confirm dialog.
        tap(make.findViewById(R.id.issue_fmg_add_tv))
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)

        // At the limits, 30 and 200 characters, both tips hide and saving reaches the dialog.
        question.setText("q".repeat(30))
        answer.setText("a".repeat(200))
        assertEquals(View.GONE, questionTip.visibility)
        assertEquals(View.GONE, answerTip.visibility)
        tap(make.findViewById(R.id.issue_fmg_add_tv))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun noMoreThan50Questions() {
        val user = TestUser("54u0haaf5wm")
        // Forty-nine questions, q0 to q48, are on the server when the list opens.
        repeat(49) { user.keep("qa", "question" to "q$it", "answer" to "a", "answerType" to 0) }
        val list = user.openList()
        // a 50th comes from elsewhere while the list shows 49: the server refuses a 51st
        user.keep("qa", "question" to "q49", "answer" to "a", "answerType" to 0)
        user.make("q50", "a")
        // The server's refusal shows as this toast and leaves exactly fifty records.
        assertEquals(user.app.getString(R.string.issue_createMac50_number), ShadowToast.getTextOfLatestToast())
        assertEquals(50, user.records("qa").size)

        // The refused save leaves the make screen open, so it is finished here, because back
        // expects the top screen to have finished.
        user.top.finish()
        user.back()
        // Back on the list, its reload shows all fifty; itemCount counts the adapter's items, not
        // only the rows laid out.
        waitFor("the full list") { list.adapter!!.itemCount == 50 }
        // At fifty, the add button shows the cap dialog with 50 in its text.
        tap(list.rootView.findViewById(R.id.issue_fg_add_tv))
        assertEquals(user.app.getString(R.string.issue_create_max, 50), ShadowDialog.getLatestDialog()
            .findViewById<TextView>(R.id.dialog_tip_content_tv).text)
    }
}
