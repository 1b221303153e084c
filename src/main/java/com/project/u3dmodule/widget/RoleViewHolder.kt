/*
 * Holds one role picture sized for the screen. Every constructor inflates adapter_ff_role_item
 * into this LinearLayout, finds the image and overwrites its width and height with the pair from
 * ViewSizeCalculator. The image is public so whoever creates the holder can set the picture
 * itself. The size is fixed at construction and never recomputed.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.project.u3dmodule.R
import com.project.u3dmodule.manager.ViewSizeCalculator

class RoleViewHolder : LinearLayout {
    val roleIv: ImageView

    constructor(context: Context?) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.adapter_ff_role_item, this)
        roleIv = findViewById(R.id.ad_role_iv)
        // The cast requires the image's parent in the layout to be a RelativeLayout; any other
        // parent type makes construction throw ClassCastException.
        val layoutParams = roleIv.layoutParams as RelativeLayout.LayoutParams
        // This uses this.context, the view's own non-null context, instead of the nullable
        // constructor argument. The pair's first value becomes the width and its second the
        // height.
        val viewLayoutParamModel = ViewSizeCalculator.getViewLayoutParamModel(this.context)
        layoutParams.width = viewLayoutParamModel.first
        layoutParams.height = viewLayoutParamModel.second
        // Assigning the params back is what makes the new size take effect on the next layout
        // pass.
        roleIv.layoutParams = layoutParams
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.adapter_ff_role_item, this)
        roleIv = findViewById(R.id.ad_role_iv)
        val layoutParams = roleIv.layoutParams as RelativeLayout.LayoutParams
        val viewLayoutParamModel = ViewSizeCalculator.getViewLayoutParamModel(this.context)
        layoutParams.width = viewLayoutParamModel.first
        layoutParams.height = viewLayoutParamModel.second
        roleIv.layoutParams = layoutParams
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.adapter_ff_role_item, this)
        roleIv = findViewById(R.id.ad_role_iv)
        val layoutParams = roleIv.layoutParams as RelativeLayout.LayoutParams
        val viewLayoutParamModel = ViewSizeCalculator.getViewLayoutParamModel(this.context)
        layoutParams.width = viewLayoutParamModel.first
        layoutParams.height = viewLayoutParamModel.second
        roleIv.layoutParams = layoutParams
    }
}
