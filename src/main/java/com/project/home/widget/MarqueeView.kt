/*
 * Wraps a MyViewFlipper from the marquee_view layout and forwards data and flipping calls to it.
 */
package com.project.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.project.home.R

class MarqueeView : FrameLayout {
    /**
     * Set only by the two-argument constructor. With the other constructors it stays null, and
     * every forwarded call does nothing.
     */
    private var viewFlipper: MyViewFlipper? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.marquee_view, this)
        viewFlipper = findViewById(R.id.main_vf)
    }

    fun setData(list: List<String>) {
        viewFlipper?.setData(list)
    }

    fun startFlipping() {
        viewFlipper?.startFlipping()
    }

    fun stopFlipping() {
        viewFlipper?.stopFlipping()
    }
}
