package app.clicklimit

import android.view.View

/**
 * 在拓展类中，通过DebouncedClickListener来匹配要实现的方法
 *
 */
fun View.viewOnClick(nClick: (v: View) -> Unit) {
    // This replaces any existing listener. Clicks within 450 ms of the last handled one are
    // ignored.
    this.setOnClickListener(object : DebouncedClickListener(450, nClick) {})
}

/**
 * 在拓展类中，通过DebouncedClickListener来匹配要实现的方法
 * @param intervalMs 间隔时间
 * @param nClick 点击的就是哪个View
 */
fun View.viewOnClickDiffTime(intervalMs:Int = 1000,nClick: (v: View) -> Unit) {
    // Same as above, but the caller picks the window, which defaults to 1000 ms.
    this.setOnClickListener(object : DebouncedClickListener(intervalMs, nClick) {})
}

/**
 * The same as view.viewOnClick, with the view as an argument.
 */
@JvmName("viewOnClickOf")
fun viewOnClick(view: View, nClick: (v: View) -> Unit) = view.viewOnClick(nClick)
