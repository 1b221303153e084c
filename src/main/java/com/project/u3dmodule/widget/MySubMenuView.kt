/*
 * Builds a row of 36dp icon items, one for each content model, and keeps one of them highlighted.
 * setData removes the old items, adds each inflated icon with a 5dp left margin and selects the
 * first. On a click it calls the given listener before moving the highlight. selectItem redraws
 * the previous icon in its normal state and the new one with the highlight flag.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.clicklimit.viewOnClick
import app.icon.ImageResourceHelper
import app.util2.DensityUtils
import com.project.u3dmodule.R
import com.project.u3dmodule.model.ContentModel

class MySubMenuView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The highlighted item and its model are kept across setData calls. Selecting the first item
     * of a new list therefore redraws the icon of the old list's selection.
     */
    private var selectedPair: Pair<View, ImageView>? = null

    private var selectedFace: ContentModel? = null

    private fun selectItem(targetView: Pair<View, ImageView>, face: ContentModel) {
        // Pair equality compares the two views, so clicking the current item again changes
        // nothing.
        if (selectedPair == targetView) return
        selectedPair?.apply {
            selectedFace?.let {
                ImageResourceHelper.showImgBySubId(second, it.typeId)
            }
        }

        ImageResourceHelper.showImgBySubId(targetView.second, face.typeId, true)

        selectedPair = targetView

        selectedFace = face
    }

    private fun createItemView(face: ContentModel): Pair<View, ImageView> {
        // Inflated without a parent, so the root's layout params are ignored and addView supplies
        // them instead.
        val inflate = LayoutInflater.from(context).inflate(R.layout.custom_sub_menu_view, null)

        val imageView: ImageView = inflate.findViewById(R.id.custom_sub_menu_iv)

        ImageResourceHelper.showImgBySubId(imageView, face.typeId)

        return Pair(inflate, imageView)
    }

    fun setData(
        listPinchFaceModel: List<ContentModel>,
        menuOnClickListener: (ContentModel, Int) -> Unit
    ) {

        removeAllViews()

        listPinchFaceModel.forEachIndexed { index, templateViewModel ->
            val item: Pair<View, ImageView> = createItemView(templateViewModel)

            val dip2px = DensityUtils.dip2px(context, 36f)
            val marginLeft: Int = DensityUtils.dip2px(context, 5f)
            val lp: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(dip2px, dip2px)
            lp.setMargins(marginLeft, 0, 0, 0)
            lp.gravity = Gravity.CENTER_VERTICAL
            addView(item.first, lp)

            // The first item starts highlighted without calling the listener.
            if (index == 0) {
                selectItem(item, templateViewModel)
            }

            item.first.viewOnClick {
                // The listener runs before the highlight moves; in the seek view it rebuilds the
                // slider rows.
                menuOnClickListener(templateViewModel, index)

                selectItem(item, templateViewModel)
            }
        }
    }

}
