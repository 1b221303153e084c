/*
 * The recording overlay that receives ChatVoiceView's press callbacks and drives two managers:
 * CountDownManager reports elapsed time and ends recording, and AudioRecordManager records to a
 * file and reports volume. startRecord gets a file path from ChatFileManager and gives the same
 * path to both managers, and pause, resume, stop and cancel are likewise forwarded to both. Volume
 * readings set the label image's drawable level, and time ticks update the tip text and may
 * vibrate. The managers are created after inflation, destroyed on detach and created again on
 * re-attach.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.project.ankolibrary.ak.runOnUiThread
import com.project.chatmodule.R
import com.project.chatmodule.manager.ChatFileManager
import com.project.componentlibrary.audio.AudioRecordManager
import com.project.componentlibrary.audio.CountDownManager
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.componentlibrary.widget.VibrationHelper
import logging.Logger2

class ChatVoiceLayout : LinearLayout, ChatVoiceView.VoiceRecordListener {
    private lateinit var chatVoiceLabelIv:ImageView
    private lateinit var chatVoiceTipTv: TextView

    /**
     * Shown for 450 ms when a recording is too short to keep.
     */
    var errorView:View? = null

    /**
     * The last tick reported by the countdown, reset to 0 on each start and checked by stopRecord.
     */
    private var currentTime = 0
    private var countDownManager: CountDownManager? = null
    private var audioRecordManager: AudioRecordManager? = null

    constructor(context: Context?) : super(context){

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){

    }

    private fun showErrorView() {
        errorView?.let {
            it.visibility = View.VISIBLE
            it.postDelayed({ hideView(it) }, 450)
        }
    }

    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        chatVoiceLabelIv = findViewById(R.id.chatVoiceLabelIv)
        chatVoiceTipTv = findViewById(R.id.chatVoiceTipTv)
        initManagers()
    }

    /**
     * After onDetachedFromWindow has nulled the managers, re-attaching builds them again; on the
     * first attach they already exist from onFinishInflate.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (countDownManager == null) initManagers()
    }

    private fun initManagers() {
        countDownManager = object : CountDownManager() {

            // On each tick, stores the time, vibrates when warnView accepts it, and writes the
            // remaining-time tip when checkWarn accepts it.
            override fun getCurrTime(curr: Int) {
                Logger2.w("msg", ".... currTime... $curr")
                currentTime = curr
                if (warnView(curr)) {
                    VibrationHelper.vibrate(this@ChatVoiceLayout)
                }
                if (checkWarn(curr)) {
                    val msg = resources.getString(
                        R.string.Message_the_remaining_time,
                        countDown(curr)
                    )
                    setLableTipMsg(msg)
                }
            }

            // When the countdown ends, it follows the same path as a finger release, including the
            // short-recording check.
            override fun endRecord() {
                stopRecord()
            }
        }
        audioRecordManager = AudioRecordManager.getInstance()
        // Volume readings are posted to the UI thread before they touch the image drawable.
        audioRecordManager?.setVolumeCallBack { db ->
            runOnUiThread {
                setLevel(db.toInt())
            }
        }

    }

    /**
     * Sets the label drawable's level, which level-aware drawables use to choose how they draw;
     * pauseRecord sets it to 0.
     */
    internal fun setLevel(level: Int) {
        chatVoiceLabelIv.drawable.level = level
    }

    fun setLableTipMsg(msg: String) {
        chatVoiceTipTv.text = msg
    }

    override fun showVoiceLabel() {
        visibility = View.VISIBLE
    }

    /**
     * Stops any voice playback, resets the time and clears the tip background before both managers
     * start on the same new file path.
     */
    override fun startRecord() {
        setLableTipMsg(resources.getString(R.string.Message_Recording))

        VoicePlayerManager.getVPlayer().stopPlay()
        currentTime = 0
        chatVoiceTipTv.background = null
        val filePath: String = ChatFileManager.manager.getFilePath(context)
        audioRecordManager?.startCmd(filePath)
        countDownManager?.startCmd(filePath)
    }


    override fun resumeRecord() {
        chatVoiceTipTv.background = null
        audioRecordManager?.resumeCmd()
        countDownManager?.resumeCmd()
    }

    override fun pauseRecord() {
        setLevel(0)
        countDownManager?.pauseCmd()
        audioRecordManager?.pauseCmd()
    }

    /**
     * A release before the first tick sets currentTime to 1 or more, e.g. currentTime 0, cancels
     * the recording and flashes the error view instead of stopping normally.
     */
    override fun stopRecord() {
        if (currentTime < 1) {
            cancelRecord()
            showErrorView()
            return
        }
        visibility = View.GONE
        countDownManager?.stopCmd()
        audioRecordManager?.stopCmd()
    }

    /**
     * Hides the overlay and discards the recording in both managers.
     */
    override fun cancelRecord() {
        visibility = View.GONE

        countDownManager?.cancelCmd()
        audioRecordManager?.cancelCmd()
    }


    /**
     * The managers are released here and created again when the view is re-attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        countDownManager?.destroyCmd()
        audioRecordManager?.destroyCmd()
        // Also tears down the shared voice player, not only this view's managers.
        VoicePlayerManager.getVPlayer().onDestory()
        // Nulling the managers is what lets onAttachedToWindow recreate them.
        countDownManager = null
        audioRecordManager = null

        Logger2.e("msg.....  onDetachedFromWindow... .... 释放资源...")
    }
}
