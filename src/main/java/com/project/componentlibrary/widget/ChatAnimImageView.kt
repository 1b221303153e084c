/*
 * Plays a looping three-frame voice animation on an ImageView. startAnim runs a ValueAnimator from
 * 0 to 3 over 1500 ms, repeating forever, and each update shows the frame at the animated index.
 * stopAnim cancels it and shows frame 2 again.
 */
package com.project.componentlibrary.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.project.componentlibrary.R

/**
 * 动画图片播放
 */
class ChatAnimImageView : ImageView {
    private var drawableIds = arrayOf(R.mipmap.ic_voice_v_1, R.mipmap.ic_voice_v_2, R.mipmap.ic_voice_v_3)
    /**
     * Index 2 is the resting frame that stopAnim returns to.
     */
    private var currentIndex: Int = 2 // 当前索引
    private var running: Boolean = false //如果动画正在运行
    private var animator: ValueAnimator? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setDrawableIds(ids: Array<Int>) {
        this.drawableIds = ids
    }

    private fun showCurrentFrame() {
        setImageResource(drawableIds[currentIndex])
    }

    private fun updateFrame(animator: ValueAnimator) {
        val i = animator.animatedValue as Int
        // An int animator from 0 to 3 reaches 3 only at the end of a cycle, so 3 is dropped to
        // keep the index within the three frames; a repeated value is skipped so the image is set
        // only when the frame changes.
        if (i == currentIndex || i > 2) return
        currentIndex = i
        showCurrentFrame()
    }

    fun startAnim() {
        // This guard keeps only one animator running at a time.
        if (running) return
        animator = ValueAnimator.ofInt(0, 3)
        animator?.run {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { _ -> updateFrame(this) }
            duration = 1500
            start()
        }
        running = true
    }

    fun stopAnim() {
        animator?.cancel()
        running = false
        currentIndex = 2
        showCurrentFrame()
    }
}
