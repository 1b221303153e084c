/*
 * Draws a full background ring, then a progress arc on top of it, both on the same oval inset by
 * half the stroke width. Setting max, progress or the progress color redraws at once. The ring
 * color and width come only from XML attributes, with light gray and 8dp as their defaults.
 */
package com.project.soundcustomlib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.project.soundcustomlib.R

/** A ring that fills clockwise from the top: [progress] out of [max], drawn in [ringProgressColor]. */
class RingProgressBar(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    private val ringColor: Int
    private val ringWidth: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val oval = RectF()

    var max = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    var ringProgressColor = Color.BLUE
        set(value) {
            field = value
            invalidate()
        }

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.RingProgressBar).apply {
            ringColor = getColor(R.styleable.RingProgressBar_ringColor, Color.LTGRAY)
            ringProgressColor = getColor(R.styleable.RingProgressBar_ringProgressColor, Color.BLUE)
            // The default converts 8dp to pixels; for example, a density of 3 gives 24px.
            ringWidth = getDimension(R.styleable.RingProgressBar_ringWidth, 8 * resources.displayMetrics.density)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // A stroke is centred on its path, so insetting by half its width keeps it inside the
        // view; with a 24px ring the oval starts 12px in from each edge.
        val inset = ringWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        paint.strokeWidth = ringWidth
        paint.color = ringColor
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = ringProgressColor
        // -90 degrees starts the arc at the top. The sweep is done in float arithmetic: progress
        // 25 of max 100 gives 360 * 25 / 100 = 90 degrees. coerceAtLeast(1) turns a max of 0 or
        // less into 1, so the division never uses 0.
        canvas.drawArc(oval, -90f, 360f * progress / max.coerceAtLeast(1), false, paint)
    }
}
