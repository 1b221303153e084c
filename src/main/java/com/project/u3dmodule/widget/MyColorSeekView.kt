/*
 * A LinearLayout that exposes its color SeekBar and hides itself when its second child is tapped.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import com.project.u3dmodule.R
import app.clicklimit.viewOnClick

class MyColorSeekView : LinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    lateinit var seekBar: SeekBar

    /**
     * Runs only after inflation from XML, so when the view is built in code seekBar stays unset
     * and reading it throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        seekBar = findViewById(R.id.color_sk)
        val close = getChildAt(1)
        close.viewOnClick{
            this@MyColorSeekView.visibility = View.GONE
        }
    }

}
