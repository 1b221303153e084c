/*
 * Supplies ViewPager pages, one ImageView per model, each filled by handing the model's picUrl to
 * ImageLoader. The page count follows the list given to setData. Because getItemPosition reports
 * POSITION_NONE, every page is rebuilt whenever notifyDataSetChanged runs. setData does not call
 * notifyDataSetChanged itself, so callers need to call it afterwards for the pager to show the new
 * list.
 */
package com.project.figure.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.project.u3dmodule.model.CustomFigureModel

import image.ImageLoader

/**
 * 人物选择Adapter
 */
class FigureAdapter(ids: List<String>) : PagerAdapter() {

    /** Figure IDs. */
    private var figureIds: List<String> = ids

    /** Role data collection. */
    private var models: List<CustomFigureModel>? = null

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        // Reports zero pages until setData has supplied a list.
        return models?.size ?: 0
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    fun getModel(position: Int): CustomFigureModel? {
        // A missing list, or a position at or past the list size, gives null instead of throwing.
        return if (models != null && models!!.size > position) models!![position] else null
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val imageId = ImageView(container.context)
        val model = getModel(position)

        // A null model passes a null URL on to ImageLoader.
        ImageLoader.loadImage(model?.picUrl,imageId)

        container.addView(imageId)
        return imageId
    }

    /** Set role data collection. */
    fun setData(list: List<CustomFigureModel>) {
        models = list
    }
}
