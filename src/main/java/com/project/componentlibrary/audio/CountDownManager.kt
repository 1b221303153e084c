/*
 * Runs a 60-second recording timer on a Handler, leaving getCurrTime and endRecord to a subclass.
 * startCmd resets the count and posts tickCallback one second later; each tick adds a second and
 * either reports it and reposts through resumeCmd, or at 60 calls stopCmd and then endRecord.
 * Ticks stop when pause is set and the posted callback removed, and stopCmd also resets the count.
 * The warning helpers compare a count with the time left: second 50 gives countDown 10 with
 * warnView and checkWarn true, while second 51 makes only checkWarn true.
 */
package com.project.componentlibrary.audio

import android.os.Handler
import android.util.Log

/**
 * @desc 计时管理
 */
abstract class CountDownManager : RecordController {
    /**
     * The no-argument Handler binds to the Looper of the thread that first uses it, so the first
     * command must come from a Looper thread.
     */
    private val handlerLazy = lazy { Handler() }
    private val handler get() = handlerLazy.value
    private val intervalMillis = (1000).toLong()
    private val totalSeconds = 60
    private var warnSeconds = 10
    private var seconds = 0

    private var pause=false

    // 每秒计时一次，到达总时长后结束录音
    private val tickCallback = Runnable {
        if (!pause) {
            // Going from 59 to 60 ends the timer without a getCurrTime call for 60.
            seconds++
            if (seconds >= totalSeconds) {
                stopCmd()
                endRecord()
            } else {
                getCurrTime(seconds)
                // Reposting goes through resumeCmd, so an override of resumeCmd also changes how
                // ticks continue.
                resumeCmd()
            }
        }
    }

    abstract fun getCurrTime(seconds: Int)
    abstract fun endRecord()

    /**
     * 当前时间是否开始预警
     */
    fun warnView(second: Int) = (totalSeconds - second) == warnSeconds
    /**
     * 是否处于预警时间内
     */
    fun checkWarn(second: Int) = (totalSeconds - second) <= warnSeconds

    /**
     * 倒计时时间
     */
    fun countDown(second: Int): Int = totalSeconds - second

    override fun cancelCmd() {
        stopCmd()
    }

    override fun stopCmd() {
        Log.e("msg", "打印出时间  $seconds \u79D2")
        pause=true
        handler.removeCallbacks(tickCallback)
        // Resetting here means the next start, or a resume after stop, counts from 0.
        seconds = 0
    }

    override fun pauseCmd() {
        pause=true
        // The count is kept, so a later resumeCmd continues from it.
        handler.removeCallbacks(tickCallback)
    }

    override fun resumeCmd() {
        pause=false
        // A full interval is waited again from now, so any part of a second before the pause is
        // not counted.
        handler.postDelayed(tickCallback, intervalMillis)
    }

    override fun destroyCmd() {

    }
    override fun startCmd(filePath: String) {
        //启动倒计时
        handler.removeCallbacks(tickCallback)
        pause=false
        seconds=0
        handler.postDelayed(tickCallback, intervalMillis)

    }

    override fun isStopFlag(): Boolean {
        // Pause and stop share this flag, so a paused timer also reports itself as stopped.
        return pause
    }

    override fun isRecord(): Boolean {
        return !pause
    }
}
