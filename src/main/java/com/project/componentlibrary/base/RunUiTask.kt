/*
 * Wraps a Kotlin function as a Runnable for runOnUiThread.
 */
package com.project.componentlibrary.base

/**
 * 进入主线程的运行任务
 */
class RunUiTask(private val voidFun: () -> Unit) : Runnable {
    override fun run() {
        voidFun()
    }

}
