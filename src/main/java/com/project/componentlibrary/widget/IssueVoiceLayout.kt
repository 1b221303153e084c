/*
 * A hold-to-talk recording panel. The IssueVoiceView child reports gestures through
 * VoiceRecordListener. Each callback is forwarded to a CountDownManager timer and to the recorder
 * from AudioRecordManager.getInstance, while the status label, elapsed time and volume images are
 * updated. Timer ticks store the elapsed seconds in recordSeconds, which stopRecord uses to keep
 * or discard the take. The managers are created after inflation, destroyed on detach and rebuilt
 * on the next attach.
 */
package com.project.componentlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.project.ankolibrary.ak.runOnUiThread
import com.project.componentlibrary.FileManager
import com.project.componentlibrary.R
import com.project.componentlibrary.audio.AudioRecordManager
import com.project.componentlibrary.audio.CountDownManager
import com.project.componentlibrary.audio.VoicePlayerManager
import logging.Logger2
import toast.ToastHelper
import app.util2.TimeFormatter

/**
 * 语音 layout
 */
class IssueVoiceLayout(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr), IssueVoiceView.VoiceRecordListener {

    private var timeText: TextView? = null
    private lateinit var issueAnimIv: ImageView
    private lateinit var issueAnimIv2: ImageView
    private lateinit var issueStatusTv: TextView
    private lateinit var issueBtnRl: IssueVoiceView
    private lateinit var issueAnimLl: View
    private var countDownManager: CountDownManager? = null // 启动定时（+/-）器
    private var audioRecordManager: AudioRecordManager? = null // 录音管理
    /**
     * startRecord resets this to 0 and the timer ticks raise it; a value under 1 at stop discards
     * the recording.
     */
    private var recordSeconds: Int = 0 // 录音时间计数

    constructor(context: Context?) : this(context, null, 0)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun setViewVisible(visiable: Boolean, view: View) {
        view.visibility = if (visiable) View.VISIBLE else View.GONE
    }

    private fun showRecordTooShortMsg() {
        ToastHelper.showMsg(context,resources.getString(R.string.Message_Recording_time_is_too_short))
    }

    /**
     * 音量动画
     *
     * @param level
     */
    fun setLevel(level: Int) {
        // Both images get the same level; initView and pauseRecord pass 0.
        issueAnimIv.drawable.level = level
        issueAnimIv2.drawable.level = level
    }

    /**
     * 取消录音 cancel record
     */
    override fun cancelRecord() {
        countDownManager?.cancelCmd()
        audioRecordManager?.cancelCmd()
        initView()
    }


    /**
     * 初始化界面显示 Initialize the interface display
     */
    fun initView() {
        setLevel(0)
        setViewVisible(true, issueBtnRl)
        setViewVisible(true, issueAnimLl)
        setLableTipMsg(resources.getString(R.string.Hold_to_Talk))
        issueStatusTv.setTextColor(resources.getColor(R.color.color_999999))
        timeText?.text = ""
        // timeText is forced non-null here, so onFinishInflate must have run first.
        setViewVisible(true, timeText!!)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The managers already exist after inflation, so this only rebuilds them after a detach
        // has nulled them.
        if (countDownManager == null) initManagers()
    }

    // 可以用于释放资源
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The managers are destroyed and then nulled, so record callbacks on this view do
        // nothing until it is attached again.
        countDownManager?.destroyCmd()
        audioRecordManager?.destroyCmd()
        VoicePlayerManager.vPlayer.onDestory()
        countDownManager = null
        audioRecordManager = null
        Logger2.e("msg.....  onDetachedFromWindow... .... 释放资源...")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        issueAnimIv = findViewById(R.id.issueAnimIv)
        issueAnimIv2 = findViewById(R.id.issueAnimIv2)
        issueStatusTv = findViewById(R.id.issueStatusTv)
        issueBtnRl = findViewById(R.id.issueBtnRl)
        issueAnimLl = findViewById(R.id.issueAnimLl)
        timeText = findViewById(R.id.issueVoiceTime)
        // This registers the layout as the listener for the record button's gestures.
        issueBtnRl.iVoice = this
        initManagers()
    }

    private fun initManagers() {
        countDownManager = object : CountDownManager() {
            override fun endRecord() {
                // When the timer finishes, control goes through stopRecord, so the same
                // minimum-length check applies.
                stopRecord()
            }

            override fun getCurrTime(time: Int) {
                Logger2.w("msg", ".... currTime... $time")
                recordSeconds = time
                if (timeText != null) {
                    timeText?.text = TimeFormatter.convertInt(time)
                }
                // warnView and checkWarn decide from the elapsed time when to vibrate and turn the
                // label red, and when to show the remaining time from countDown.
                if (warnView(time)) {
                    VibrationHelper.vibrate(this@IssueVoiceLayout)
                    issueStatusTv.setTextColor(resources.getColor(R.color.color_ff0000))
                }
                if (checkWarn(time)) {
                    val countDown = countDown(time)
                    val tips =
                        resources.getString(R.string.Message_the_remaining_time, countDown)
                    setLableTipMsg(tips)
                }
            }
        }
        audioRecordManager = AudioRecordManager.getInstance()
        audioRecordManager?.setVolumeCallBack {
            // The volume callback is posted to the UI thread because the drawable levels are view
            // state.
            runOnUiThread {
                this.setLevel(it.toInt())
            }
        }
    }


    override fun pauseRecord() {
        setLevel(0)
        countDownManager?.pauseCmd()
        audioRecordManager?.pauseCmd()
    }


    override fun resumeRecord() {
        audioRecordManager?.resumeCmd()
        countDownManager?.resumeCmd()
    }


    fun setLableTipMsg(msg: String) {
        issueStatusTv.text = msg
    }


    override fun showVoiceLabel() {

    }


    override fun startRecord() {
        setLableTipMsg(resources.getString(R.string.Release_to_Send))
        // Any voice playback stops first, and recordSeconds is cleared so a count from an earlier
        // take cannot pass the length check.
        VoicePlayerManager.vPlayer.stopPlay()
        recordSeconds = 0
        val filePath: String = FileManager.manager.getFilePath(context)
        audioRecordManager?.startCmd(filePath)
        countDownManager?.startCmd(filePath)
    }


    override fun stopRecord() {
        // For example, if the button is released before any tick reports 1 s, recordSeconds is 0,
        // so the take is cancelled, the idle view restored and a too-short toast shown.
        if (recordSeconds < 1) {
            cancelRecord()
            showRecordTooShortMsg()
            return
        }

        countDownManager?.stopCmd()
        audioRecordManager?.stopCmd()
        // A kept take hides the button, the animation and the time; initView shows them again.
        setViewVisible(false, issueBtnRl)
        setViewVisible(false, issueAnimLl)
        setViewVisible(false, timeText!!)
    }
}
