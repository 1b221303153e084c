package com.project.netlibrary

import android.content.Context
import android.net.ConnectivityManager
import retrofit2.HttpException
import java.io.IOException

/** Turns a failed request into a code and a message for the screen. */
object ExceptionHandle {
    const val UNKNOWN = 1000
    const val NETWORK_ERROR = 1002

    class ResponeThrowable(throwable: Throwable, val code: Int) : Exception(throwable) {
        var msg: String? = throwable.message
    }

    /** A response that came back, but with a failure code. */
    class CustomException(val msg: String?, val code: Int) : RuntimeException(msg)

    fun handleException(e: Throwable, context: Context?) = when (e) {
        is CustomException -> ResponeThrowable(e, e.code)
        is HttpException -> ResponeThrowable(e, e.code())
        is IOException -> ResponeThrowable(e, NETWORK_ERROR)
        else -> ResponeThrowable(e, UNKNOWN)
    }

    @Suppress("DEPRECATION")
    fun isNetWorkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
