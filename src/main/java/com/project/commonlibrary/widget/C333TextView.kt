/*
 * A TextView that applies the commonText333 text appearance in every constructor.
 */
package com.project.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.project.commonlibrary.R

class C333TextView: TextView {
    constructor(context: Context?): super(context) {
        setTextAppearance(R.style.commonText333)
    }

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs) {
        // This runs after super has read the XML attributes, so any text attribute the style
        // defines replaces the one set in the layout.
        setTextAppearance(R.style.commonText333)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        setTextAppearance(R.style.commonText333)
    }
}
