/*
 * Supplies hot city names to a grid as plain text rows, replacing the whole list through
 * setNewData.
 */
package com.project.o2omodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.project.o2omodule.R

class HotGridAdapter(private val context: Context) : BaseAdapter() {
    /**
     * Lazy creation means the backing list comes into being on the first getCount, getItem or
     * setNewData call; it is private and never handed out.
     */
    private val hotListLazy = lazy { ArrayList<String>() }

    private val hotList: MutableList<String> by hotListLazy

    override fun getItem(position: Int): String {
        return hotList[position]
    }

    override fun getCount(): Int = hotList.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val layoutInflater = LayoutInflater.from(context)
        val itemView = layoutInflater.inflate(R.layout.o2o_hot_city_item_adapter, parent, false)
        val hotNameTv = itemView.findViewById<TextView>(R.id.hotNameTv)
        hotNameTv.text = getItem(position)
        return itemView
    }

    /**
     * Clears before copying, so null gives an empty grid, and later changes to the caller's list
     * do not show until this is called again.
     */
    fun setNewData(newData: List<String>?) {
        hotList.clear()
        if (newData != null) {
            hotList.addAll(newData)
        }
        notifyDataSetChanged()
    }

}
