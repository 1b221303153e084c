package logging

/**
 * The app's log calls: a message alone goes out under the tag "msg", the one the two-argument
 * calls mostly give. app.util.Logger2 prints them and drops those below its level.
 */
object Logger2 {
    private const val TAG = "msg"

    val instance: Logger2
        get() = this

    fun e(msg: String) = e(TAG, msg)

    fun e(tag: String, msg: String) = app.util.Logger2.e(tag, msg)

    fun w(tag: String, msg: String) = app.util.Logger2.w(tag, msg)

    fun i(msg: String) = app.util.Logger2.i(TAG, msg)
}
