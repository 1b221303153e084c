/*
 * Makes the scroll view take upward nested scrolls from its child until its own content reaches
 * the bottom. It can also shift itself down in small random steps.
 */
package com.project.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.LogUtils

class CustomNestedScrollView : NestedScrollView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    override fun fling(velocityY: Int) {
        super.fling(velocityY)
    }

    /**
     * With a child height of 1500 and a view height of 1000, maxScrollY is 500. A positive dy
     * while scrollY is below 500 is consumed here in full, and any other dy is left unconsumed.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {

        val maxScrollY = getChildAt(0).measuredHeight - getMeasuredHeight()
        if (dy > 0 && scrollY < maxScrollY) {
            scrollBy(0, dy)
            consumed[1] = dy
        }
    }

    /**
     * Runs 180 steps of 1 to 5 pixels within one synchronous call, so the total offset is between
     * 180 and 900 pixels.
     */
    fun scroll() {
        val maxScrollY = getChildAt(0).measuredHeight - getMeasuredHeight()
        if (scrollY < maxScrollY) {
            LogUtils.e("开始收起banner图")
            for (i in 0 until 180) {
                (1..5).random().also { if (it > 0) scrollBy(0, it)
                }
            }

        }
    }
}
