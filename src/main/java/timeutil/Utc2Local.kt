package timeutil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** An epoch time in milliseconds (UTC) as the device's local date and time, e.g. "2024-05-01 14:03:09". */
fun Long.utc2Local(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(this))
