/*
 * Turns a play button, a duration label and a seek bar into a playback control that advances the
 * bar once per second on the main thread. setTime sets the duration, the bar's maximum and resets
 * the bar. Each button click flips the playing state, then starts or cancels the ticking
 * coroutine, then runs the play callback. The click handler and the coroutine share progress and
 * playing. When the loop reaches duration it returns the view to idle by itself, so setTime should
 * come before the first click.
 */
package com.project.soundcustomlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.clicklimit.viewOnClick
import app.util2.TimeFormatter
import com.project.soundcustomlib.R
import com.project.soundcustomlib.databinding.VoicePlayViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VoicePlayView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }
    
    /**
     * The main dispatcher lets the coroutine update the seek bar and button image directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var binding : VoicePlayViewBinding?= null

    /**
     * Example: setTime(90) gives the bar a range of 0..90, and playback then runs 90 one-second
     * steps.
     */
    fun setTime(time: Int) {
        duration = time
        binding?.duration?.text = TimeFormatter.convertInt(time)
        binding?.seekBar?.max = time
        binding?.seekBar?.progress = 0
    }

    /**
     * This is the number of ticks the progress loop runs, and it also serves as the seek bar
     * maximum.
     */
    private var duration: Int = 0
    private var job: Job? = null
    /**
     * The loop increments this and togglePlay zeroes it when stopping, so a restart always counts
     * from zero.
     */
    private var progress = 0

    /**
     * A stop click and the natural end of the loop both reset this, so the next click always
     * starts playback.
     */
    private var playing = false

    /**
     * Runs after togglePlay on every click, so the button icon already shows the new state.
     */
    var play: (() -> Unit)? = null

    /**
     * Stopping cancels the job and rewinds the bar to 0, so playback does not resume where it
     * stopped.
     */
    private fun togglePlay() {
        playing = !playing
        if (playing) {
            binding?.playButton?.setImageResource(R.mipmap.pause)
            showProgress()
        } else {
            binding?.playButton?.setImageResource(R.mipmap.play)
            job?.cancel()
            progress = 0
            binding?.seekBar?.progress = progress
        }
    }

    private fun initView() {
        // inflate attaches the layout to this view and returns it, which lets bind find the child
        // views.
        binding = VoicePlayViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.voice_play_view, this))

        binding?.seekBar?.min = 0
        binding?.seekBar?.progress = 0


        binding?.playButton?.viewOnClick {
            togglePlay()
            play?.invoke()
        }

    }


    /**
     * Each iteration waits 1000 ms and then adds one. After duration ticks, the bar stays at its
     * end position while playing and progress are reset.
     */
    private fun showProgress() {
        job = scope.launch {
            for (i in 0 until duration) {
                delay(1000)
                progress += 1
                binding?.seekBar?.progress = progress
            }
            playing = false
            binding?.playButton?.setImageResource(R.mipmap.play)
            progress = 0
        }
    }

    /**
     * Only the label and bar are cleared; duration and the bar maximum keep their last values.
     */
    fun resetView() {
        binding?.duration?.text = "00:00"
        binding?.seekBar?.progress = 0
    }

}
