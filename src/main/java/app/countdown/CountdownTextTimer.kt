/*
 * Adapts Android's CountDownTimer to a TextView, defaulting to 900000 ms with one-second ticks.
 * Each tick passes the view and remaining milliseconds to getTickMsg, and the finish passes the
 * view to onComplete.
 */
package app.countdown

import android.os.CountDownTimer
import android.widget.TextView
import java.text.SimpleDateFormat

class CountdownTextTimer(
    private val textView: TextView,
    // 15 minutes
    millisInFuture: Long = 900000L,
    countDownInterval: Long = 1000L,
    var onComplete: (TextView) -> Unit,
    var getTickMsg: (TextView, Long) -> Unit,
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        onComplete.invoke(textView)
        this.cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        getTickMsg.invoke(textView, millisUntilFinished)
    }

    companion object {
        //格式化时间
        @JvmStatic
        fun getFormatTime(millisUntilFinished: Long): String {
            // Treats the remaining milliseconds as an instant and keeps only minutes and seconds,
            // so any hours are dropped.
            return SimpleDateFormat("mm:ss").format(millisUntilFinished)
        }
    }
}
