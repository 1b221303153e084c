package com.project.skill.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.LogUtils

class SkillNestedScrollView : NestedScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun fling(velocityY: Int) {
        super.fling(velocityY)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // This is how far the child reaches past this view. For example, a 1500 px child in a 1000
        // px view gives 500.
        val scrollRange: Int =
            getChildAt(0).measuredHeight - measuredHeight
        // Only downward scrolls are taken while this view still has range, and the part actually
        // scrolled is marked consumed. Upward or exhausted scrolls are left to the child.
        if (dy > 0 && scrollY < scrollRange) {
            val oldScrollY = scrollY
            scrollBy(0, dy)
            consumed[1] = scrollY - oldScrollY
        }

    }

    fun scroll() {
        val scrollRange: Int =
            getChildAt(0).measuredHeight - measuredHeight
        if (scrollY < scrollRange) {
            LogUtils.e("开始收起banner图")
            (0 until 180).forEach {
                val temp = (1..5).random()
                if (temp > 0) scrollBy(0, temp)
            }

        }

    }
}
