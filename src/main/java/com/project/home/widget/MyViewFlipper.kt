/*
 * Shows a list of strings as TextViews that the ViewFlipper cycles through. All children are
 * rebuilt whenever new data arrives, and flipping stops on detach.
 */
package com.project.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import com.project.home.R

class MyViewFlipper : ViewFlipper {
    private val items = ArrayList<String>()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflates with attachToRoot false so that setData adds the view itself through addView.
     */
    private fun createItemView(item: String): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.scroll_item_textview, this, false) as TextView

        view.text = item
        return view
    }

    override fun onDetachedFromWindow() {
        stopFlipping()
        super.onDetachedFromWindow()
    }


    /**
     * Flipping stops first so no animation runs while children are removed and re-added. An empty
     * list leaves no children.
     */
    fun setData(list: List<String>) {
        stopFlipping()
        this.items.clear()
        this.removeAllViews()

        this.items.addAll(list)
        this.items.forEach {
            val item = createItemView(it)
            this.addView(item)
        }
        // 添加完毕启动
        startFlipping()
    }

    override fun startFlipping(){
        super.startFlipping()
    }
}
