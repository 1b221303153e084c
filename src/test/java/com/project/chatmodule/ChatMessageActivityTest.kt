/*
 * Opens the message board for user 7000 through its route and uses it the way a person would. It
 * sends text with an emoji, records and sends a voice message by holding a button, recalls one
 * message and deletes another, resends a failed message, and reloads after a network error. Every
 * message the board leaves is checked in the local server's records under message/7000, read
 * through kept; msgType is 2 for text, 1 for voice and 3 once recalled. A failure is made by
 * removing the user's token from the server, and the token is restored before the retry. Rows are
 * read by adapter position, with position 0 holding the newest message.
 */
package com.project.chatmodule

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.project.chatmodule.ChatTestRig.app
import com.project.chatmodule.ChatTestRig.started
import com.project.chatmodule.ChatTestRig.waitFor
import com.project.chatmodule.presenter.ChatPresenter
import com.project.chatmodule.ui.ChatMessageActivity
import com.project.chatmodule.ui.QaMessageActivity
import com.project.componentlibrary.audio.VoicePlayerManager
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import robot.Robot

/** The message board to the robot, over the server stand-in and the IM stand-ins. */
@RunWith(RobolectricTestRunner::class)
class ChatMessageActivityTest {
    /**
     * lateinit and set only by open, so every helper that reads a view needs open to run first.
     */
    private lateinit var board: ChatMessageActivity
    /**
     * A getter, so each use reads the server's current list; getOrPut makes an empty list when the
     * server has none yet.
     */
    private val kept get() = LocalServer.records.getOrPut("message/7000") { mutableListOf() }

    @After
    fun tearDown() = ChatTestRig.signOutIM()

    @Before
    fun setUp() {
        ChatTestRig.signIn()
        // Records kept on the server would otherwise carry from one test to the next and break the
        // single() checks.
        kept.clear()
    }

    private fun open() {
        ARouter.getInstance().build("/chat/ChatMessageActivity").navigation()
        board = started(ChatMessageActivity::class.java)
        // The adapter must exist before any rows are asked for; the half second of main-thread
        // time after that lets the first list request settle.
        waitFor { board.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount >= 0 }
        ChatTestRig.idle(500)
    }

    private fun <T : View> view(id: Int): T = board.findViewById(id)
    private val rows get() = view<RecyclerView>(R.id.recyclerView)
    /**
     * Throws when the row is not laid out; rowText below gives null instead, so it can be used
     * inside waitFor.
     */
    private fun row(index: Int): View = rows.layoutManager!!.findViewByPosition(index)!!
    private fun rowText(index: Int, id: Int) =
        rows.layoutManager!!.findViewByPosition(index)?.findViewById<TextView>(id)?.text?.toString()

    private fun send(text: String) {
        view<EditText>(R.id.chatContentEt).setText(text)
        view<View>(R.id.chatSendTv).performClick()
        // A message just sent first shows as the newest row, marked unread.
        waitFor { rowText(0, R.id.chat_it_message_tv) == text && rowText(0, R.id.chat_it_read_tv) == app.getString(R.string.Message_unread) }
        waitFor { board.getItemAdapter().data[0].id != 0 } // the server's id: a recall or delete names it
    }

