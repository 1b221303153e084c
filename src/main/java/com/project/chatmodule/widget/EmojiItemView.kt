/*
 * Shows one emoji cell that switches a highlighted background on each tap. A long press tells
 * onLongEvent true and stops the parent from intercepting touches. dispatchTouchEvent watches the
 * rest of the gesture. Lifting the finger, a cancel outside the view, or dragging off the view
 * after a long press each end the press and report false. When a drag leaves the view, it also
 * lets the parent intercept again and replays the event as a cancel and then a down. Tapping,
 * setChatSelected and clearBackGround all share the selected flag.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.project.chatmodule.R
import com.project.chatmodule.model.EmojiModel
import emoji.EmojiIconLoader
import logging.Logger2

class EmojiItemView : RelativeLayout {
    constructor(context: Context?) : super(context) {
        setOnLongClickListener { this.onLongPressed(it) }
        setOnClickListener { this.onTapped(it) }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setOnLongClickListener { this.onLongPressed(it)}
        setOnClickListener { this.onTapped(it) }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        setOnLongClickListener { this.onLongPressed(it) }
        setOnClickListener { this.onTapped(it) }
    }

    /**
     * onLongEvent gets true when a long press starts and false when it ends. selectEvent gets this
     * view and its new selection state on each tap.
     */
    var onLongEvent: ((flag: Boolean) -> Unit)? = null
    var selectEvent: ((view: EmojiItemView, select: Boolean) -> Unit)? = null
    /**
     * Holds the screen position of the top-left corner. It is filled only when a long press
     * starts, so it is stale if the view moves during the gesture.
     */
    val location = IntArray(2)
    private var longPressed = false
    private var iconIv: ImageView? = null
    private var nameTv: TextView? = null
    private var selected = false
    var emojiModel: EmojiModel? = null

    private fun onLongPressed(view: View) : Boolean {
        longPressed = true
        // Keeps the parent from intercepting the moves that follow. Returning true consumes the
        // long press, so the click listener does not also toggle selection.
        parent.requestDisallowInterceptTouchEvent(true)
        getLocationOnScreen(location)
        onLongEvent?.invoke(true)
        return true
    }
    private fun onTapped(view: View) {
        toggleSelected()
    }

    /**
     * Compares raw screen coordinates with location. The right and bottom edges count as outside.
     * Example: location (100, 200) and width 80 give x = 179 inside and x = 180 outside.
     */
    private fun isOutsideTouch(x: Float, y: Float): Boolean {
        Logger2.e("msg  ..." + x + " " + y + "   " + location[0] + "  " + location[1] + "  ")
        return (x >= location[0] && y >= location[1] && x < location[0] + width && y < location[1] + height).not()
    }

    private fun resetLongPress() {
        longPressed = false
        onLongEvent?.invoke(false)
    }

    /**
     * The callback receives the state the view is moving to. The selected flag flips only after
     * the callback returns.
     */
    private fun toggleSelected() {
        if (selected) {
            background = null
            selectEvent?.invoke(this, false)
        } else {
            setBackgroundResource(R.drawable.chat_empty_primary_bg)
            selectEvent?.invoke(this, true)
        }
        selected = selected.not()
    }

    /**
     * Rewrites the action to cancel and then down, and dispatches each to the children. It then
     * restores the original action, so the caller's later dispatch still sees the move.
     */
    private fun replayTouchAsDown(ev: MotionEvent): MotionEvent {
        val action = ev.action
        ev.action = MotionEvent.ACTION_CANCEL
        super.dispatchTouchEvent(ev)
        ev.action = MotionEvent.ACTION_DOWN
        super.dispatchTouchEvent(ev)
        ev.action = action
        return ev
    }

    /**
     * Changes state silently: selectEvent is not invoked here or in setChatSelected.
     */
    fun clearBackGround() {
        background = null
        selected = false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_UP -> {
                    resetLongPress()
                }
                MotionEvent.ACTION_CANCEL -> {
                    if (isOutsideTouch(ev.rawX, ev.rawY)) {
                        resetLongPress()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Acts only during a long press. resetLongPress clears longPressed, so later
                    // moves in the same gesture pass straight through.
                    if (longPressed && isOutsideTouch(ev.rawX, ev.rawY)) {
                        resetLongPress()
                        parent.requestDisallowInterceptTouchEvent(false)
                        replayTouchAsDown(ev)
                        Logger2.e("msg.... 通知可以拦截了")
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        iconIv = findViewById(R.id.chat_emoji_iv)
        nameTv = findViewById(R.id.chat_emoji_name_tv)
    }
    fun setChatSelected() {
        setBackgroundResource(R.drawable.chat_empty_primary_bg)
        selected = true
    }

    /**
     * iconIv and nameTv are found only in onFinishInflate. If the view is created in code without
     * inflation, they stay null and only the model is stored.
     */
    fun setData(emojiModel: EmojiModel) {
        this.emojiModel = emojiModel
        iconIv?.let {
            EmojiIconLoader.showViewIcon(emojiModel, it)
        }
        nameTv?.text = emojiModel.name
    }
}
