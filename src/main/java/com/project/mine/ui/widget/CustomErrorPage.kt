/*
 * Inflates custom_error_page into this RelativeLayout and exposes its generated binding so callers
 * can reach the child views.
 */
package com.project.mine.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.project.mine.R
import com.project.mine.databinding.CustomErrorPageBinding

/**
 * [com.project.mine.ui.widget]
 */
class CustomErrorPage : RelativeLayout {

    /**
     * Property initializers run after the superclass constructor, so context is available and both
     * constructors inflate the layout.
     */
    var errorPageBinding: CustomErrorPageBinding? = CustomErrorPageBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.custom_error_page, this)
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
}
