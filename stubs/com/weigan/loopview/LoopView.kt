package com.weigan.loopview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * Stand-in for LoopView (com.weigan.loopview), a wheel picker that no registry serves: the items in five rows, the
 * selected one in the middle. A drag turns the wheel one item per row height; when the finger lifts, the listener
 * hears the item the wheel settled on. The wheel runs round from the last item to the first unless setNotLoop
 * stops it at its ends. Only the members the app calls.
 */
class LoopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(index: Int)
    }

    private var items: List<String> = emptyList()
    private var loop = true
    private var listener: OnItemSelectedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 16 * resources.displayMetrics.scaledDensity
    }
    private val rowHeight get() = paint.textSize * 2
    private var dragFromY = 0f
    private var dragFromItem = 0

    /** The index of the item in the middle row. */
    var selectedItem = 0
        private set

    fun setItems(items: List<String>) {
        this.items = items
        selectedItem = place(selectedItem)
        invalidate()
    }

    fun setNotLoop() {
        loop = false
    }

    fun setListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    fun setInitPosition(position: Int) = setCurrentPosition(position)

    fun setCurrentPosition(position: Int) {
        selectedItem = place(position)
        invalidate()
    }

    private fun place(position: Int) = when {
        items.isEmpty() -> 0
        loop -> Math.floorMod(position, items.size)
        else -> position.coerceIn(0, items.size - 1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((rowHeight * 5).roundToInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (items.isEmpty()) return
        val middle = height / 2f - (paint.descent() + paint.ascent()) / 2
        for (row in -2..2) {
            val index = selectedItem + row
            if (!loop && index !in items.indices) continue
            paint.color = if (row == 0) Color.BLACK else Color.GRAY
            canvas.drawText(items[Math.floorMod(index, items.size)], width / 2f, middle + row * rowHeight, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragFromY = event.y
                dragFromItem = selectedItem
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                setCurrentPosition(dragFromItem + ((dragFromY - event.y) / rowHeight).roundToInt())
                if (event.actionMasked == MotionEvent.ACTION_UP && selectedItem != dragFromItem) {
                    listener?.onItemSelected(selectedItem)
                }
            }
        }
        return true
    }
}
