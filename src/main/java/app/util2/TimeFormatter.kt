package app.util2

import android.content.Context
import app.clock.ClockTagProvider
import com.project.commonlibrary.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Times as the chat, reminder and order screens show them. A reminder's time is kept as a
 * "yyyy-MM-dd HH:mm:ss" string; the date wheel's entries read "yyyy-MM-dd:HH:mm".
 */
object TimeFormatter {
    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    private const val DATE = "yyyy-MM-dd"
    private const val WHEEL = "yyyy-MM-dd:HH:mm"
    private const val DAY = 24 * 60 * 60 * 1000L

    /** How long after sending a chat message may be recalled, in minutes. */
    private const val RECALL_MINUTES = 2

    private fun format(millis: Long, pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    private fun parse(date: String, pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).parse(date)!!.time

    private fun calendar(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }

    private fun startOfDay(millis: Long) = calendar(millis).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** Whole days from the day of [now] to the day of [millis]: 1 is the next day, -1 the one before. */
    fun getBetweenDay(millis: Long, now: Long) = Math.round((startOfDay(millis) - startOfDay(now)) / DAY.toDouble())

    /** Yesterday, today, tomorrow and the day after by name; null for other days. */
    private fun dayName(context: Context, millis: Long) = when (getBetweenDay(millis, System.currentTimeMillis())) {
        -1L -> context.getString(R.string.clock_yesterday_tips)
        0L -> context.getString(R.string.clock_todaty_Tips)
        1L -> context.getString(R.string.tomorrow)
        2L -> context.getString(R.string.after_tomorrow)
        else -> null
    }

    /** A moment near today as "<day> <morning/afternoon> hh:mm", any other as the pattern time_format_1. */
    fun formatTime(context: Context, millis: Long) = formatDate(context, millis, context.getString(R.string.time_format_1), true)

    /** [millis] in [pattern]; when [named], a day near today goes by its name instead, as formatTime says. */
    fun formatDate(context: Context, millis: Long, pattern: String = DATE, named: Boolean = false): String {
        val day = (if (named) dayName(context, millis) else null) ?: return format(millis, pattern)
        val half = if (calendar(millis).get(Calendar.HOUR_OF_DAY) < 12) R.string.morning else R.string.afternoon
        return "$day ${context.getString(half)} ${format(millis, "hh:mm")}"
    }

    /** A reminder's time, as formatTime shows it. */
    fun formatDate(context: Context, date: String) = formatTime(context, getTimeMillis(date))

    /** A date-wheel entry, as formatTime shows it. */
    fun formatStringToDate(context: Context, value: String) = formatDate(context, convertStrToDate(value))

    /** A date-wheel entry as a reminder's time. */
    fun convertStrToDate(value: String) = format(parse(value, WHEEL), DATE_TIME)

    fun getDate(millis: Long?, pattern: String = DATE_TIME) = if (millis == null) "" else format(millis, pattern)

    /** The moment a reminder's time names; 0 when it names none. */
    fun getTimeMillis(date: String?): Long {
        return try {
            parse(date ?: return 0, DATE_TIME)
        } catch (e: ParseException) {
            0
        }
    }

    fun isExceedTime(millis: Long) = millis < System.currentTimeMillis()

    /** Whether more than [minutes] have gone by since [millis]. */
    fun isTimeOut(millis: Long, minutes: Int = RECALL_MINUTES) = System.currentTimeMillis() - millis > minutes * 60_000L

    /** The day of the week as Calendar counts it: 1 Sunday, 2 Monday ... 7 Saturday. */
    fun getWeekIndex(millis: Long) = calendar(millis).get(Calendar.DAY_OF_WEEK)

    /** The clock time of the reminder time [date] on the day [n] days from today, as a reminder's time. */
    fun getCurrTimeByNDay(date: String, n: Int): String {
        val time = calendar(getTimeMillis(date))
        val day = calendar(getDateByNDay(System.currentTimeMillis(), n)).apply {
            set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, time.get(Calendar.MINUTE))
            set(Calendar.SECOND, time.get(Calendar.SECOND))
        }
        return format(day.timeInMillis, DATE_TIME)
    }

    fun getDateByNDay(millis: Long, n: Int) = calendar(millis).apply { add(Calendar.DAY_OF_MONTH, n) }.timeInMillis

    /** The date wheel from [start] to [end]: each day's label (its name near today, else its date) and its moment. */
    fun getPerDaysByStartAndEndDate(context: Context, start: Long, end: Long): Pair<List<String>, List<Long>> {
        val days = generateSequence(start) { getDateByNDay(it, 1) }.takeWhile { it <= end }.toList()
        return days.map { dayName(context, it) ?: format(it, DATE) } to days
    }

    /** The hour and the minute of [millis]: their places on the time wheels. */
    fun getIndex(millis: Long) = calendar(millis).let { intArrayOf(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }

    /** A count of seconds as "mm:ss". */
    fun convertInt(seconds: Int) = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)

    /** A film's showing: "<day> HH:mm-HH:mm", the day by name near today, else "MM-dd". */
    fun showMovieTime(context: Context, begin: Long?, end: Long?): String {
        if (begin == null || end == null) return ""
        return "${dayName(context, begin) ?: format(begin, "MM-dd")} ${format(begin, "HH:mm")}-${format(end, "HH:mm")}"
    }

    /** A reminder's repeat days (its cycle, split) as the day picker labels them: never, every day, or each day in turn. */
    fun weekMsg(context: Context, days: Set<String>?): String {
        val tags = ClockTagProvider.getArrayTag(context)
        val picked = days.orEmpty().mapNotNull { it.toIntOrNull() }
        return when (picked.size) {
            0 -> tags[0]
            7 -> context.getString(R.string.click_everyDay_tips)
            else -> picked.mapNotNull { tags.getOrNull(it) }.joinToString("")
        }
    }
}
