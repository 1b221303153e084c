package app.toast

/** The BLE pairing's log, under the tag "BLE". */
object BleLogger {
    fun d(tag: String = "BLE", msg: String) = app.util.Logger2.d(tag, msg)

    fun e(tag: String = "BLE", msg: String) = app.util.Logger2.e(tag, msg)
}
