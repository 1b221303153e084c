/*
 * Draws a tag chip either selected, with white text on a solid rounded fill in the model's colour,
 * or unselected, with grey text in a thin grey rounded outline. setData and setDefaultStyle switch
 * looks through createDrawable, and tagModel is non-null only while the selected look is shown.
 */
package com.project.o2omodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.util2.DensityUtils
import com.project.o2omodule.R
import com.project.o2omodule.model.TagModel

class TagTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val roundRadius by lazy {
        DensityUtils.dp2px(resources, 2.5f)
    }
    private val strokeWidth by lazy {
        DensityUtils.dp2px(resources, 0.5f)
    }
    var tagModel: TagModel? = null
        private set

    @SuppressLint("WrongConstant")
    fun createDrawable(color: Int, isEmpty: Boolean = false): Drawable {
        val gradientDrawable = GradientDrawable()
        if (isEmpty)
            gradientDrawable.setStroke(strokeWidth, color)
        else
            gradientDrawable.setColor(color)
        gradientDrawable.cornerRadius = roundRadius.toFloat()
        gradientDrawable.gradientType =
            GradientDrawable.RECTANGLE
        return gradientDrawable
    }

    fun setData(model: TagModel?) {
        // A null model changes nothing; an unparsable model.color makes Color.parseColor throw
        // IllegalArgumentException.
        if (model != null) {
            val drawable = createDrawable(
                Color.parseColor(model.color),
                false
            )

            setTextColor(Color.WHITE)
            background = drawable
            text = model.tag
            tagModel = model
        }
    }

    fun setDefaultStyle(value: String?) {
        val drawable = createDrawable(resources.getColor(R.color.color_e5e5e5), true)
        setTextColor(resources.getColor(R.color.color_666666))
        // A null value keeps the current text, which is how deselecting leaves the label
        // unchanged.
        if (value != null)
            text = value
        background = drawable
        tagModel = null
    }
}
