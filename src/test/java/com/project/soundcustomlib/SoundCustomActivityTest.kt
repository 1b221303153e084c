/*
 * Tests voice cloning: the speaker list's "My voices" grid, the guide and agreement screens,
 * SoundCustomActivity's five recorded paragraphs, and its noise check. SoundUser signs a user in,
 * seeds LocalServer "voice" records and keeps the opened screens in a stack. The same records are
 * what the tests read back after deletes and uploads. microphone sets the level AudioRecord reads,
 * and hold, wait and idle move the main looper's clock on while sleeping real time, so recorders
 * and LocalServer can answer on their own threads.
 */
package com.project.soundcustomlib

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.project.componentlibrary.FileManager
import com.project.soundcustomlib.activity.SoundCustomActivity
import com.project.soundcustomlib.model.UserBean
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Every test runs on a phone-sized configuration of 360 by 640 dp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SoundCustomActivityTest {

    /** The speaker list's second tab, "My voices", once the user's voices are in it. */
    private fun SoundUser.openMyVoices(): GridView {
        val screen = openSpeakers()
        screen.findViewById<TabLayout>(R.id.tablayout).getTabAt(1)!!.select()
        // The tab's grid appears only after the selection is handled, so the test waits for it
        // before waiting for its items.
        idle { screen.findViewById<GridView>(R.id.custom_gridView) != null }
        return screen.findViewById<GridView>(R.id.custom_gridView).loaded()
    }

    private fun GridView.status(position: Int) = (adapter.getItem(position) as UserBean).status

    /** The recording screen as the guide opens it, once its noise check has run. */
    private fun SoundUser.openRecording(): Activity {
        // The screen is opened with "type" 1, and the 1.5 s wait lets its noise check finish
        // before any test taps.
        val screen = open(Intent(app, SoundCustomActivity::class.java).putExtra("type", 1))
        wait(1.5)
        return screen
    }

    @Test
    fun listsPlaysAndDeletesClonedVoices() {
        val user = SoundUser(gender = 2)
        // A voice with status 2 is listed as usable; the one with status 1 is the failed clone
        // removed below.
        user.keep("voice", "type" to 2, "status" to 2, "name" to "Mum", "gender" to 2, "voiceName" to "custom_mum")
        val failed = user.keep("voice", "type" to 2, "status" to 1, "name" to "Try", "gender" to 2, "voiceName" to "custom_try")
        val grid = user.openMyVoices()
        // the add tile counts the clones left of the user's three
        assertEquals(listOf("Clone a voice (1/3)", "Mum", "Try"), grid.names())

        grid.tap(1)
        // Tapping a voice plays it.
        assertEquals(UserBean.SELECT_PLAYING, grid.status(1))
        // the speech fetched is kept (on a worker thread, while the loading shows), then played
        val speech = File(FileManager.manager.wavPath, "test.wav")
        // The saved file must be a 44-byte header plus 4800 bytes for each character of the spoken
        // text. Its 44 characters give 44 + 44 × 4800 = 211244 bytes.
        idle { speech.length() == 44L + "Hello, I am your robot. This is how I sound.".length * 4800 }
        // The players report one second of sound, so after 1.2 s the voice is back to UNSELECT.
        wait(1.2)
        assertEquals(UserBean.UNSELECT, grid.status(1))

        // a failed clone: pressed and held, it shows the bin; a tap then deletes it
        grid.onItemLongClickListener.onItemLongClick(grid, grid.getChildAt(2), 2, 2)
        wait()
        assertEquals(UserBean.EXPIRED, grid.status(2))
        grid.tap(2)
        assertEquals(listOf("Clone a voice (1/3)", "Mum"), grid.names())
        // The record itself is gone from the server, not just from the grid.
        assertTrue(failed !in user.records("voice"))

        // The add tile asks first, and confirming starts SoundCustomActivity for a result.
        grid.tap(0)
        ShadowDialog.getLatestDialog().findViewById<View>(com.project.commonlibrary.R.id.dialog_tip_right_tv).performClick()
        assertEquals(SoundCustomActivity::class.java.name, shadowOf(user.top).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun clonesAVoiceFromFiveRecordedParagraphs() {
        val user = SoundUser(gender = 2)
        val grid = user.openMyVoices()
        grid.tap(0)
        ShadowDialog.getLatestDialog().findViewById<View>(com.project.commonlibrary.R.id.dialog_tip_right_tv).performClick()
        user.next().tapText("Clone a voice")
        val guide = user.next()
        // the terms must be agreed to first; their link opens them on the sign-in module's web page
        guide.tapText("Start recording")
        assertEquals("Please read and agree to the user agreement and the privacy policy first", ShadowToast.getTextOfLatestToast())
        guide.tap(com.project.componentlibrary.R.id.clause_text)
        // The clause link starts a screen with the "type" extra 8.
        assertEquals(8, shadowOf(user.app).nextStartedActivity.getIntExtra("type", 0))
        guide.tap(com.project.componentlibrary.R.id.clause_radio_bt)
        guide.tapText("Start recording")

        val record = user.next()
        wait(1.5)
        record.tap(R.id.startRecord)
        val microphone = record.findViewById<View>(R.id.recordVoiceView)
        // Each paragraph is held for 31 s, over the 30-second minimum. The last paragraph's button
        // reads "Done" instead of "Next paragraph".
        for (paragraph in 1..5) {
            hold(microphone, 31)
            assertTrue(record.findViewById<View>(R.id.voicePlayView).isShown)
            record.tapText(if (paragraph < 5) "Next paragraph" else "Done")
        }
        record.findViewById<EditText>(R.id.editText).setText("Me")
        record.tap(R.id.sure1)
        record.tap(R.id.speaker_gender_woman)
        record.tap(R.id.sure2)
        idle { record.isFinishing }
        // back() pops the finished screens and hands each one's result to the screen below, down
        // to the grid.
        user.back()

        // the five takes went up as one WAV, which the server made a voice of
        idle { user.records("voice").size == 1 }
        val voice = user.records("voice").single()
        assertEquals(listOf("Me", "2"), listOf(voice.get("name").asString, voice.get("gender").asString))
        val wav = LocalServer.files[voice.get("voiceUrl").asString.substringAfter("/files/")]!!
        val header = ByteBuffer.wrap(wav, 0, 44).order(ByteOrder.LITTLE_ENDIAN)
        // RIFF size at offset 4 is the file size minus 8, and data size at offset 40 is the size
        // minus 44. Both span the whole file, so the five takes sit under one header.
        assertEquals(listOf(wav.size - 8, wav.size - 44), listOf(header.getInt(4), header.getInt(40)))
        // The local takes are deleted once uploaded.
        assertTrue(File(FileManager.manager.wavPath).list()!!.isEmpty())
        // With one voice, 3 − 1 = 2 clones are left.
        idle { grid.names() == listOf("Clone a voice (2/3)", "Me") }
    }

    @Test
    fun keepsOnlyTakesOfThirtySecondsAndMore() {
        val user = SoundUser(gender = 2)
        val record = user.openRecording()
        record.tap(R.id.startRecord)
        val microphone = record.findViewById<View>(R.id.recordVoiceView)
        val takes = File(FileManager.manager.wavPath)
        // A 29-second take is kept neither as done nor as a step forward: the screen asks for it
        // again, and the counter stays at 1/5.
        hold(microphone, 29)
        assertEquals("Press and hold to record again", record.findViewById<TextView>(R.id.record_tv).text.toString())
        record.tapText("Next paragraph")
        assertEquals("Record at least 30 seconds of this paragraph first", ShadowToast.getTextOfLatestToast())
        assertTrue(record.find("1/5") != null)
        // sliding up while recording cancels the take, however long
        hold(microphone, 40, slideUp = true)
        assertTrue(takes.list()!!.isEmpty())
        // Exactly 30 s is enough, and it leaves one take file.
        hold(microphone, 30)
        assertEquals(1, takes.list()!!.size)
        record.tapText("Next paragraph")
        assertTrue(record.find("2/5") != null)
    }

    @Test
    fun aTakePlaysAgainOnceItHasPlayedToTheEnd() {
        val user = SoundUser(gender = 2)
        val record = user.openRecording()
        record.tap(R.id.startRecord)
        hold(record.findViewById(R.id.recordVoiceView), 30)
        val take = record.findViewById<View>(R.id.voicePlayView)
        val bar = take.findViewById<ProgressBar>(R.id.seekbar)
        tap(take.findViewById(R.id.play))
        // Waiting 31 s lets the 30-second take play to its end.
        wait(31.0)
        // played to its end: the next tap plays it again from the start
        tap(take.findViewById(R.id.play))
        wait(2.0)
        // Two seconds into the second play the bar is near the start, not stuck at the end.
        assertTrue("${bar.progress}", bar.progress in 1..5)
    }

    @Test
    fun recordsOnlyInAQuietRoom() {
        val user = SoundUser(gender = 2)
        // An amplitude of 20000 out of 32767 makes the room too noisy, and the screen shows 83 dB.
        microphone(20000)
        val record = user.openRecording()
        val result = record.findViewById<TextView>(R.id.db_result)
        assertEquals("Too noisy: move somewhere quieter", result.text.toString())
        assertEquals("83\ndb", record.findViewById<TextView>(R.id.db).text.toString())
        microphone(1000)
        // After the microphone quietens, a tap runs the check again. The next tap closes the check
        // and starts the recording step.
        record.tap(R.id.startRecord)
        wait(1.0)
        assertEquals("Quiet enough: you can record", result.text.toString())
        record.tap(R.id.startRecord)
        assertTrue(!record.findViewById<View>(R.id.noise_check_dialog).isShown)
        assertEquals("Press and hold to record", record.findViewById<TextView>(R.id.record_tv).text.toString())
    }
}
