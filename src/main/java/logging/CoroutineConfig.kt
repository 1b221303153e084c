package logging

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The exception handlers the app's coroutines are launched with: a failed launch is logged and
 * goes no further, so a failed request does not take the app down.
 */
object CoroutineConfig {
    val config: CoroutineConfig
        get() = this

    val instance: CoroutineConfig
        get() = this

    val exceptionHandler = exception("coroutine")

    @JvmName("exceptionHandlerOf")
    fun getExceptionHandler() = exceptionHandler

    /**
     * Logs a failure of the job named [tips], then runs [callback] (closing a loading dialog, say).
     */
    fun exception(tips: String, callback: () -> Unit = {}) = CoroutineExceptionHandler { _, e ->
        Logger2.e("CoroutineConfig", "$tips: $e")
        callback()
    }
}
