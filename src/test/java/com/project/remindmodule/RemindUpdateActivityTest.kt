/*
 * Tests adding reminders through RemindUpdateActivity and choosing repeat days in
 * RemindCirculationActivity. Most tests open the list, tap its add icon, fill the form and save,
 * then read the server's remind records. One records a voice note and finds the uploaded file in
 * LocalServer.files. The last builds the day picker on its own from a preset day list and reads
 * the list it returns.
 */
package com.project.remindmodule

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.project.issuemodule.TestUser
import com.project.issuemodule.hold
import com.project.issuemodule.settle
import com.project.issuemodule.tap
import com.project.issuemodule.waitFor
import com.project.remindmodule.RemindActivityTest.Companion.openReminders
import com.project.remindmodule.RemindActivityTest.Companion.text
import com.project.remindmodule.ui.RemindCirculationActivity
import com.project.remindmodule.ui.RemindUpdateActivity
import com.weigan.loopview.LoopView
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RemindUpdateActivityTest {

    /**
     * Taps the add icon on the current top activity and returns the activity that tap started, so
     * the reminder list must already be open.
     */
    private fun TestUser.add(): RemindUpdateActivity {
        tap(top.findViewById(R.id.common_top_add_iv))
        return next()
    }

    /**
     * Looks the id up on this activity before tapping, so form views can be tapped by id.
     */
    private fun Activity.tap(id: Int) = tap(findViewById<View>(id))

    /** Opens the time wheels and turns the date wheel one day on: the reminder's time, tomorrow at this minute. */
    private fun RemindUpdateActivity.tomorrow(): Calendar {
        // Opening the time row and settling lays out the wheels first, so dates.height is no
        // longer zero when the drag distance is worked out.
        tap(R.id.skill_fg_update_time_rl)
        settle()
        val dates = findViewById<LoopView>(R.id.one)
        fun drag(action: Int, y: Float) = dates.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        drag(MotionEvent.ACTION_DOWN, 200f)
        // The upward drag covers a fifth of the date wheel's height; the returned Calendar keeps
        // the current hour and minute and zeroes the seconds.
        drag(MotionEvent.ACTION_UP, 200f - dates.height / 5f)
        return Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.SECOND, 0) }
    }

    @Test
    fun addsATextReminderWithItsTimeAndRepeatDays() {
        val user = TestUser("54u0haaf5wm")
        val list = user.openReminders()
        val add = user.add()
        // Saving without a name shows the name-required toast instead of storing a record.
        add.tap(R.id.skill_fg_update_save_tv) // no name yet
        assertEquals(add.getString(R.string.skill_Modify_skillName_tips), ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.skill_fg_update_en_et).setText("Feed the cat")

        val tomorrow = add.tomorrow()

        add.tap(R.id.skill_fg_update_c_rl)
        val days = user.next<RemindCirculationActivity>()
        // Clicks rows 1 and 3 of the day list, which the saved record shows as the cycle "1,3".
        days.findViewById<ViewGroup>(R.id.skill_fg_circle_rl).run { getChildAt(1).performClick(); getChildAt(3).performClick() }
        days.tap(R.id.back_iv)
        user.back()
        assertEquals(add.getString(R.string.clock_Monday_tips) + add.getString(R.string.clock_weekly_tips),
            add.findViewById<TextView>(R.id.skill_fg_update_circulation_wv).text)

        add.tap(R.id.skill_fg_update_save_tv)
        settle()
        val saved = user.records("remind").single()
        assertEquals("Feed the cat", saved.get("eventName").asString)
        assertEquals("1", saved.get("repetition").asString)
        assertEquals("1,3", saved.get("cycle").asString)
        // Compared as text in the stored format, so the date wheel must have moved exactly one day
        // and kept the current minute.
        assertEquals(text(tomorrow), saved.get("reminderTime").asString)
        user.back()
        assertEquals(1, list.adapter!!.itemCount)

        // the name joins the names offered next time
        val again = user.add()
        // The first tag in the offered-names row is the name saved above, and clicking it fills
        // the name field.
        val offered = again.findViewById<ViewGroup>(R.id.skill_fg_update_tag_tll).getChildAt(0) as TextView
        assertEquals("Feed the cat", offered.text)
        offered.performClick()
        assertEquals("Feed the cat", again.findViewById<EditText>(R.id.skill_fg_update_en_et).text.toString())
    }

    @Test
    fun addsARecordedReminderUploadedToTheServer() {
        val user = TestUser("0")
        user.openReminders()
        val add = user.add()
        add.tomorrow()
        add.tap(R.id.remVcLabTv)
        // Holds the record button for 2, and the recording's label only becomes visible once a
        // recording has been made.
        hold(add.findViewById(com.project.componentlibrary.R.id.issueBtnRl), 2)
        waitFor("the recording") { add.findViewById<View>(R.id.remVcTv).visibility == View.VISIBLE }
        add.tap(R.id.skill_fg_update_save_tv)
        // Saving uploads the recording before storing the reminder, so the test waits for the
        // record to appear on the server.
        waitFor("the upload and the save") { user.records("remind").isNotEmpty() }
        val saved = user.records("remind").single()
        assertEquals("1", saved.get("eventType").asString)
        // The stored eventName is the file's URL, and the part after "/files/" must lie under
        // qa/<user id>/ with non-empty bytes in LocalServer.files.
        val key = saved.get("eventName").asString.substringAfter("/files/")
        assertTrue(key, key.startsWith("qa/${user.id}/") && LocalServer.files[key]!!.isNotEmpty())
        assertTrue(saved.get("duration").asInt >= 1)
    }

    @Test
    fun picksTheRepeatDaysNeverExcludingTheOthers() {
        // The picker opens with days 1 and 3 already checked, passed under "model".
        val intent = Intent(TestUser("0").app, RemindCirculationActivity::class.java)
            .putIntegerArrayListExtra("model", arrayListOf(1, 3))
        val days = Robolectric.buildActivity(RemindCirculationActivity::class.java, intent).setup().get()
        val rows = days.findViewById<ViewGroup>(R.id.skill_fg_circle_rl)
        fun checked() = (0 until rows.childCount).filter {
            rows.getChildAt(it).findViewById<View>(R.id.custom_c_iv).visibility == View.VISIBLE
        }
        assertEquals(listOf(1, 3), checked())
        // Row 0 clears days 1 and 3, and row 7 then replaces row 0, so rows 0 and 7 are each left
        // checked alone.
        tap(rows.getChildAt(0))
        assertEquals(listOf(0), checked())
        tap(rows.getChildAt(7))
        assertEquals(listOf(7), checked())

        days.tap(R.id.back_iv)
        assertTrue(days.isFinishing)
        // Closing the picker returns the checked rows under "list", here [7].
        assertEquals(arrayListOf(7), shadowOf(days).resultIntent.getIntegerArrayListExtra("list"))
    }
}
