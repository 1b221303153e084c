/*
 * Shows a four-column grid RecyclerView of emoji cells. It owns an EmojiItemAdapter and shows or
 * hides a GifPreviewPopup when the adapter calls back. Each constructor adds the spacing
 * decoration, sets the grid layout manager and connects the adapter callback. setData then fills
 * the adapter, attaches it and creates the popup. Until setData runs, the popup is null and the
 * callback does nothing.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.DensityUtils
import com.project.chatmodule.adapter.EmojiItemAdapter
import com.project.chatmodule.model.EmojiModel

class PageItemView: RecyclerView {
    constructor(context: Context) : super(context) {
        addItemDecoration(GridSpacingItemDecoration(4, DensityUtils.dip2px(context, 10f), DensityUtils.dip2px(context, 1f), true))
        layoutManager = GridLayoutManager(context, 4)
        // Kotlin runs the property initializers before this body, so emojiItemAdapter is created
        // on this first access. A true flag shows the preview at the reported view, a false flag
        // dismisses it, and the third argument is ignored.
        emojiItemAdapter.adapterCallBack = { flag, view, _ ->
            if (flag) {
                popupHelper?.showPw(view)
            } else {
                popupHelper?.dismissPw()
            }
        }
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addItemDecoration(GridSpacingItemDecoration(4, DensityUtils.dip2px(context, 10f), DensityUtils.dip2px(context, 1f), true))
        layoutManager = GridLayoutManager(context, 4)
        emojiItemAdapter.adapterCallBack = { flag, view, _ ->
            if (flag) {
                popupHelper?.showPw(view)
            } else {
                popupHelper?.dismissPw()
            }
        }
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        addItemDecoration(GridSpacingItemDecoration(4, DensityUtils.dip2px(context, 10f), DensityUtils.dip2px(context, 1f), true))
        layoutManager = GridLayoutManager(context, 4)
        emojiItemAdapter.adapterCallBack = { flag, view, _ ->
            if (flag) {
                popupHelper?.showPw(view)
            } else {
                popupHelper?.dismissPw()
            }
        }
    }
    private var popupHelper: GifPreviewPopup? = null
    private val emojiItemAdapterLazy = lazy { EmojiItemAdapter() }
    private val emojiItemAdapter by emojiItemAdapterLazy


    fun setData(listData: List<EmojiModel>, parent: View, selectEvent: (view: EmojiItemView, select: Boolean) -> Unit, userSelected: (id: String, view: EmojiItemView) -> Boolean) {
        // Every call replaces the data and callbacks and attaches the adapter again. It also
        // builds a new GifPreviewPopup tied to parent.
        emojiItemAdapter.setNewData(listData as MutableList<EmojiModel>)
        emojiItemAdapter.selectEvent = selectEvent
        this.adapter = emojiItemAdapter
        emojiItemAdapter.userSelected = userSelected
        popupHelper = GifPreviewPopup(parent)
    }
}
