/*
 * Hides or reveals views when a slide animation on the seek view finishes, using the start and end
 * translations to tell which way it moved.
 */
package com.project.u3dmodule.widget

import android.animation.Animator
import android.view.View

internal class VisibilityAnimatorListener(
    private val formY: Float,
    private val toY: Float,
    private val seekView: MyCustomSeekView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        // A growing translationY means a slide-down, so the seek view is hidden. A slide-up, or
        // equal values, reveals its delete view. A cancelled animation also ends up here.
        if (formY < toY) {
            seekView.visibility = View.GONE
        } else {
            seekView.deleteView.visibility = View.VISIBLE
        }
    }
}
