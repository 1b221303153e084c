/*
 * A full-area loading overlay: it inflates the pw_load layout into itself and registers a click
 * handler that does nothing, so the overlay takes taps while it is shown.
 */
package com.project.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.project.commonlibrary.R

class FullProgressBar: RelativeLayout {

    constructor(context: Context?): super(context) {
        LayoutInflater.from(context).inflate(R.layout.pw_load, this)
        // Setting a listener also makes the view clickable, which is what lets it consume touches.
        setOnClickListener { onProgressClick() }
    }

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.pw_load, this)
        setOnClickListener { onProgressClick() }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        LayoutInflater.from(context).inflate(R.layout.pw_load, this)
        setOnClickListener { onProgressClick() }
    }

    // Consumes clicks so they do not reach the views underneath
    private fun onProgressClick() {
    }

}
