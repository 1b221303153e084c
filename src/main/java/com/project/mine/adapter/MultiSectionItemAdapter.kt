/*
 * Multi-type list adapter that picks one of five layouts by each item's itemType, and only type 2
 * rows are filled with data.
 */
package com.project.mine.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.mine.R
import com.project.mine.model.SectionItem

class MultiSectionItemAdapter(dataList: MutableList<SectionItem>?) :
    BaseMultiItemQuickAdapter<SectionItem, BaseViewHolder>(dataList) {

    /**
     * Item types 1 to 5 map to their own layouts, and a type outside this range has no registered
     * layout.
     */
    init {
        addItemType(1, R.layout.mine_recyclerview_item1)
        addItemType(2, R.layout.mine_recyclerview_item2)
        addItemType(3, R.layout.mine_recyclerview_item3)
        addItemType(4, R.layout.mine_recyclerview_item4)
        addItemType(5, R.layout.mine_recyclerview_item5)
    }

    override fun convert(holder: BaseViewHolder, item: SectionItem) {
        val type = item.itemType
        // Rows of the other types are shown as their layouts define them, with no per-item data.
        if (type == 2) {
            val tvSectionItem = holder.getView<TextView>(R.id.item2_tv)
            tvSectionItem.setText(item.title)

            val drawableLeft = tvSectionItem.context.getDrawable(item.imgResId)
            // setCompoundDrawables draws using the drawable's own bounds, so they are fixed here
            // at 50 by 50 pixels. The !! throws if the resource cannot be loaded.
            drawableLeft!!.setBounds(0, 0, 50, 50)
            tvSectionItem.setCompoundDrawables(drawableLeft, null, null, null)
        }
    }

    override fun setOnItemChildClick(v: View, position: Int) {
        super.setOnItemChildClick(v, position)
    }
}
