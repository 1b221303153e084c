/*
 * List row that scrolls its content left to reveal the delete view, never past that view's width.
 * onInterceptTouchEvent records the down X and claims every move. onTouchEvent then hands moves to
 * handleTouchMove and calls settleScroll on release. settleScroll starts a Scroller animation to
 * fully open or fully closed, and computeScroll steps that animation frame by frame. lastTouchX
 * set to -1 marks that no drag is active.
 */
package com.project.chatmodule.ui.wordlist

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Scroller
import android.widget.TextView
import com.project.chatmodule.R
import kotlin.math.abs

/**
 * 左滑展开删除按钮的列表项
 */
internal class LeftDeleteItemLayout : LinearLayout {

    private val scroller = Scroller(context)
    /**
     * Moves are ignored until a down sets this, and settleScroll resets it.
     */
    private var lastTouchX = -1f
    /**
     * Posted again after each move, so a drag that pauses for 200 ms without a release still
     * snaps.
     */
    private val settleRunnable = Runnable { this.settleScroll() }
    var mDeleteClickListener: View.OnClickListener? = null

    /**
     * Only this constructor inflates the row layout.
     */
    constructor(context: Context) : super(context) {
        this.initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.chat_word_list_item, this)
    }

    private fun handleTouchMove(e: MotionEvent) {
        if (this.lastTouchX == -1f) {
            return
        }

        //滑动距离
        val scrollX = lastTouchX - e.x
        lastTouchX = e.x

        //删除按钮宽度
        val deleteWidth = this.findViewById<TextView>(R.id.delete).width

        // The local scrollX is the finger delta, positive when moving left. With a delete width of
        // 120 and a current offset of 100, a delta of 30 gives 130, so the whole step is dropped
        // rather than clamped.
        if (this.scrollX + scrollX > deleteWidth || this.scrollX + scrollX < 0) {
            //越界
        } else {
            scrollBy(scrollX.toInt(), 0)
        }

        removeCallbacks(settleRunnable)
        postDelayed(settleRunnable, 200)
    }

    private fun settleScroll() {
        //删除按钮宽度
        val deleteWidth = this.findViewById<TextView>(R.id.delete).width
        // With a width of 120, an offset of 60 or more opens the row (dx = 120 - 60 = 60), while
        // anything less closes it (dx = -offset).
        if (abs(scrollX) >= deleteWidth / 2f) {
            scroller.startScroll(this.scrollX, 0, deleteWidth - this.scrollX, 0)
        } else {
            scroller.startScroll(this.scrollX, 0, -this.scrollX, 0)
        }
        // Invalidating triggers computeScroll, which advances the animation.
        invalidate()

        lastTouchX = -1f
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            this.scrollTo(scroller.currX, scroller.currY)
            // Requests another frame until the Scroller reports it has finished.
            postInvalidate()
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchX = it.x
                }

                MotionEvent.ACTION_MOVE -> {
                    // Claiming moves takes the gesture away from child views, so later events
                    // reach onTouchEvent and drag the row.
                    return true
                }
            }
        }

        return super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_MOVE -> handleTouchMove(it)

                // Releasing settles at once, and the pending settle runnable may still run
                // afterwards.
                MotionEvent.ACTION_UP -> settleScroll()
            }
        }
        return super.onTouchEvent(event)
    }
}
