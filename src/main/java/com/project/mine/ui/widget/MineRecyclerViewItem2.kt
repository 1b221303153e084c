/*
 * Menu row that inflates mine_recyclerview_item2 and fills its text with a title and a left icon
 * read from the MineRecyclerViewItem2 XML attributes. Only the attribute constructor inflates.
 * After the single-argument constructor, binding stays null and the setters do nothing.
 */
package com.project.mine.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.project.mine.R
import com.project.mine.databinding.MineRecyclerviewItem2Binding

/**
 * [com.project.mine.ui.widget]
 */
class MineRecyclerViewItem2 : FrameLayout {

    private var binding: MineRecyclerviewItem2Binding? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding()
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MineRecyclerViewItem2)
        val title = typedArray.getText(R.styleable.MineRecyclerViewItem2_title)
        setTitle(title.toString())
        val drawable = typedArray.getDrawable(R.styleable.MineRecyclerViewItem2_leftImage)
        setImage(drawable)
        // Recycling releases the TypedArray, so it must come after the last attribute read.
        typedArray.recycle()
    }

    private fun inflateBinding() {
        binding = MineRecyclerviewItem2Binding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.mine_recyclerview_item2, this)
            )
    }

    private fun setImage(drawable: Drawable?) {
        // setCompoundDrawables draws with the bounds already on the drawable, so a 50×50 pixel box
        // is set first. A null drawable clears the left slot.
        drawable?.setBounds(
            0,
            0,
            50,
            50
        )
        binding?.itemText?.setCompoundDrawables(drawable, null, null, null); //左边的图片
    }


    private fun setTitle(title: String) {
        (binding?.itemText)?.text = title
    }

}
