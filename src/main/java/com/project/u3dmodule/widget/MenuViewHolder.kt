/*
 * Holds one MenuModel item whose image is drawn by ImageResourceHelper from the model's typeId and
 * a selected flag. setData stores the model and shows it unselected, and showSelect redraws it in
 * either state afterwards.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.project.u3dmodule.R
import com.project.u3dmodule.model.MenuModel
import app.icon.ImageResourceHelper

class MenuViewHolder : FrameLayout {
    private var menuModel: MenuModel? = null

    constructor(context: Context) : super(context) {
        // Inflated with this as parent, so the layout's views become children and findViewById
        // below can reach them.
        LayoutInflater.from(context).inflate(R.layout.adapter_ff_menu_item, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.adapter_ff_menu_item, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.adapter_ff_menu_item, this)
    }

    fun setData(menuModel: MenuModel) {
        this.menuModel = menuModel
        showSelect(false)
    }

    fun showSelect(select: Boolean) {
        // Does nothing until setData has stored a model.
        menuModel?.let {
            val circleImage = findViewById<ImageView>(R.id.ad_ff_ci_circle_iv)
            ImageResourceHelper.showImgById(circleImage, it.typeId, select)
        }
    }
}
