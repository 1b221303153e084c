/*
 * Tags each click for callBack with 0 when more than intervalMs has passed since the last accepted
 * click, and 1 otherwise. Only clicks tagged 0 reset the timer.
 */
package app.clicklimit

import android.view.View
import java.util.Calendar

open class IndexedClickListener( val callBack: (type:Int,v:View) -> Unit,private val intervalMs:Int) : View.OnClickListener {

    var lastClickTime: Long = 0
    override fun onClick(v: View) {
        val currentTime = Calendar.getInstance().timeInMillis
        if (currentTime - lastClickTime > intervalMs) {
            lastClickTime = currentTime
            callBack.invoke(0,v)
        }else{
            callBack.invoke(1,v)
        }
    }



}
