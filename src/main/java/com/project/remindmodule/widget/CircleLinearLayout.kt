/*
 * Builds eight selectable rows, one per label, each inflated view wrapped in a ChoiceItemHolder
 * that knows its position. A tap calls the holder's selectIv and then applies the exclusion rule
 * across all rows. Callers read selection state through listHolder.
 */
package com.project.remindmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.clicklimit.viewOnClick
import app.util2.DensityUtils
import com.project.remindmodule.R

class CircleLinearLayout : LinearLayout {

    /**
     * A holder's index here equals the position given to createHolder.
     */
    private val holders = ArrayList<ChoiceItemHolder>()


    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    private fun createHolder(position: Int): ChoiceItemHolder {
        // Inflated with a null root, so the layout params come from addView in setData.
        val view = LayoutInflater.from(context).inflate(R.layout.remind_custom_cicle_view, null)
        val holder = ChoiceItemHolder(view, position)
        holder.getItemView().viewOnClick {
            holder.selectIv()
            onItemClick(position)
        }
        return holder
    }

    /**
     * Returns the live backing list, not a copy.
     */
    val listHolder: MutableList<ChoiceItemHolder> get() = holders

    // Item 0 excludes all others; picking any other item clears item 0
    private val onItemClick: (Int) -> Unit = {
        if (it == 0) {
            holders[0].setSelect()
            // The fixed range 1..7 relies on setData having added all eight holders.
            for (i in 1..7) {
                holders[i].clearSelect()
            }
        } else {
            holders[0].clearSelect()
        }
    }

    fun setData(listStr: Array<String>) {
        holders.clear()
        for (i in 0..7) {
            val holder = createHolder(i)
            // listStr needs at least eight entries, or the indexing throws.
            holder.setData(listStr[i])
            // The width of -1 is MATCH_PARENT, and the height is 40dp in pixels.
            addView(holder.getItemView(), -1, DensityUtils.dip2px(context, 40f))
            holders.add(holder)
        }
    }

}
