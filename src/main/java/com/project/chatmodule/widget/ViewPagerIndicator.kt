package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.project.chatmodule.R

/**
 * @description: The indicator of viewpager
 */
class ViewPagerIndicator : LinearLayout {
    fun getSum(): Int {
        return sum
    }

    fun getSelected(): Int {
        return mSelected
    }

    /**
     * sum is the dot count. mSelected is a dot index, kept below sum by the modulo in setSelected.
     */
    private var sum: Int = 0
    private var mSelected = 0
    private var selectedDrawable1Id = R.mipmap.ic_index_select
    private var selectedDrawable2Id = R.mipmap.ic_index_default

    /**
     * Initialization
     *
     * @param context Used to create LinearLayout
     */
    constructor(context: Context) : super(context) {
        initLayout()
    }

    /**
     * Initialization
     *
     * @param context Used to create LinearLayout
     * @param attrs   Custom tag
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout()
    }

    /**
     * Initialization
     *
     * @param context      Used to create LinearLayout
     * @param attrs        Custom tag
     * @param defStyleAttr Custom style
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout()
    }

    /**
     * Select the number of certain indicators
     *
     * @param selected Selected index
     */
    fun setSelected(selected: Int) {
        // Clears existing dots first, because addIndicatorViews only appends.
        removeAllViews()
        // Wraps the index: sum 3 and selected 4 give 1. The sum == 0 check avoids dividing by
        // zero. A negative index stays negative, so no dot is highlighted.
        mSelected = if (sum == 0) 0 else selected % sum
        addIndicatorViews()
    }

    /**
     * Choose the number of certain indicator and change background
     *
     * @param selected      Selected index
     * @param selected_id   Selected pic ID
     * @param unselected_id Unselected pic ID
     */
    fun setSelected(selected: Int, selected_id: Int, unselected_id: Int) {
        removeAllViews()
        // These drawables are kept for later calls to setSelected(selected).
        selectedDrawable1Id = selected_id
        selectedDrawable2Id = unselected_id
        mSelected = if (sum == 0) 0 else selected % sum
        addIndicatorViews()
    }

    /**
     * Set length
     *
     * @param sum The length of indicator
     */
    fun setLength(sum: Int) {
        removeAllViews()
        this.sum = sum
        // Each new length starts with the first dot selected.
        mSelected = 0
        addIndicatorViews()
    }

    /**
     * Initialize and set picture
     */
    private fun addIndicatorViews() {
        var draw: Int

        /* Dynamically add ImageView */
        for (i in 0 until sum) {
            draw = if (i == mSelected) selectedDrawable1Id else selectedDrawable2Id
            // 新建ImageView，并设置resource
            val imageView = ImageView(context)
            // Padding is in raw pixels, not dp.
            imageView.setPadding(5, 0, 5, 0)
            imageView.setImageDrawable(resources.getDrawable(draw))
            // add添加进 LinearLayout 中
            addView(imageView)
        }
    }

    /**
     * Initial linear layout
     */
    private fun initLayout() {
        setOrientation(LinearLayout.HORIZONTAL)
        setGravity(Gravity.CENTER_HORIZONTAL)
    }
}
