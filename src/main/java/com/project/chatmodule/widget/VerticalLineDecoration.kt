/*
 * Adds vertical space around RecyclerView items through item offsets only and draws nothing. Every
 * item but the first gets spacing above it, and the first gets offsets only when firstEnabled is
 * set. The last item's bottom offset depends on expandLast.
 */
package com.project.chatmodule.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义只展示水平方向divider item decoration，默认线宽
 */
class VerticalLineDecoration: RecyclerView.ItemDecoration {

    private var spacing = 0//线高度 px

    private var firstSpacing = 0//第一个线高度  px

    private var firstEnabled = false//第一个item 是否可绘制分隔线

    private var lastSpacing = 0//最后一个item额外的底部间距  单位PX

    private var expandLast = true

    /**
     * expandLast keeps its default of true here, so the last item's bottom becomes 3 * spacing +
     * lastSpacing.
     */
    constructor(verticalSpacing:Int,firstSpacing:Int,isFirst:Boolean,mLastSpacing:Int):super(){
        this.spacing = verticalSpacing
        this.firstSpacing = firstSpacing
        firstEnabled = isFirst
        this.lastSpacing = mLastSpacing
    }

    /**
     * lastSpacing stays 0 and the first item gets no offset, so with the default the last bottom
     * is 3 * spacing.
     */
    constructor(verticalSpacing: Int,isLastExpand:Boolean = true):super(){
        this.spacing = verticalSpacing
        this.expandLast = isLastExpand
    }

    /**
     * The first item's bottom gap equals the normal spacing.
     */
    constructor(verticalSpacing:Int,isFirst:Boolean,mLastSpacing:Int):super(){
        this.spacing = verticalSpacing
        firstSpacing = verticalSpacing
        firstEnabled = isFirst
        this.lastSpacing = mLastSpacing
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val pos: Int = parent.getChildAdapterPosition(view)
        if (pos == 0){
            if (firstEnabled){
                outRect.bottom = firstSpacing
                outRect.top = spacing
            }
        }else{
            outRect.top = spacing
        }

        // adapter!! throws if the RecyclerView has no adapter. With a single item, this rule
        // overwrites the first-item bottom set above.
        if (pos == parent.adapter!!.itemCount - 1){
            // With spacing 10, lastSpacing 20 and expandLast set, the result is 10+10+10+20 =
            // 50px.
            outRect.bottom = if (expandLast) spacing + spacing + spacing + lastSpacing else spacing
        }
    }
}
