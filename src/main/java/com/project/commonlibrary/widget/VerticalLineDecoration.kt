/*
 * Only reserves spacing between RecyclerView items and draws nothing. Items after the first get
 * verticalSpacing above them. The first item gets firstSpacing only when isFirst is set, and the
 * last item gets an enlarged bottom gap when isLastExpand is true.
 */
package com.project.commonlibrary.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

@Deprecated("link seek VerticalDecoration")
class VerticalLineDecoration: RecyclerView.ItemDecoration {
    var isLastExpand = false

    private var verticalSpacing: Int = 0

    private var firstSpacing: Int = 0

    var isFirst: Boolean = false

    private var lastSpacing: Int = 0

    constructor(verticalSpacing: Int, isLastExpand: Boolean = true): super() {
        this.verticalSpacing = verticalSpacing
        this.isLastExpand = isLastExpand
    }

    /**
     * This constructor sets firstSpacing to the same value as verticalSpacing.
     */
    constructor(verticalSpacing: Int, isFirst: Boolean, mLastSpacing: Int): super() {
        isLastExpand = true
        this.verticalSpacing = verticalSpacing
        this.isFirst = isFirst
        lastSpacing = mLastSpacing
        firstSpacing = verticalSpacing
    }

    constructor(verticalSpacing: Int, firstSpacing: Int, isFirst: Boolean, mLastSpacing: Int): super() {
        isLastExpand = true
        this.verticalSpacing = verticalSpacing
        this.firstSpacing = firstSpacing
        this.isFirst = isFirst
        lastSpacing = mLastSpacing
    }

    override fun getItemOffsets(
        outRect: Rect,
        itemView: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call clears outRect before the offsets below are set.
        super.getItemOffsets(outRect, itemView, parent, state)
        val adapterPosition = parent.getChildAdapterPosition(itemView)
        if (adapterPosition != 0) {
            outRect.top = verticalSpacing
        } else {
            if (isFirst) outRect.top = firstSpacing
        }
        // An adapter must be set. With verticalSpacing 10 and lastSpacing 20, the last item gets
        // 50 below it; the first constructor leaves lastSpacing at 0, which gives 30.
        if (adapterPosition == parent.adapter!!.itemCount - 1) {
            outRect.bottom = if (isLastExpand) 3 * verticalSpacing + lastSpacing else verticalSpacing
        }
    }


}
