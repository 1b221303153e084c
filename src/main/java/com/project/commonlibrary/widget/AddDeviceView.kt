/*
 * A clickable row that inflates the custom_add_device layout into itself and forwards any tap on
 * the whole view to the onClick callback.
 */
package com.project.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.project.commonlibrary.R

class AddDeviceView: LinearLayout {
    constructor(context: Context): super(context) {
        LayoutInflater.from(context).inflate(R.layout.custom_add_device, this)
        setOnClickListener { onClick?.invoke() }
    }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.custom_add_device, this)
        setOnClickListener { onClick?.invoke() }
    }
    constructor(context: Context, attrs: AttributeSet, defStyles: Int): super(context, attrs, defStyles) {
        LayoutInflater.from(context).inflate(R.layout.custom_add_device, this)
        setOnClickListener { onClick?.invoke() }
    }

    /**
     * This is read at tap time, so it may be assigned after construction; while it is null, taps
     * are swallowed with no effect.
     */
    var onClick: (() -> Unit)? = null


}
