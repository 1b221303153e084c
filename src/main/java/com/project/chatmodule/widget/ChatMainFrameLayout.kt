/*
 * A FrameLayout with no behaviour of its own that exposes mainView, realBottom and isPause as
 * plain public fields for other code to set and read.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class ChatMainFrameLayout : FrameLayout {

    var mainView: View? = null

    var realBottom = 0

    var isPause = false

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

    }



}
