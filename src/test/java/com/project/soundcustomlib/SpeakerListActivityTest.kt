package com.project.soundcustomlib

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.project.componentlibrary.FileManager
import com.project.soundcustomlib.model.UserBean
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SpeakerListActivityTest {

    private fun GridView.status(position: Int) = (adapter.getItem(position) as UserBean).status

    /** The length of the speech a synthesizer was given for [text]: a header and 150 ms of 16 kHz 16-bit tone a character. */
    private fun speech(text: String) = 44L + text.length * 4800

    @Test
    fun usesARecommendedVoiceOfTheFiguresGender() {
        val user = SoundUser(gender = 2)
        val screen = user.openSpeakers()
        val tabs = screen.findViewById<TabLayout>(R.id.tablayout)
        assertEquals(listOf("Recommended", "My voices"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val grid = screen.findViewById<GridView>(R.id.speaker_gridView).loaded()
        // no voice chosen yet: the robot speaks with the default one for its figure; the grid shows the voices of that gender
        assertEquals("娇娇", screen.findViewById<View>(R.id.current_speaker).findViewById<TextView>(R.id.speeker_name).text.toString())
        assertEquals(listOf("娇娇", "情感娇娇", "小燕"), grid.names())
        grid.tap(2)
        screen.tap(R.id.use_tv)
        assertEquals("7", LocalServer.users[user.id]!!.getAsJsonObject("voice").get("id").asString)
        assertEquals("Voice set", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusesAVoiceOfTheOtherGender() {
        val user = SoundUser(gender = 2)
        user.keep("voice", "type" to 2, "status" to 2, "name" to "Dad", "gender" to 1, "voiceName" to "custom_dad")
        val screen = user.openSpeakers()
        screen.findViewById<TabLayout>(R.id.tablayout).getTabAt(1)!!.select()
        idle { screen.findViewById<GridView>(R.id.custom_gridView) != null }
        val grid = screen.findViewById<GridView>(R.id.custom_gridView).loaded()
        grid.tap(1)
        (grid.parent as View).findViewById<View>(R.id.use_tv).performClick()
        wait()
        assertEquals("Choose a voice of the same gender as the one in use", ShadowToast.getTextOfLatestToast())
        assertEquals(null, LocalServer.users[user.id]!!.get("voice"))
    }

    @Test
    fun playsEachVoiceWithItsOwnSynthesizerAndEmotions() {
        val user = SoundUser(gender = 2)
        val screen = user.openSpeakers()
        // the text typed (below the tabs) is the one the voices read
        val text = "Hi there"
        ((screen.findViewById<View>(R.id.tablayout).parent as ViewGroup).getChildAt(2) as EditText).setText(text)
        val grid = screen.findViewById<GridView>(R.id.speaker_gridView).loaded()

        // DataBaker's: the synthesizer fetches the speech, plays it, and the voice shows as played when it ends
        grid.tap(0)
        assertEquals(UserBean.SELECT_PLAYING, grid.status(0))
        idle { File(user.app.cacheDir, "baker_tts.wav").length() == speech(text) }
        wait(1.2)
        assertEquals(UserBean.PLAYED, grid.status(0))

        // iFlytek's: AIUI says it, 200 ms a character
        grid.tap(2)
        assertEquals(listOf(UserBean.UNSELECT, UserBean.SELECT_PLAYING), listOf(grid.status(0), grid.status(2)))
        wait(1.8)
        assertEquals(UserBean.PLAYED, grid.status(2))

        // an "emo" voice asks for the emotion first, and speaks with it
        grid.tap(1)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.happy).performClick()
        wait()
        idle { File(FileManager.manager.wavPath, "test.wav").length() == speech(text) }
        assertTrue(!sheet.isShowing)
    }
}
