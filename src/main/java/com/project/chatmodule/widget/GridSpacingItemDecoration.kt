/*
 * Adds gutters between the items of a RecyclerView grid with spanCount columns. It splits hSpacing
 * between each item's left and right so every column keeps the same content width. With
 * includeEdge, the outer sides and the first row's top also get spacing. Without it, spacing goes
 * only between items.
 */
package com.project.chatmodule.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val hSpacing: Int,
    private val vSpacing: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Assumes each item takes one span. Example with spanCount 4 and hSpacing 10 under
        // includeEdge: column 1 gets left 10 - 10/4 = 8 and right 2*10/4 = 5.
        val column = position % spanCount

        if (includeEdge) {
            outRect.left = hSpacing - column * hSpacing / spanCount // 对每个view，按照计算给left和right赋值
            outRect.right = (column + 1) * hSpacing / spanCount

            if (position < spanCount) outRect.top = vSpacing  //top edge
            outRect.bottom = vSpacing //item bottom
        } else {
            outRect.left = column * hSpacing / spanCount
            outRect.right = hSpacing - (column + 1) * hSpacing / spanCount
            if (position >= spanCount) outRect.top = vSpacing  //item top
        }
    }
}
