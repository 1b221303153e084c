/*
 * Builds a row of fixed-size TagTextView chips from TagModel items and tracks the selected chip in
 * tempTagView. setData rebuilds the chips and preselects the one matching the given tag; each
 * chip's click handler then moves or clears the selection, restyling chips via TagTextView.
 */
package com.project.o2omodule.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import app.clicklimit.viewOnClick
import app.util2.DensityUtils
import com.project.o2omodule.model.TagModel

class TagMangerLayout : LinearLayout {
    /**
     * Selected chip, or null once it is clicked again; its tagModel holds the chosen model.
     */
    private var tempTagView: TagTextView? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Resolved from dp on first use: chips are 44x22dp with a 10dp right margin.
     */
    private val tagWidth by lazy {
        DensityUtils.dp2px(resources, 44f)
    }

    private val tagHeight by lazy {
        DensityUtils.dp2px(resources, 22f)
    }

    private val lrMargin by lazy {
        DensityUtils.dp2px(resources, 10f)
    }

    private fun createTagView(model: TagModel): TagTextView {
        val tagTv = TagTextView(context)
        tagTv.setDefaultStyle(model.tag)
        tagTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tagTv.gravity = Gravity.CENTER

        return tagTv
    }

    fun getTempTagView(): TagTextView? {
        return tempTagView
    }

    fun setData(list: List<TagModel>, tagModel: TagModel?) {
        removeAllViews()
        list.forEach { model ->
            val tagView = createTagView(model)
            // Matching is by tag text; with duplicate tags each match looks selected but
            // tempTagView keeps the last.
            if (model.tag == tagModel?.tag) {
                tagView.setData(model)
                tempTagView = tagView
            }

            val layoutParams = LayoutParams(tagWidth, tagHeight)
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            layoutParams.rightMargin = lrMargin
            addView(tagView, layoutParams)
            // Clicking the selected tag deselects it; clicking another tag moves the selection
            tagView.viewOnClick {
                if (getTempTagView() == tagView) {
                    tempTagView = null
                    tagView.setDefaultStyle(null)
                } else {
                    tagView.setData(model)
                    // The old chip is reset before tempTagView is reassigned, otherwise its
                    // reference would be lost and it would stay highlighted.
                    getTempTagView()?.setDefaultStyle(null)
                    tempTagView = tagView
                }
            }
        }
    }

}
