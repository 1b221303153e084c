package clicklimit

import android.view.View
import app.clicklimit.viewOnClick as debouncedClick
import app.clicklimit.viewOnClickDiffTime as debouncedClickDiffTime

// app.clicklimit's debounced clicks, under the package that most of their callers import.

fun View.viewOnClick(nClick: (v: View) -> Unit) = debouncedClick(nClick)

fun View.viewOnClickDiffTime(intervalMs: Int = 1000, nClick: (v: View) -> Unit) = debouncedClickDiffTime(intervalMs, nClick)

@JvmName("viewOnClickOf")
fun viewOnClick(view: View, nClick: (v: View) -> Unit) = debouncedClick(view, nClick)
