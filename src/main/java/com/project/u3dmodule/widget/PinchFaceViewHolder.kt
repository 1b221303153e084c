/*
 * Builds a selectable content cell: each constructor inflates adapter_ff_content_item into this
 * FrameLayout and keeps the background view and the image. A caller binds an item with setData,
 * which passes the model's resourceId to ImageResourceHelper for the image. It marks selection
 * with setIsSelected, which swaps only the outer background and leaves the image alone.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.icon.ImageResourceHelper
import com.project.u3dmodule.R
import com.project.u3dmodule.model.ContentModel

class PinchFaceViewHolder : FrameLayout {
    private val backgroundView: View
    private val backgroundImageView: ImageView

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.adapter_ff_content_item, this)
        // The lookups must come after the inflate call, because these ids exist only in the
        // inflated children.
        backgroundView = findViewById(R.id.ad_ff_content_bg_view)
        backgroundImageView = findViewById(R.id.ad_ff_content_bg_iv)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.adapter_ff_content_item, this)
        backgroundView = findViewById(R.id.ad_ff_content_bg_view)
        backgroundImageView = findViewById(R.id.ad_ff_content_bg_iv)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.adapter_ff_content_item, this)
        backgroundView = findViewById(R.id.ad_ff_content_bg_view)
        backgroundImageView = findViewById(R.id.ad_ff_content_bg_iv)
    }

    fun setData(menuModel: ContentModel) {
        ImageResourceHelper.showImgByResourceId(backgroundImageView, menuModel.resourceId)
    }

    fun setIsSelected(isSelected: Boolean) {
        // Selected shows the dark rectangle frame, while unselected sets the background to null so
        // no frame shows. Repeating the same flag gives the same result.
        if (isSelected)
            backgroundView.setBackgroundResource(R.drawable.dark_empty_rectangle)
        else
            backgroundView.background = null
    }
}
