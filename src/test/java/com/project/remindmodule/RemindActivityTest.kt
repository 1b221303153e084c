/*
 * Tests the reminder list screen against the local server. A TestUser stores reminder records with
 * keepReminder and opens RemindActivity, and each test then compares the adapter's data, the row
 * views or the server's stored records. The tests cover paging and pull-to-refresh, the slide-out
 * edit and delete actions, voice playback, the removal of past one-off reminders and the next date
 * of repeating ones. The companion's helpers build reminder times and weekday rows, and
 * RemindUpdateActivityTest reuses them.
 */
package com.project.remindmodule

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.issuemodule.TestUser
import com.project.issuemodule.settle
import com.project.issuemodule.tap
import com.project.issuemodule.waitFor
import com.project.remindmodule.adapter.RemindAdapter
import com.project.remindmodule.ui.RemindActivity
import com.project.remindmodule.ui.RemindUpdateActivity
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RemindActivityTest {

    companion object {
        /** [days] from today at 08:30, as the server keeps a reminder's time. */
        fun at(days: Int): Calendar = Calendar.getInstance().apply {
            // Adds the day offset first and then fixes the time at 08:30:00.000, so two calls with
            // the same offset give equal timeInMillis, which the last test relies on.
            add(Calendar.DAY_OF_MONTH, days)
            set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }

        /**
         * Uses the same pattern as the stored reminderTime field, so a record and an expected time
         * can be compared as text.
         */
        fun text(time: Calendar): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(time.time)

        /** The day picker's row for the day [days] from today: 1 Monday ... 7 Sunday. */
        fun row(days: Int) = (at(days).get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1

        /**
         * Stores a one-off (repetition 0) text (eventType 0) reminder at 08:30 on the given day;
         * any extra pairs are passed after these defaults.
         */
        fun TestUser.keepReminder(name: String, days: Int, vararg more: Pair<String, Any>) =
            keep("remind", "eventName" to name, "reminderTime" to text(at(days)), "repetition" to 0, "eventType" to 0, *more)

        fun TestUser.openReminders(): RecyclerView =
            open<RemindActivity>("/remind/RemindActivity").findViewById(R.id.skill_fg_remind_rv)
    }

    /**
     * Reads the adapter's data rather than the laid-out rows, so it includes items that were
     * loaded but are not on screen.
     */
    private fun names(list: RecyclerView) = (list.adapter as RemindAdapter).data.map { it.eventName }

    @Test
    fun pagesThroughTheRemindersAndRefreshes() {
        val user = TestUser("54u0haaf5wm")
        // With 25 records and a first page of 10, the two scrolls below grow the list from 10 to
        // 20 and then to 25.
        repeat(25) { user.keepReminder("r$it", 1) }
        val list = user.openReminders()
        assertEquals((0..9).map { "r$it" }, names(list))

        repeat(2) {
            // Scrolling to the last item asks for the next page; settle lets the request and the
            // layout finish before the next round.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            settle()
        }
        assertEquals((0..24).map { "r$it" }, names(list))

        // Clears the server's records directly, so the refresh can only return the one reminder
        // kept next.
        user.records("remind").clear()
        user.keepReminder("fresh", 2)
        // back at the top, a pull far enough ends in the layout's refresh listener (the layout's spinner animation,
        // which calls it, is not run here)
        list.scrollToPosition(0)
        settle()
        val pull = list.parent as SwipeRefreshLayout
        // The refresh listener sits in SwipeRefreshLayout's private mListener field, so it is read
        // by reflection and called by hand.
        assertTrue(pull.isEnabled)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor("the refreshed list") { names(list) == listOf("fresh") }
        settle()
        // The settle after the refresh would have loaded a further page if one were asked for; a
        // single item shows that none was.
        assertEquals("one page: no more loads", listOf("fresh"), names(list))
    }

    @Test
    fun slidesOutARowToEditOrDeleteIt() {
        val user = TestUser("0")
        user.keepReminder("Drink water", 1)
        user.keepReminder("Go to bed", 1)
        val list = user.openReminders()
        val first = list.getChildAt(0)
        val actions = first.findViewById<View>(R.id.ad_remind_action_ll)
        assertEquals(View.GONE, actions.visibility)
        // The menu icon shows the row's action bar; delete then removes the reminder from both the
        // adapter and the server.
        tap(first.findViewById(R.id.ad_remind_menu_iv))
        assertEquals(View.VISIBLE, actions.visibility)
        tap(first.findViewById(R.id.ad_remind_del_rl))
        settle()
        assertEquals(listOf("Go to bed"), names(list))
        assertEquals(listOf("Go to bed"), user.records("remind").map { it.get("eventName").asString })

        tap(list.getChildAt(0).findViewById(R.id.ad_remind_menu_iv))
        tap(list.getChildAt(0).findViewById(R.id.ad_remind_update_rl))
        // next returns the activity started by the tap, here the edit form, prefilled with the
        // row's name.
        val edit = user.next<RemindUpdateActivity>()
        val name = edit.findViewById<EditText>(R.id.skill_fg_update_en_et)
        assertEquals("Go to bed", name.text.toString())
        name.setText("Go to sleep")
        tap(edit.findViewById(R.id.skill_fg_update_save_tv))
        settle()
        assertEquals("Go to sleep", user.records("remind").single().get("eventName").asString)
        user.back()
        // After returning, the list shows the edited name, so it reloads or updates when the edit
        // screen closes.
        assertEquals(listOf("Go to sleep"), names(list))
    }

    @Test
    fun aRowsActionsClosedAndReopenedStayOpen() {
        val user = TestUser("0")
        user.keepReminder("Drink water", 1)
        val row = user.openReminders().getChildAt(0)
        tap(row.findViewById(R.id.ad_remind_menu_iv))
        // Tapping the row while its actions are open, then tapping the menu icon again, must leave
        // the actions visible once the views settle.
        tap(row)
        tap(row.findViewById(R.id.ad_remind_menu_iv))
        settle()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ad_remind_action_ll).visibility)
    }

    @Test
    fun playsAVoiceReminder() {
        val user = TestUser("54u0haaf5wm")
        val url = "${LocalServer.url}/files/qa/${user.id}/remind.wav"
        // Registers media info for the file's data source so the shadow player can prepare it; the
        // 4000 is the duration in milliseconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(4000, 0))
        // For a voice reminder the eventName carries the file URL, and a duration of 4 is shown on
        // the row as 4".
        user.keepReminder(url, 1, "eventType" to 1, "duration" to 4)
        val voice = user.openReminders().getChildAt(0).findViewById<TextView>(R.id.ad_user_fd_even_tv)
        assertEquals("4\"", voice.text)
        voice.performClick()
        assertTrue(VoicePlayerManager.vPlayer.isPlayIng(url))
    }

    @Test
    fun expiredOneOffRemindersAreDeleted() {
        // Each check runs once for each of two server keys.
        for (server in listOf("0", "54u0haaf5wm")) {
            val user = TestUser(server)
            user.keepReminder("yesterday", -1)
            user.keepReminder("tomorrow", 1)
            user.keepReminder("every day", -1, "repetition" to 1, "cycle" to (1..7).joinToString(","))
            val list = user.openReminders()
            // The reminder dated yesterday is gone from both the screen and the server, while the
            // repeating one from yesterday stays.
            assertEquals(listOf("tomorrow", "every day"), names(list))
            assertEquals(listOf("tomorrow", "every day"), user.records("remind").map { it.get("eventName").asString })
        }
    }

    @Test
    fun aRepeatingReminderComesNextOnItsNearestDay() {
        for (server in listOf("0", "54u0haaf5wm")) {
            val user = TestUser(server)
            // Monday and tomorrow (the same day on a Sunday): tomorrow comes first
            user.keepReminder("tomorrow", -7, "repetition" to 1, "cycle" to setOf(1, row(1)).sorted().joinToString(","))
            // only yesterday's weekday: six days on
            user.keepReminder("next week", -7, "repetition" to 1, "cycle" to row(-1))
            val shown = (user.openReminders().adapter as RemindAdapter).data
            // row turns DAY_OF_WEEK (Sunday 1 … Saturday 7) into the picker's Monday 1 … Sunday 7;
            // for Thursday, (5 + 5) % 7 + 1 = 4. A reminder whose only day is yesterday's weekday
            // comes next six days on, hence at(6).
            assertEquals(listOf(at(1).timeInMillis, at(6).timeInMillis), shown.map { it.timeMillis })
        }
    }
}
