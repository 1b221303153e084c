/*
 * Wraps one inflated item layout in a RelativeLayout that centers it, and fills it from a
 * ContentModel. A CircleTextView takes the model's color, and an ImageView shows a check icon when
 * the item is selected. All three constructors do the same setup. setData paints the color and
 * clears the selection, and setImgSelected can then mark the item.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.project.u3dmodule.R
import com.project.u3dmodule.model.ContentModel

class ColorViewHolder : RelativeLayout {
    private val titleView: CircleTextView
    private val circleImage: ImageView

    constructor(context: Context) : super(context) {
        // Inflated with no parent, so the layout's own root size attributes are not applied; the
        // params below set its size instead.
        val view =
            LayoutInflater.from(context).inflate(R.layout.adapter_ff_color_item, null)
        // Width follows the content and height fills this holder, and CENTER_IN_PARENT keeps the
        // item centered both ways.
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.addRule(CENTER_IN_PARENT)
        circleImage = view.findViewById(R.id.ad_ff_color_circle_iv)
        titleView = view.findViewById(R.id.ad_ff_color_title_tv)
        addView(view, layoutParams)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.adapter_ff_color_item, null)
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.addRule(CENTER_IN_PARENT)
        circleImage = view.findViewById(R.id.ad_ff_color_circle_iv)
        titleView = view.findViewById(R.id.ad_ff_color_title_tv)
        addView(view, layoutParams)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.adapter_ff_color_item, null)
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutParams.addRule(CENTER_IN_PARENT)
        circleImage = view.findViewById(R.id.ad_ff_color_circle_iv)
        titleView = view.findViewById(R.id.ad_ff_color_title_tv)
        addView(view, layoutParams)
    }

    /**
     * Always clears the selection first, so a reused holder never keeps an earlier check mark; a
     * null model or null color leaves the circle red.
     */
    fun setData(colorModelDemo: ContentModel?) {
        setImgSelected(false)
        titleView.setColor(colorModelDemo?.color)
    }

    fun setImgSelected(select: Boolean) {
        if (select) {
            circleImage.setImageResource(R.mipmap.ic_base_primary_ok)
        } else {
            circleImage.setImageDrawable(null)
        }
    }
}
