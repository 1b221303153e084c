/*
 * Draws a filled circle behind the text of a text view, red unless setColor picks another color.
 * Every constructor sets up the same paint, and onDraw paints the circle first so the text stays
 * on top.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.max

class CircleTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        paintLazy.color = Color.RED
        paintLazy.style = Paint.Style.FILL
        paintLazy.isAntiAlias = true
        paintLazy.isDither = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paintLazy.color = Color.RED
        paintLazy.style = Paint.Style.FILL
        paintLazy.isAntiAlias = true
        paintLazy.isDither = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        paintLazy.color = Color.RED
        paintLazy.style = Paint.Style.FILL
        paintLazy.isAntiAlias = true
        paintLazy.isDither = true
    }

    private val paintLazy: Paint by lazy { Paint() }

    override fun onDraw(canvas: Canvas) {
        // The radius is half the longer side, so on a 100x60 view the circle has radius 50 around
        // (50, 30) and is clipped at top and bottom.
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            max(width, height) / 2f,
            paintLazy
        )
        super.onDraw(canvas)
    }

    fun setColor(color: String?) {
        // Null falls back to red; a string Color.parseColor cannot read throws
        // IllegalArgumentException before the paint changes.
        paintLazy.color = if (color == null) Color.RED else Color.parseColor(color)
        invalidate()
    }


}
