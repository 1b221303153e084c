/*
 * Drops any click that comes within intervalMs of the last accepted click, and passes the other
 * clicks to callBack.
 */
package app.clicklimit

import android.view.View
import java.util.Calendar

open class DebouncedClickListener(private val intervalMs:Int, val callBack: (v:View) -> Unit) : View.OnClickListener {
    var lastClickTime: Long = 0


    override fun onClick(v: View) {
        val currentTime = Calendar.getInstance().timeInMillis
        // Dropped clicks don't move lastClickTime, and the check is a strict >. At 450 ms, clicks
        // at t, t+300 and t+451 run, skip and run.
        if (currentTime - lastClickTime > intervalMs) {
            lastClickTime = currentTime
            callBack.invoke(v)
        }
    }



}
