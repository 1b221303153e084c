/*
 * Builds a date-time picker from date, hour and minute LoopView wheels inflated from a layout, and
 * reports each scroll as the date text followed by ":HH:mm". The constructors fill the fixed hour
 * and minute lists. setData() must supply the date labels and their matching millisecond values
 * before any wheel fires, since formatSelectedTime() indexes dateMillis by the date wheel's
 * selected position.
 */
package com.project.remindmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.util2.TimeFormatter
import com.project.remindmodule.R
import com.weigan.loopview.LoopView

class WheelView : LinearLayout {

    private lateinit var dateLoop: LoopView
    private lateinit var hourLoop: LoopView
    private lateinit var minuteLoop: LoopView
    private lateinit var secondLoop: LoopView
    /**
     * Runs parallel to the date wheel's labels, so entry i holds the time for label i.
     */
    private val dateMillis = arrayListOf<Long>()
    private val hours = arrayListOf<String>()
    private val minutes = arrayListOf<String>()

    constructor(context: Context?) : super(context) {
        setupWheel()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setupWheel()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupWheel()
    }

    private fun setupWheel() {
        LayoutInflater.from(context).inflate(R.layout.remind_custom_wheel_view, this)

        dateLoop = findViewById(R.id.one)
        dateLoop.setNotLoop()

        secondLoop = findViewById(R.id.two)
        hourLoop = findViewById(R.id.three)
        minuteLoop = findViewById(R.id.four)

        // Zero-padded so hour 7 shows as "07"; each list index equals its hour or minute value.
        for (i in 0..23) {
            hours.add(if (i in 0..9) "0$i" else "$i")
        }

        hourLoop.setItems(hours)

        for (i in 0..59) {
            minutes.add(if (i in 0..9) "0$i" else "$i")
        }

        minuteLoop.setItems(minutes)
    }

    /**
     * Maps each wheel's selected index back through the lists; date index 2, hour index 9 and
     * minute index 5 give the text for dateMillis[2] followed by ":09:05".
     */
    private fun formatSelectedTime(): String {
        return "${TimeFormatter.formatDate(
            context,
            dateMillis[dateLoop.selectedItem]
        )}" +
                ":${hours[hourLoop.selectedItem]}" +
                ":${minutes[minuteLoop.selectedItem]}"
    }

    /**
     * Positions are indexes into each wheel's item list, so hourPosition 14 selects "14".
     */
    fun setCurrItem(datePosition: Int, hourPosition: Int, minutePosition: Int) {
        dateLoop.setCurrentPosition(datePosition)
        hourLoop.setCurrentPosition(hourPosition)
        minuteLoop.setCurrentPosition(minutePosition)
    }

    // The listener receives the index of the wheel that changed and the formatted selection
    fun setData(pair: Pair<List<String>, List<Long>>,
        wheelListener: (Int, String) -> Unit
    ) {
        // The label list and the millisecond list must have equal length, or formatSelectedTime()
        // can index past the end of dateMillis.
        dateLoop.setItems(pair.first)

        dateMillis.clear()
        dateMillis.addAll(pair.second)

        // Each listener reformats the whole selection, not just the wheel that moved.
        dateLoop.setListener {
            wheelListener(0, formatSelectedTime())
        }

        hourLoop.setListener {
            wheelListener(2, formatSelectedTime())
        }

        minuteLoop.setInitPosition(0)
        minuteLoop.setListener {
            wheelListener(3, formatSelectedTime())
        }

        minuteLoop.setInitPosition(0)
    }
}
