/*
 * A press-and-hold voice recording button that turns touch events into recording callbacks. The
 * label text sets the mode: while it reads touch_start_detect, a press only calls startDetect.
 * Otherwise a press starts recording. Sliding up past cancelSlideDistance pauses the recording and
 * arms a cancel, and sliding back resumes it. Lifting the finger then either stops or cancels the
 * recording. resetRecordTimeText and setRecordTime rewrite that label, so callers choose the next
 * mode through them.
 */
package com.project.soundcustomlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.project.componentlibrary.widget.VibrationHelper
import com.project.soundcustomlib.R
import com.project.soundcustomlib.databinding.RecordVoiceViewBinding
import app.util2.TimeFormatter

/**
 * @description: 按住说话view
 */
class RecordVoiceView : FrameLayout {

    private var binding: RecordVoiceViewBinding? = null

    /**
     * Y of the finger at ACTION_DOWN, in this view's coordinates. An upward slide makes
     * touchStartY minus the current y positive.
     */
    private var touchStartY = 0f

    /**
     * ACTION_UP reads this flag to choose between cancelRecord and stopRecord. Each ACTION_DOWN
     * resets it to false.
     */
    private var cancelArmed = true // 当前是否会取消录音
    /**
     * The threshold is in raw pixels, not dp. For example, a press at y=800 that moves to y=450
     * gives 350 > 300, so the slide counts as a cancel.
     */
    private val cancelSlideDistance = 300 // 上滑阈值像素

    /**
     * ACTION_DOWN sets this to true. ACTION_MOVE returns early until it is set.
     */
    private var detecting = false // 为 false 时忽略滑动事件

    //触摸后开始音弹窗
    var startDetect: (() -> Unit)? = null

    //展示语音样本弹窗
    var showVoiceLabel: (() -> Unit)? = null

    //开始录音
    var startRecord: (() -> Unit)? = null

    //暂停录音
    var pauseRecord: (() -> Unit)? = null

    //继续录音
    var resumeRecord: (() -> Unit)? = null

    //取消录音
    var cancelRecord: (() -> Unit)? = null

    //录音完成
    var stopRecord: (() -> Unit)? = null

    //删除录音文件
    var deleteRecord: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    /**
     * Both side indicators get the same image once, here. updateRecordingState only switches their
     * visibility.
     */
    private fun initView() {
        binding = RecordVoiceViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.record_voice_view, this)
        )
        Glide.with(context).load(R.mipmap.recording3).into(binding!!.recordLeft)
        Glide.with(context).load(R.mipmap.recording3).into(binding!!.recordRight)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The label text serves as the mode. While it reads touch_start_detect, each press
        // goes to startDetect and recording is never started.
        if (binding?.recordTv?.text.toString() == context.getString(R.string.touch_start_detect)) {
            if (event?.action == MotionEvent.ACTION_DOWN) startDetect?.invoke()
        } else {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // If the label offers to record again, the previous recording is deleted
                    // before startRecord runs.
                    if (binding?.recordTv?.text.toString() == context.getString(R.string.record_again_onlongclick)) {
                        deleteRecord?.invoke()
                    }
                    updateRecordingState(true)
                    VibrationHelper.vibrate(this)
                    parent.requestDisallowInterceptTouchEvent(true) // 禁止父布局截获/抢走触摸事件。使用场景：自定义滑动、滑动删除、.视图嵌套区分
                    touchStartY = event.y
                    cancelArmed = false
                    detecting = true // slides count while the finger records
                    showVoiceLabel?.invoke()
                    // showVoiceLabel always runs before startRecord. The touch is consumed whether
                    // or not startRecord is set.
                    startRecord?.invoke() ?: return true
                }

                MotionEvent.ACTION_MOVE -> {
                    if (!detecting) return true
                    val shouldCancel = (touchStartY - event.y) > cancelSlideDistance
                    // pauseRecord fires on every move event above the threshold, not just the
                    // first one.
                    if (shouldCancel) {
                        pauseRecord?.invoke()
                        cancelArmed = true
                    } else {
                        // Only the first move back below the threshold calls resumeRecord, because
                        // cancelArmed is cleared right after.
                        if (cancelArmed) { // 刚从取消状态回来
                            resumeRecord?.invoke()
                        }
                        cancelArmed = false
                    }
                }

                // A gesture cancelled by the system always cancels the recording, whatever the
                // slide position.
                MotionEvent.ACTION_CANCEL -> {
                    updateRecordingState(false)
                    cancelRecord?.invoke()
                }

                MotionEvent.ACTION_UP -> {
                    updateRecordingState(false)
                    // Lifting the finger while still above the threshold discards the recording.
                    // Lifting it below the threshold finishes it.
                    if (cancelArmed) {
                        cancelRecord?.invoke() ?: return true
                    } else {
                        stopRecord?.invoke() ?: return true
                    }
                }
            }
        }
        // Returning true keeps this view as the target for the following MOVE and UP events.
        return true
    }

    /**
     * onTouchEvent compares the label against string resources, so the resource set here also
     * picks the mode for the next press.
     */
    fun resetRecordTimeText(stringId:Int){
        binding?.recordTv?.text = context.getString(stringId)
    }

    /**
     * A formatted time matches neither special label, so the next press records without calling
     * deleteRecord first.
     */
    fun setRecordTime(time: Int) {
        binding?.recordTv?.text = TimeFormatter.convertInt(time)
    }

    /**
     * 根据是否录音状态更新UI
     */
    private fun updateRecordingState(isRecording: Boolean) {
        if (isRecording) {
            binding?.recordLeft?.visibility = VISIBLE
            binding?.recordRight?.visibility = VISIBLE
            binding?.recordLimitTip?.visibility = VISIBLE
            binding?.recordIv?.setImageResource(R.mipmap.recording1)
        } else {
            binding?.recordIv?.setImageResource(R.drawable.record)
            binding?.recordLeft?.visibility = GONE
            binding?.recordRight?.visibility = GONE
            binding?.recordLimitTip?.visibility = GONE
        }
    }

}
