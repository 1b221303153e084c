package com.project.u3dmodule.widget

import android.animation.ObjectAnimator
import android.view.View
import androidx.core.animation.doOnEnd

/**
 * Slides a panel up or down (translationY); [end] hears 1 once the slide is over.
 */
fun View.animView(view: View, fromY: Float, toY: Float, end: ((Int) -> Unit)? = null) {
    ObjectAnimator.ofFloat(view, "translationY", fromY, toY).apply {
        duration = 300
        doOnEnd { end?.invoke(1) }
        start()
    }
}

object ViewAnimator {
    fun animView(host: View, view: View, fromY: Float, toY: Float) = host.animView(view, fromY, toY)
}
