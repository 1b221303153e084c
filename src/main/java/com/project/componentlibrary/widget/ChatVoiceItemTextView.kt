/*
 * Sizes a voice-message bubble by clip length and can report the text's line count. setData widens
 * the view linearly from 80 dp to 200 dp over 0 to 60 seconds. Between addObserver and
 * removeObserver, the count callback receives lineCount on every draw pass.
 */
package com.project.componentlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import logging.Logger2
import app.util2.DensityUtils

class ChatVoiceItemTextView : AppCompatTextView {
    var count:((lines:Int)->Unit)? = null
    private val maxWidth = 200
    private val minWidth = 80

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * A single listener instance is kept, so removeObserver removes the same object that
     * addObserver registered.
     */
    private val drawListener = ViewTreeObserver.OnDrawListener {
        count?.run {
            invoke(lineCount)
        }
    }

    fun addObserver() {
        viewTreeObserver.addOnDrawListener(drawListener)
    }

    fun removeObserver() {
        viewTreeObserver.removeOnDrawListener(drawListener)
    }

    fun setData(duration:Int){
        val maxTime = 60
        val last = if(duration> maxTime){
            maxTime
        }else{
            duration
        }
        // 按时长在 minWidth 与 maxWidth 之间线性计算宽度
        val calculateWidth = (maxWidth- minWidth) * last / maxTime + minWidth
        // This needs layout params to be set already, for example from a parent; assigning them
        // back triggers a new layout.
        layoutParams.let {
            it.width = DensityUtils.dip2px(context,calculateWidth)
            layoutParams = it
            Logger2.e("ChatVoiceItemTextView setData...."+duration + "  "+it.width)
        }
    }

    private fun init() {

    }
}
