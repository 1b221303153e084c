/*
 * A SwipeRefreshLayout whose spinner is drawn in the color_main color, which each constructor
 * sets.
 */
package com.project.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.project.commonlibrary.R

class CustomRefreshLayout: SwipeRefreshLayout {
    constructor(context: Context): super(context) {
        // The color is resolved once here, from this view's resources.
        setColorSchemeColors(resources.getColor(R.color.color_main))
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setColorSchemeColors(resources.getColor(R.color.color_main))
    }
}
