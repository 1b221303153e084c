/*
 * Turns a press-and-hold gesture into voice-recording callbacks: pressing starts recording,
 * sliding upward past a fixed distance pauses it, sliding back resumes, and lifting stops or
 * cancels depending on the finger's final position. The touch handler keeps the press origin and a
 * pause flag between events.
 */
package com.project.componentlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class IssueVoiceView : RelativeLayout {
    var iVoice: VoiceRecordListener? = null
    /**
     * When true, every touch is refused, so no listener callback fires.
     */
    var noCanVoice = false

    interface VoiceRecordListener {
        fun showVoiceLabel()
        fun startRecord()
        fun stopRecord()
        fun cancelRecord()
        fun pauseRecord()
        fun resumeRecord()
    }

    constructor(context: Context?) : super(context)
    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * True while the finger is beyond the threshold; ACTION_DOWN clears it, so lifting near the
     * start point stops rather than cancels.
     */
    private var cancelPending = true
    private var startY = 0f
    private var moveEnabled = false

    /**
     * Compared against upward travel in event coordinates: starting at y=800 and moving to y=450
     * gives 350 > 300, which pauses.
     */
    private val cancelDistance = 300

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(noCanVoice) return false
        when(event?.action) {
            MotionEvent.ACTION_DOWN -> {
                VibrationHelper.vibrate(this)
                // Keeps an enclosing scroller from taking over the vertical drag.
                parent.requestDisallowInterceptTouchEvent(true)
                startY = event.y
                cancelPending = false
                moveEnabled = true
                iVoice?.showVoiceLabel()
                iVoice?.startRecord()
            }

            MotionEvent.ACTION_MOVE -> {
                if(!moveEnabled) {
                    return true
                }
                // Sliding up past the threshold pauses; sliding back resumes
                val cancel = (startY - event.y) > cancelDistance
                if(cancel) {
                    iVoice?.pauseRecord()
                } else {
                    if(cancelPending)
                        iVoice?.resumeRecord()
                }
                cancelPending = cancel
            }

            MotionEvent.ACTION_UP -> {
                // Releasing while paused above the threshold discards the recording.
                if(cancelPending) {
                    iVoice?.cancelRecord()
                } else {
                    iVoice?.stopRecord()
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                iVoice?.cancelRecord()
            }
        }
        return true
    }

}
