/*
 * A hold-to-talk button that turns touch gestures into VoiceRecordListener calls. Pressing starts
 * recording. Dragging up more than 300 pixels pauses and marks the recording for cancelling, and
 * dragging back below that resumes it. Release or cancel then either stops or cancels the
 * recording depending on the last drag position. stateText changes the label, and its COMPLETE and
 * DEFAULT states also switch noCanVoice, which turns touch handling off or on.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.project.chatmodule.R
import com.project.componentlibrary.widget.VibrationHelper

class ChatVoiceView : AppCompatTextView {
    var iVoice: VoiceRecordListener? = null
    private var touchStartY = 0f
    /**
     * True after COMPLETE and false after DEFAULT; while true, onTouchEvent returns false so
     * touches are not consumed.
     */
    var noCanVoice = false
    /**
     * Compared with raw event.y differences, so it is in pixels.
     */
    private val cancelDistance = 300
    private var canRecord = false
    private var willCancel = true

    interface VoiceRecordListener {
        fun showVoiceLabel()
        fun startRecord()
        fun resumeRecord()
        fun pauseRecord()
        fun stopRecord()
        fun cancelRecord()
    }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (noCanVoice) return false
        // A null event is consumed without any callback.
        event ?: return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                VibrationHelper.vibrate(this)
                touchStartY = event.y
                willCancel = false
                canRecord = true
                iVoice?.showVoiceLabel()
                iVoice?.startRecord()
                setBackgroundResource(R.drawable.chat_solid_press_rectangle)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (canRecord) {
                    // dy is positive when the finger moves up, e.g. start 900 and now 550 gives
                    // 350 > 300, which pauses; moving back to 700 gives 200, which resumes.
                    val dy = touchStartY - event.y
                    willCancel = if (dy > cancelDistance) {
                        iVoice?.pauseRecord()
                        true
                    } else {
                        // Resume is sent only when the previous move had paused, so small drags do
                        // not repeat resume calls.
                        if (willCancel) iVoice?.resumeRecord()
                        false
                    }
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The last move decides the outcome: cancel if the finger is still above the
                // threshold, otherwise stop.
                if (willCancel) iVoice?.cancelRecord() else iVoice?.stopRecord()
                setBackgroundResource(R.drawable.chat_solid_rectangle)
                return true
            }
        }
        return true
    }

    /**
     * Sets the button label for the given state; COMPLETE also blocks further touches and DEFAULT
     * re-enables them, each with its own text colour.
     */
    fun stateText(state: VoiceTextState) {
        val string: String = when (state) {
            VoiceTextState.MOVE_CANCEL -> {
                "松开手指，取消录音"
            }
            VoiceTextState.VOICING -> {
                resources.getString(R.string.Release_to_Send)
            }
            VoiceTextState.COMPLETE -> {
                noCanVoice = true
                setTextColor(resources.getColor(R.color.colorPrimary))
                resources.getString(R.string.Message_Recording_success)
            }
            VoiceTextState.DEFAULT -> {
                //默认状态
                noCanVoice = false
                setTextColor(resources.getColor(R.color.chat_black))
                resources.getString(R.string.Hold_to_Talk)
            }
        }
        text = string
    }

}