    /**
     * A long press on the message text opens the popup whose buttons popup clicks.
     */
    private fun longPress(index: Int) = row(index).findViewById<View>(R.id.chat_it_message_tv).performLongClick()
    private fun popup(id: Int) = shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id).performClick()

    @Test
    fun aTextWithAnEmojiIsLeftForTheRobotAndShowsReadWhenTheRobotReadsIt() {
        ChatTestRig.signInIM()
        open()
        // Switches the input to the emoji panel; its first page is a RecyclerView inside the
        // ViewPager.
        view<View>(R.id.chatSwitchEOrIIv).performClick()
        val pager = view<ViewPager>(R.id.viewPager)
        waitFor { (pager.getChildAt(0) as RecyclerView?)?.childCount ?: 0 > 0 }
        (pager.getChildAt(0) as RecyclerView).getChildAt(0).performClick()

        send("Hello robot")
        // single fails unless exactly one message was kept.
        val message: JsonObject = kept.single()
        assertEquals("Hello robot", message["content"].asString)
        // 1222 is the id of the first emoji picked above.
        assertEquals("1222", message["emojiId"].asString)
        assertEquals("2", message["msgType"].asString)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // the robot reads it (again, until the IM stand-in has the user online)
        waitFor {
            // The push is sent again on every poll, because it is lost until IM has the user
            // online; message type 3004 carries the read message's id.
            Robot.on("SN-BOARD").push("7000", "3004", "instantMessageId" to message["id"].asString)
            rowText(0, R.id.chat_it_read_tv) == app.getString(R.string.Message_Have_read)
        }
        // the server keeps it as read: the board's next list has it so
        assertEquals(1, runBlocking { ChatPresenter(app).getMessageList(null, 15) }!!.single().isRead)
    }

    @Test
    fun aRecordedVoiceIsUploadedLeftForTheRobotAndPlays() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // 16000 samples a second at 2 bytes each is 32000 bytes, which is one second of sound.
        var left = 32_000   // the microphone hears a second (16 kHz, 16 bit, mono), then silence
        // Each read fills up to [size] bytes with 64 and subtracts them from what is left; once
        // all 32000 bytes are given, reads return 0.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean) =
                minOf(size, left).also { data.fill(64, offset, offset + it); left -= it }
        })
        open()
        // Switches to voice input so that the hold button is shown.
        view<View>(R.id.chatVoiceIv).performClick()
        ChatTestRig.idle(100)
        val hold = view<View>(R.id.chatVoiceVv)
        // Pressing starts the recording; 2.5 s of looper time pass before the release, which is
        // longer than the one second of sound.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        ChatTestRig.idle(2500)
        hold.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
        // The send button shows only once the recording has ended.
        waitFor { view<View>(R.id.chatSendTv).visibility == View.VISIBLE }

        view<View>(R.id.chatSendTv).performClick()
        waitFor { kept.size > 0 && rowText(0, R.id.chat_it_read_tv) == app.getString(R.string.Message_unread) }
        val message = kept.single()
        assertEquals("1", message["msgType"].asString)
        // The part of the voice URL after /files/ is the key the upload was stored under.
        val key = message["voice"].asString.substringAfter("/files/")
        assertTrue(key, key.startsWith("instantmsg/7000/") && LocalServer.files[key]!!.isNotEmpty())

        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }   // the phone's player
        // Tapping a voice message plays its local copy.
        row(0).findViewById<View>(R.id.chat_it_message_tv).performClick()
        assertTrue(VoicePlayerManager.vPlayer.isPlayIng(board.getItemAdapter().data[0].localVoicePath))
    }

    @Test
    fun aMessageIsRecalledToBeEditedAgainAndAnotherDeleted() {
        open()
        send("First")
        // Two sends, so row 0 is Second and row 1 is First.
        send("Second")

        longPress(0)
        popup(R.id.chat_repeal_tv)
        waitFor { rowText(0, R.id.chat_it_message_tv) == app.getString(R.string.chat_recalled) }
        // The recall shows on the server as msgType 3 on the last kept message.
        assertEquals(3, kept.last()["msgType"].asInt)
        // Tapping a recalled row puts its text back into the input box.
        row(0).findViewById<View>(R.id.chat_it_message_tv).performClick()
        assertEquals("Second", view<EditText>(R.id.chatContentEt).text.toString())

        longPress(1)
        popup(R.id.chat_del_tv)
        // The confirm dialog's right button comes from the common library's layout.
        ShadowDialog.getLatestDialog().findViewById<View>(com.project.commonlibrary.R.id.dialog_tip_right_tv).performClick()
        // One record and one row remain, which is Second, now recalled.
        waitFor { kept.size == 1 && board.getItemAdapter().data.size == 1 }
    }

    @Test
    fun aMessageThatFailedIsSentAgainFromItsMark() {
        open()
        // Without the token the server refuses the send, and the row gets its error icon.
        LocalServer.tokens.remove("token-7000")
        view<EditText>(R.id.chatContentEt).setText("Are you there?")
        view<View>(R.id.chatSendTv).performClick()
        waitFor { rows.layoutManager!!.findViewByPosition(0)?.findViewById<View>(R.id.chat_it_error_iv)?.visibility == View.VISIBLE }

        LocalServer.tokens["token-7000"] = "7000"
        // Once the token is back, the error icon resends the same text.
        row(0).findViewById<View>(R.id.chat_it_error_iv).performClick()
        waitFor { kept.size == 1 && rowText(0, R.id.chat_it_read_tv) == app.getString(R.string.Message_unread) }
        assertEquals("Are you there?", kept.single()["content"].asString)
    }

    @Test
    fun theBoardListsTheMessagesKeptReloadingAfterANetworkErrorAndItsHelpPageOpens() {
        // 901 is a text message and 902 a recall with no content; 902's later createdTime puts it
        // at row 0.
        LocalServer.records["message/7000"] = mutableListOf(
            JsonObject().apply { addProperty("id", 901); addProperty("msgType", 2); addProperty("content", "Old"); addProperty("createdTime", 1L) },
            JsonObject().apply { addProperty("id", 902); addProperty("msgType", 3); addProperty("createdTime", 2L) })
        // The first load fails, so the board shows its network-error view.
        LocalServer.tokens.remove("token-7000")
        open()
        // The refresh view exists only while the error is shown.
        waitFor { board.findViewById<View>(R.id.net_error_refresh_tv) != null }

        LocalServer.tokens["token-7000"] = "7000"
        board.findViewById<View>(R.id.net_error_refresh_tv).performClick()
        waitFor { board.getItemAdapter().data.size == 2 && board.findViewById<View>(R.id.net_error_refresh_tv) == null }
        // A recalled message shows the recalled text, not its content.
        assertEquals(app.getString(R.string.chat_recalled), rowText(0, R.id.chat_it_message_tv))
        assertEquals("Old", rowText(1, R.id.chat_it_message_tv))

        // The top-right icon opens the help page.
        view<View>(R.id.top_color_right_iv).performClick()
        val help = started(QaMessageActivity::class.java)
        // The help page loads its HTML from the app's assets.
        assertEquals("file:////android_asset/chat_qa.html", shadowOf(help.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
        assertTrue(app.assets.open("chat_qa.html").reader().readText().contains("recall"))
    }
}
