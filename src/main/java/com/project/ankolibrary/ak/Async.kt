package com.project.ankolibrary.ak

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import logging.Logger2
import java.util.concurrent.Executors

private val mainHandler = Handler(Looper.getMainLooper())

private val background = Executors.newCachedThreadPool()

/** Runs [f] on the main thread: at once when called there, else as soon as the main thread is free. */
fun Any.runOnUiThread(f: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) f() else mainHandler.post(f)
}

fun runOnUiThread(fragment: Fragment, f: () -> Unit) = fragment.runOnUiThread(f)

/** The scope of a [doAsyncTask] block, where [onComplete] hands work back to the main thread. */
class AsyncTaskContext internal constructor()

/** Runs [task] on a background thread; what it throws is logged, as the thread has no one to tell. */
fun doAsyncTask(task: AsyncTaskContext.() -> Unit) {
    background.execute {
        try {
            AsyncTaskContext().task()
        } catch (e: Exception) {
            Logger2.e("doAsyncTask", e.toString())
        }
    }
}

fun AsyncTaskContext.onComplete(f: () -> Unit) {
    mainHandler.post(f)
}
