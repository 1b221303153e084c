/*
 * Fills a FlexboxLayout with one single-line TextView per tag string, styled with either a primary
 * or a plain background, and reports taps on visible tags by their string. setData() rebuilds all
 * children, so it must run before setShowViews(), which hides or shows the existing tags without
 * removing them.
 */
package com.project.remindmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.clicklimit.viewOnClick
import app.util2.DensityUtils
import com.google.android.flexbox.FlexboxLayout
import com.project.remindmodule.R

class TagLinearLayout : FlexboxLayout {

    /**
     * 8dp converted to pixels once, on first access, then reused as every tag's top and end
     * margin.
     */
    private val marginLazy = lazy { DensityUtils.dip2px(context, 8f) }

    private val margin by marginLazy

    private var primaryBg = true

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun createTagView(tag: String): TextView {
        return TextView(context).apply {
            text = tag
            // primaryBg is read at creation time, so setData() assigns it before building any tag
            // and all tags in one call share a style.
            if (primaryBg) {
                setTextColor(resources.getColor(com.project.commonlibrary.R.color.color_main))
                setBackgroundResource(R.drawable.btn_empty_primary_bg)
            } else {
                setBackgroundResource(R.drawable.ddd_empty_rectangle)
            }

            // The with receiver is the 15dp pixel value, giving 15dp left and right padding around
            // 10dp top and bottom.
            with(DensityUtils.dip2px(context, 15f)) {
                setPadding(this, DensityUtils.dip2px(context, 10f), this, DensityUtils.dip2px(context, 10f))
            }

            gravity = Gravity.CENTER
            setLines(1)
        }
    }

    fun setData(args: List<String>, isPrimaryBg: Boolean, onClick: (String) -> Unit) {
        this.apply {
            removeAllViews()
        }
        primaryBg = isPrimaryBg

        args.forEach { tag ->
            val view = createTagView(tag)
            view.apply {
                viewOnClick(this) {
                    // Hidden tags keep their place in the layout but must not react to clicks
                    if (view.visibility == VISIBLE) {
                        onClick(tag)
                    }
                }
            }
            // addView must come first, because a new TextView has no layout params until it is
            // added; after that its top and end margins are set to the 8dp value.
            addView(view)
            (view.layoutParams as? LayoutParams)?.setMargins(0, margin, margin, 0)
        }
    }

    fun setShowViews(show: Boolean) {
        (0 until childCount).forEach {
            // INVISIBLE rather than GONE keeps each tag's space, so the layout does not reflow
            // when tags are hidden.
            getChildAt(it).visibility = if (show) VISIBLE else INVISIBLE
        }
    }
}
