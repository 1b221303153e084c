/*
 * Pager adapter over three full-size images built once in the constructor. The same views are
 * attached and detached as pages come into and leave view.
 */
package com.project.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.project.mine.R

class NewFunAdapter(
    val context: Context
) : PagerAdapter() {

    /**
     * Views are created once and reused, so getCount is always three.
     */
    private val views = mutableListOf<View>()

    init {

        val view = ImageView(context).apply {
            setImageResource(R.drawable.ic_02)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        views.add(view)

        val view1 = ImageView(context).apply {
            setImageResource(R.drawable.ic_03)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        views.add(view1)

        val view2 = ImageView(context).apply {
            setImageResource(R.drawable.ic_04)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        views.add(view2)

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The view is only detached from the pager. It stays in the list and is added back when
        // its page is shown again.
        container.removeView(views[position])
    }

    override fun getCount() = views.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        // The page view itself is returned as the page key, which is why isViewFromObject compares
        // the view directly with the key.
        return views[position]
    }

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

}
