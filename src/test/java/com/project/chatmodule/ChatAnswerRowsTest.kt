/*
 * Drives single chat-stream rows and checks what each row reaches out to. A voice row downloads
 * its answer from the local server into the WAV folder and starts VoiceManager's player. An answer
 * given in chunks is joined by its ending marks. A failed question is sent to the robot again over
 * IM. Each test signs in before it runs and signs out of IM after it, because IMService and the
 * IMControlManager singleton keep their state from one test to the next.
 */
package com.project.chatmodule

import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.PrefsHelper
import com.project.chatmodule.ChatTestRig.app
import com.project.chatmodule.ChatTestRig.waitFor
import com.project.chatmodule.adapterprovider.ProviderMultiAdapter
import com.project.chatmodule.manager.ChatManager
import com.project.chatmodule.manager.VoiceManager
import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.service.IMService
import com.project.componentlibrary.FileManager
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import robot.Robot
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The chat stream's rows that reach out: a voice answer played, a question sent to the robot again. */
@RunWith(RobolectricTestRunner::class)
class ChatAnswerRowsTest {
    /**
     * Signing out after each test lets the next test's signInIM start from an IM layer that is
     * offline and not registered.
     */
    @After
    fun tearDown() = ChatTestRig.signOutIM()

    /**
     * Each test runs in a new Robolectric application, so the token, the user id and the routes
     * are set again before every test.
     */
    @Before
    fun setUp() = ChatTestRig.signIn()

    /** The chat stream with the one row [bean]: its list. */
    private fun stream(bean: ChatModel.ChatsBean): RecyclerView {
        val adapter = ProviderMultiAdapter()
        // The caller's bean is changed in place to hold the id, the question and the current
        // creation time the row needs; itemType and answer come from the caller.
        adapter.setList(listOf(bean.apply { uniqueId = "31"; ask = "Sing me a song"; createdTime = System.currentTimeMillis() }))
        return ChatTestRig.show(adapter)
    }

    @Test
    fun aVoiceAnswerIsFetchedAndPlayed() {
        FileManager.manager.initContext(app)   // as the chat stream does when it opens
        // 4000 bytes cycling from 0 to 49, so a copy that is cut short or out of order fails the
        // byte comparison below.
        val sound = ByteArray(4000) { (it % 50).toByte() }
        LocalServer.files["voice/answer-31.wav"] = sound
        // Every data source gets a 1000 ms duration and no preparation delay, so the shadow player
        // can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }   // the phone's player

        // itemType 5 picks the voice row; its answer is the URL of the file just put on the local
        // server, and a click on the row's root view starts the download.
        stream(ChatModel.ChatsBean().apply { itemType = 5; answer = "${LocalServer.url}/files/voice/answer-31.wav" })
            .getChildAt(0).performClick()
        // The downloaded answer is expected as test.wav in the WAV folder, which the FileManager
        // set up above provides.
        val played = File(FileManager.manager.getWavPath(), "test.wav")
        // The wait is for all 4000 bytes, not just for the file to exist, because the download may
        // still be writing.
        waitFor { played.length() == sound.size.toLong() }
        assertArrayEquals(sound, played.readBytes())
        // mediaPlayer is private to VoiceManager, so it is read by reflection; it can still be
        // null before playback starts, hence the nullable cast.
        val player = VoiceManager::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }
        waitFor { (player.get(VoiceManager) as MediaPlayer?)?.let { shadowOf(it).state } == ShadowMediaPlayer.State.STARTED }
    }

    @Test
    fun anAnswerInChunksIsShownInTheirOrderAndClearingTheStreamTakesItAway() {
        fun chunk(ending: String, text: String) = ChatModel.ChatsBean().apply { this.ending = ending; answer = text }
        val list = stream(ChatModel.ChatsBean().apply {
            // The chunks are given last first; the expected text shows they are joined by ending
            // "1", then "2", and that the "end" chunk adds ChatManager.END_TAG instead of its own
            // text.
            itemType = 1; chats = mutableListOf(chunk("end", "end"), chunk("2", " open"), chunk("1", "The flowers"))
        })
        assertEquals("The flowers open${ChatManager.END_TAG}", list.getChildAt(0).findViewById<TextView>(R.id.text2_answer).text.toString())

        (list.adapter as ProviderMultiAdapter).clear()
        // clear only notifies the adapter; the list drops its child views on the next measure and
        // layout, so the count is read after that.
        ChatTestRig.layOut(list)
        assertEquals(0, list.childCount)
    }

    @Test
    fun anAnsweredQuestionStaysAnsweredWhenTheNextIsSent() = runBlocking {
        Robot.on("SN-ASK-2")
        ChatTestRig.signInIM()
        var unanswered = 0
        // The callback counts the first question as unanswered; clearing the answer flag below
        // must keep it from ever running.
        val first = launch(Dispatchers.IO) { IMService.sendMessage("SN-ASK-2", "Hello") { unanswered++ } }
        // Gives the first send a second to get under way before its answer is marked and the next
        // question goes out.
        Thread.sleep(1000)
        IMService.unRecevied = false   // its answer comes, as the chat stream sees it
        val second = launch(Dispatchers.IO) { IMService.sendMessage("SN-ASK-2", "And you?") {} }
        first.join()   // its 30 s are over
        assertEquals(0, unanswered)
        // The second send is still waiting for its answer, so it is cancelled rather than joined.
        second.cancel()
    }

    @Test
    fun aQuestionThatFailedIsAskedOfTheRobotAgain() {
        // The saved serial number is the robot that the row's resend goes to, and it matches the
        // robot switched on below.
        PrefsHelper.saveSeriNum("SN-ASK", app)
        Robot.on("SN-ASK")
        ChatTestRig.signInIM()
        val heard = LinkedBlockingQueue<IMContent>()
        // Every IM content the app receives is queued here, so the test can wait for the robot's
        // reply.
        IMControlManager.getInstance().addCallBack { heard.add(it) }

        // itemType 0 is a question row; status -1 marks it as failed, which shows the error icon
        // checked next.
        val list = stream(ChatModel.ChatsBean().apply { itemType = 0; status = -1 })
        fun shown(id: Int) = list.getChildAt(0).findViewById<View>(id).visibility == View.VISIBLE
        assertTrue(shown(R.id.chat_it_error_iv))
        list.getChildAt(0).findViewById<View>(R.id.chat_it_error_iv).performClick()

        // the row waits for the answer again, and the robot has the question: it answers (2002, a new answer)
        waitFor { shown(R.id.send_answer) && !shown(R.id.chat_it_error_iv) }
        // poll gives null after 10 s with no message, and the comparison then fails.
        assertEquals("2002", heard.poll(10, TimeUnit.SECONDS)?.messageType)
        // unRecevied is shared state on IMService, so it is cleared here and does not carry into
        // the tests that run after.
        IMService.unRecevied = false   // as the chat stream does when the answer comes
    }
}
