/*
 * Slides this scroll view together with four menu views between their resting position and an
 * offset captured at construction, and fades a line view in. toggleView reads the current
 * translationY to pick a direction. moveOutViews and moveInViews then animate all five views over
 * the same range, record the offset in savedTranslation and set the first child's bottom padding
 * to match. setMenuView must run before toggleView, because the four menu views are lateinit and
 * throw if read while unset. switchLineView later uses savedTranslation to place a line view where
 * the others currently sit.
 */
package com.project.u3dmodule.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import logging.Logger2

/**
 * 内容页面动画效果类
 * 1.整个界面及菜单视图上下移动动画
 * 2.移动完成后,对底部距离进行了调整
 */
class MyCustomContentView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var savedTranslation = 0f

    /**
     * Captured once, after the super constructor has applied any inflated attributes, and never
     * updated. It is the distance used for every move out.
     */
    private val initialTranslationY = translationY

    /**
     * Resolved and cached on first use, so the first child must already be attached when a move
     * first runs.
     */
    private val subViewLazy by lazy { getChildAt(0) }
    private val subView: View
        get() = subViewLazy

    /**
     * 视图移出屏幕动画
     */
    private fun moveOutViews() {
        ViewAnimator.animView(this, this, 0f, initialTranslationY)
        ViewAnimator.animView(this, rightFunView, 0f, initialTranslationY)
        ViewAnimator.animView(this, colorView, 0f, initialTranslationY)
        ViewAnimator.animView(this, seekView, 0f, initialTranslationY)
        ViewAnimator.animView(this, lineView, 0f, initialTranslationY)

        // Recorded so that switchLineView can place a newly shown line view at the same offset as
        // the moved menu views.
        savedTranslation = initialTranslationY

        // The bottom padding equals the offset: an offset of 200f gives 200 px of padding, and
        // moveInViews resets it to 0.
        subView.setPadding(0, 0, 0, initialTranslationY.toInt())
    }

    /**
     * 视图移入屏幕动画
     */
    private fun moveInViews() {
        ViewAnimator.animView(this, this, initialTranslationY, 0f)
        ViewAnimator.animView(this, rightFunView, initialTranslationY, 0f)
        ViewAnimator.animView(this, colorView, initialTranslationY, 0f)
        ViewAnimator.animView(this, seekView, initialTranslationY, 0f)
        ViewAnimator.animView(this, lineView, initialTranslationY, 0f)

        savedTranslation = 0f

        subView.setPadding(0, 0, 0, 0)
    }

    /**
     * 透明度动画
     */
    fun animAlphaView(view: View, formY: Float, toY: Float) {
        val objectAnimator = ObjectAnimator.ofFloat(view, "alpha", formY, toY)
        objectAnimator.duration = 300
        objectAnimator.start()
    }

    /**
     * 设置菜单栏跟随移动
     */
    fun setMenuView(rightFunView: View, colorView: View, seekView: View, lineView: View) {
        this.rightFunView = rightFunView
        this.colorView = colorView
        this.seekView = seekView
        this.lineView = lineView
    }

    private lateinit var rightFunView: View

    private lateinit var colorView: View

    private lateinit var seekView: View

    private lateinit var lineView: View

    /**
     * 设置线条视图位置并渐显
     * @param subTrue true 时线条视图不偏移, 否则按当前移动距离偏移
     */
    fun switchLineView(subTrue: Boolean, lineView: View) {
        // true puts the line view at rest; false puts it at 0 or at the full offset, depending on
        // the last move.
        if (subTrue) {
            lineView.translationY = 0f
        } else {
            lineView.translationY = savedTranslation
        }
        animAlphaView(lineView, 0f, 1f)
    }

    /**
     * 切换动画
     */
    fun toggleView() {
        Logger2.e("msg... toggleView..   $translationY")
        // This is an exact comparison. A toggle made while an earlier animation is still running
        // sees a nonzero value, so the views move back in, starting again from the full offset.
        if (translationY == 0f) {
            moveOutViews()
        } else {
            moveInViews()
        }
    }
}
