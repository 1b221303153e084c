/*
 * Adds and paints vertical gaps between RecyclerView items: getItemOffsets reserves the space and
 * onDraw fills the same bands with one paint color. Each item except the first gets
 * verticalSpacing above it. The first item gets firstSpacing only when that value is non-zero, and
 * under the same rule the last item gets lastSpacing below it. onDraw paints each gap by measuring
 * from the item above, so the two methods must agree on which offsets exist.
 */
package com.project.commonlibrary.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.project.commonlibrary.R

/**
 * color is a color resource id, resolved once in init.
 */
class VerticalDecoration(context: Context, private val verticalSpacing: Int = 0, private val firstSpacing: Int = 0, private val lastSpacing: Int = 0, color: Int = R.color.color_f4f4f4): RecyclerView.ItemDecoration() {
    private val drawFirst = firstSpacing != 0
    private val drawLast = lastSpacing != 0
    private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    init {
        paint.color = context.resources.getColor(color)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition returns NO_POSITION for a view that is being removed; that value
        // is not 0, so the view still gets verticalSpacing.
        if (adapterPosition != 0) {
            outRect.top = verticalSpacing
        } else {
            if (drawFirst) outRect.top = firstSpacing
        }

        val lastIndex = (parent.adapter?.itemCount ?: 0) - 1
        if (adapterPosition == lastIndex && drawLast) {
            outRect.bottom = lastSpacing
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount == 0) return
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        val lastIndex = (parent.adapter?.itemCount ?: 0) - 1
        // The cast requires a LinearLayoutManager or a subclass; any other layout manager throws
        // here.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        for (i in firstVisibleItem..lastVisibleItem) {
            val v = layoutManager.findViewByPosition(i) ?: continue
            drawDivider(v, left, right, c, i, lastIndex)
        }
    }

    private fun drawDivider(v: View, left: Float, right: Float, c: Canvas, position: Int, lastIndex: Int) {
        if (position == 0 && drawFirst) {
            val topF = (v.top - firstSpacing).toFloat()
            val bottomF = (v.top).toFloat()
            c.drawRect(left, topF, right, bottomF, paint)
        }

        val topF = (v.bottom).toFloat()
        // This band is the next item's top offset: a bottom of 120 with verticalSpacing 8 paints
        // 120 to 128.
        val bottomF = (v.bottom + verticalSpacing).toFloat()
        if (position != lastIndex) c.drawRect(left, topF, right, bottomF, paint)

        if (position == lastIndex && drawLast) {
            // Fills the last item's bottom offset: bottom 300 with lastSpacing 20 paints 300 to 320.
            val topF = (v.bottom).toFloat()
            val bottomF = ((v.bottom + lastSpacing)).toFloat()
            c.drawRect(left, topF, right, bottomF, paint)
        }
    }
}
