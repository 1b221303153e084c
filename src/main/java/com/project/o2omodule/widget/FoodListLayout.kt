/*
 * Shows an order's products as a vertical stack of inflated rows with name, quantity and unit
 * price. setData clears existing rows before rebuilding, so repeated calls replace rather than
 * append, and createItemView builds each row detached before setData adds it.
 */
package com.project.o2omodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.project.o2omodule.R
import com.project.o2omodule.model.OrderShopModel
import textformat.TextFormatter

class FoodListLayout : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun createItemView(value: OrderShopModel): View {
        // attachToRoot false keeps the row unattached so that setData alone adds it, while this
        // layout still supplies its layout params.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.food_item_view, this, false)
        val priceTv = view.findViewById<TextView>(R.id.priceTv)
        val numTv = view.findViewById<TextView>(R.id.numTv)
        val productNameTv = view.findViewById<TextView>(R.id.productNameTv)
        TextFormatter.setValueToTextView(numTv, "5", "X")
        productNameTv.setText(value.productName)
        numTv.setText("X" + value.quantity)
        TextFormatter.setValueToTextView(priceTv, java.lang.String.valueOf(value.unitPrice))
        return view
    }

    /**
     * Rows are capped at three unless isExpend is true: five items give three rows, or five when
     * expanded; an empty list only clears the layout.
     */
    fun setData(list: List<OrderShopModel>, isExpend: Boolean = false) {
        removeAllViews()
        var size = list.size
        //限制只能3个
        size = if (size > 3) 3 else size
        if (isExpend) {
            size = list.size
        }
        for (i in 0 until size) {
            addView(createItemView(list[i]))
        }
    }


}
