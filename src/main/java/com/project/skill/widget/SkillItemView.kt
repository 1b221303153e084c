/*
 * A LinearLayout filled with one TextView per string, each inflated from custom_skill_item. The
 * orientation is not set in code.
 */
package com.project.skill.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.project.skill.R

class SkillItemView : LinearLayout {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun setData(listItem: List<String>) {
        // Clearing first makes each call replace the old rows instead of appending to them. An
        // empty list leaves the view blank.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        listItem.forEach {
            // The layout is inflated with a null parent, so its XML root layout params are dropped
            // and are set in code below.
            val childView =
                inflater.inflate(R.layout.custom_skill_item, null) as TextView
            val layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            // This gives 15 px above and below each row and none at the sides.
            layoutParams.setMargins(0, 15, 0, 15)
            childView.text = it
            addView(childView, layoutParams)
        }
    }

}
