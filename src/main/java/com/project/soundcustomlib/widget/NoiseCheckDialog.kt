/*
 * An overlay panel that checks ambient noise through VoiceEngraverManager before recording starts.
 * A click on startRecord, or autoStartDetect after one second, starts detection, greys the button
 * and animates the ring progress. While a check runs, live decibel readings from the manager's
 * detecting callback update the label. The detectResult callback ends the animation, passes the
 * check at 60 dB or below and relabels the button. After a pass, the next click cancels the scope
 * and calls hide. The flags clickable and detectPassed decide what each click does.
 */
package com.project.soundcustomlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.project.soundcustomlib.R
import com.project.soundcustomlib.baker.VoiceEngraverManager
import com.project.soundcustomlib.databinding.NoiseCheckDialogBinding
import app.clicklimit.viewOnClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoiseCheckDialog : FrameLayout {
    private val scope = MainScope()
    var hide: (() -> Unit)? = null
    private var binding: NoiseCheckDialogBinding? = null
    /**
     * This is false while a detection runs: clicks are ignored, and live readings are shown only
     * in this state.
     */
    internal var clickable = true
    /**
     * This is set by detectResult and decides whether the next click runs detection again or
     * finishes through hide.
     */
    private var detectPassed = false
    private var progressJob: Job? = null

    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    private fun initView() {
        binding = NoiseCheckDialogBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.noise_check_dialog, this)
        )

        binding?.progressBar?.max = 100
        binding?.progressBar?.progress = 0

        this.viewOnClick {
            /*不能点击*/
        }
        binding?.whiteBgCl?.viewOnClick {
            /*不能点击*/
        }

        binding?.startRecord?.viewOnClick { onDetectClick() }
        // The manager holds one callback, so the most recently created dialog receives the
        // readings. scope.launch moves each reading onto the main thread, and readings are dropped
        // once a result re-enables clicks.
        VoiceEngraverManager.instance.detecting = {
            scope.launch {
                if (!clickable) {
                    setDb(it)
                }
            }
        }
        // The Boolean is ignored and only db decides the result: for example, 58 passes and the
        // button offers recording, while 72 fails and offers a retry.
        VoiceEngraverManager.instance.detectResult = { _: Boolean, db: Int ->
            progressJob?.cancel()
            clickable = true
            binding?.progressBar?.progress = 100
            setDb(db)

            if (db <= 60) {
                detectPassed = true
                binding?.dbResult?.text = context.getString(R.string.detect_pass)
                binding?.dbResult?.setTextColor(context.getColor(R.color.color_599cfc))
                binding?.startRecord?.text = context.getString(R.string.start_record)
            } else {
                detectPassed = false
                binding?.dbResult?.text = context.getString(R.string.detect_failed)
                binding?.dbResult?.setTextColor(context.getColor(R.color.color_ff0000))
                binding?.startRecord?.text = context.getString(R.string.detect_again)
            }
            binding?.startRecord?.setBackgroundColor(context.getColor(R.color.color_599cfc))
        }
    }

    /**
     * 进度条动画:每 330ms 前进 10%
     */
    private fun progressBarAnimation() {
        // Ten steps of 330 ms reach 100 in about 3.3 s. If the result arrives first, the job is
        // cancelled and the bar jumps to 100.
        progressJob = scope.launch {
            for (i in 1..10) {
                delay(330)
                binding?.progressBar?.progress = i * 10
            }
        }
    }

    private fun onDetectClick() {
        if (clickable) {
            if (!detectPassed) {
                clickable = false
                binding?.startRecord?.setBackgroundColor(context.getColor(R.color.color_bebebe))
                VoiceEngraverManager.instance.startDetect()
                progressBarAnimation()
            } else {
                clickable = true
                // This cancels the whole MainScope, so later detecting updates and autoStartDetect
                // launches never run again.
                scope.cancel()
                LogUtils.e("-----------开始录制--------------")
                hide?.invoke()
            }
        }
    }

    /**
     * The threshold matches the pass check: 60 dB or below colours the ring blue, and anything
     * higher colours it red.
     */
    internal fun setDb(db: Int) {
        binding?.db?.text = "$db\ndb"
        if (db <= 60) {
            binding?.progressBar?.ringProgressColor = context.getColor(R.color.color_599cfc)
        } else {
            binding?.progressBar?.ringProgressColor = context.getColor(R.color.color_ff0000)
        }
    }

    fun autoStartDetect() {
        // After a one-second delay this acts like a user click, so it does nothing while a check
        // is already running.
        scope.launch {
            delay(1000)
            onDetectClick()
        }
    }

}
