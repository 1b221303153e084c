/*
 * Checks TimeFormatter's conversions between epoch millis, stored strings and display text. The zh
 * qualifier makes the day words and AM/PM markers Chinese. Times are built from today's date by
 * the helper, so the assertions hold on whatever day the tests run.
 */
package app.util2

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh")
class TimeFormatterTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Today at [hour]:[minute]. */
    private fun today(hour: Int, minute: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Test
    fun reminderTimesRoundTripThroughTheirStringForm() {
        val millis = today(9, 5)
        // getDate with no pattern gives the stored form, and getTimeMillis parses it back to the
        // same millis; today() has already zeroed the seconds and milliseconds.
        val stored = TimeFormatter.getDate(millis)
        assertEquals(millis, TimeFormatter.getTimeMillis(stored))
        // Unparsable text gives 0 instead of throwing, and a null time gives an empty string.
        assertEquals(0L, TimeFormatter.getTimeMillis("not a time"))
        assertEquals("", TimeFormatter.getDate(null, "yyyy/MM/dd HH:mm:ss"))
        // the date wheel gives "<date>:HH:mm"
        val wheel = TimeFormatter.formatDate(context, millis) + ":21:30"
        // convertStrToDate turns the wheel text into the stored form: today's date label plus
        // :21:30 becomes today at 21:30.
        assertEquals(today(21, 30), TimeFormatter.getTimeMillis(TimeFormatter.convertStrToDate(wheel)))
        // getIndex splits 9:05 into its hour and minute, 9 and 5.
        assertEquals(intArrayOf(9, 5).toList(), TimeFormatter.getIndex(millis).toList())
        // the next occurrence keeps the clock time and moves the day from today
        assertEquals(TimeFormatter.getDateByNDay(millis, 3), TimeFormatter.getTimeMillis(TimeFormatter.getCurrTimeByNDay(stored, 3)))
        // getWeekIndex follows Calendar's DAY_OF_WEEK numbering, where Sunday is 1.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_WEEK), TimeFormatter.getWeekIndex(System.currentTimeMillis()))
    }

    @Test
    fun daysNearTodayGoByNameOthersByPattern() {
        // The display is the day word, then the AM/PM marker, then a 12-hour clock: 9:05 today
        // reads 今天 上午 09:05, and 15:30 tomorrow reads 下午 03:30.
        assertEquals("今天 上午 09:05", TimeFormatter.formatTime(context, today(9, 5)))
        assertEquals("明天 下午 03:30", TimeFormatter.formatTime(context, TimeFormatter.getDateByNDay(today(15, 30), 1)))
        assertEquals("昨天 下午 11:00", TimeFormatter.formatTime(context, TimeFormatter.getDateByNDay(today(23, 0), -1)))
        val far = TimeFormatter.getDateByNDay(today(8, 0), 30)
        // Thirty days out has no day word, so it falls back to yyyy-MM-dd HH:mm.
        assertEquals(TimeFormatter.getDate(far, "yyyy-MM-dd HH:mm"), TimeFormatter.formatTime(context, far))
        // With a pattern and false, the output equals the plain pattern format, even for today.
        assertEquals(TimeFormatter.getDate(today(8, 0), "yyyy/MM/dd hh:mm:ss"),
            TimeFormatter.formatDate(context, today(8, 0), "yyyy/MM/dd hh:mm:ss", false))
        // formatDate also accepts the stored string; two days ahead reads 后天.
        assertEquals("后天 上午 08:00", TimeFormatter.formatDate(context, TimeFormatter.getDate(TimeFormatter.getDateByNDay(today(8, 0), 2))))
        // A span within one day gives the day word once, then both clock times in 24-hour form.
        assertEquals("今天 14:00-16:10", TimeFormatter.showMovieTime(context, today(14, 0), today(16, 10)))
    }

    @Test
    fun deadlinesCountFromNow() {
        val now = System.currentTimeMillis()
        // isExceedTime is true once the time has passed.
        assertTrue(TimeFormatter.isExceedTime(now - 1000))
        assertFalse(TimeFormatter.isExceedTime(now + 60_000))
        // With no window given, isTimeOut treats one minute ago as not timed out and three minutes
        // ago as timed out.
        assertFalse(TimeFormatter.isTimeOut(now - 60_000))
        assertTrue(TimeFormatter.isTimeOut(now - 3 * 60_000))
        // The second argument is the window in minutes, here 24 hours, so 23 hours ago is not
        // timed out.
        assertFalse(TimeFormatter.isTimeOut(now - 23 * 3_600_000L, 24 * 60))
        // Counts calendar days, not elapsed time: 00:01 two days ahead against 23:59 today is only
        // 24 h 2 min apart, yet gives 2.
        assertEquals(2L, TimeFormatter.getBetweenDay(TimeFormatter.getDateByNDay(today(0, 1), 2), today(23, 59)))
    }

    @Test
    fun dateWheelRunsFromTodayToTheEndDay() {
        val start = today(10, 0)
        // A 365-day span gives 366 entries because both ends are included.
        val (labels, days) = TimeFormatter.getPerDaysByStartAndEndDate(context, start, TimeFormatter.getDateByNDay(start, 365))
        assertEquals(366, days.size)
        // Only the first three days carry day words; later ones fall back to yyyy-MM-dd.
        assertEquals(listOf("今天", "明天", "后天"), labels.take(3))
        assertEquals(TimeFormatter.getDate(days[3], "yyyy-MM-dd"), labels[3])
        // convertInt reads 90 minutes as 01:30.
        assertEquals("01:30", TimeFormatter.convertInt(90))
    }

    @Test
    fun repeatDaysReadAsThePickerLabelsThem() {
        // No repeat days reads 永不.
        assertEquals("永不", TimeFormatter.weekMsg(context, null))
        // Selected days are joined with no separator, and all seven read 每天.
        assertEquals("周一周三", TimeFormatter.weekMsg(context, setOf("1", "3")))
        assertEquals("每天", TimeFormatter.weekMsg(context, (1..7).map { "$it" }.toSet()))
    }
}
