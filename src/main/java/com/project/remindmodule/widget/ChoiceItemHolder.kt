/*
 * Wraps one choice row, holding its name text and check icon and tracking a selection flag beside
 * the icon's visibility. setSelect(), clearSelect() and selectIv() keep flag and icon in step,
 * while the position is fixed at construction.
 */
package com.project.remindmodule.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.project.remindmodule.R

class ChoiceItemHolder(private val itemView: View, private val position: Int) {

    private val nameView = itemView.findViewById<TextView>(R.id.custom_c_tv)
    private val checkIcon = itemView.findViewById<ImageView>(R.id.custom_c_iv)

    private var select = false

    fun setData(name: String) {
        nameView.text = name
    }

    fun setSelect() {
        select = true
        checkIcon.visibility = View.VISIBLE
    }

    /**
     * Changes only the flag; the icon keeps its current visibility until another call updates it.
     */
    fun setSelect(status: Boolean) {
        this.select = status
    }

    fun clearSelect() {
        select = false
        checkIcon.visibility = View.GONE
    }

    fun getItemView(): View {
        return itemView
    }

    fun getPosition(): Int {
        return position
    }

    fun isSelect(): Boolean {
        return select
    }

    /**
     * Flips icon and flag together, so a selected row becomes unselected with its icon gone, and
     * the reverse.
     */
    fun selectIv() {
        checkIcon.visibility = if (select) View.GONE else View.VISIBLE
        select = !select
    }
}
