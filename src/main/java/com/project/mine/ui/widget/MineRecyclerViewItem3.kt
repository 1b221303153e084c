/*
 * Settings row that inflates mine_recyclerview_item3 and sets a title and left icon from the
 * item3_ XML attributes. Callers can also set a version label and toggle a red dot. Only the
 * attribute constructor creates the binding; after the single-argument constructor it is null and
 * every setter does nothing.
 */
package com.project.mine.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.project.mine.R
import com.project.mine.databinding.MineRecyclerviewItem3Binding

/**
 * [com.project.mine.ui.widget]
 */
class MineRecyclerViewItem3 : FrameLayout {

    private var binding: MineRecyclerviewItem3Binding? = null

    constructor(context: Context) : super(context)

    /**
     * The binding must exist before applyAttributes runs, because its setters write through it.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding()
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MineRecyclerViewItem3)
        val title = typedArray.getText(R.styleable.MineRecyclerViewItem3_item3_title)
        setTitle(title.toString())
        val drawable = typedArray.getDrawable(R.styleable.MineRecyclerViewItem3_item3_leftImage)
        setImage(drawable)
        typedArray.recycle()
    }

    private fun inflateBinding() {
        binding = MineRecyclerviewItem3Binding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.mine_recyclerview_item3, this)
        )
    }

    private fun setImage(drawable: Drawable?) {
        // setCompoundDrawables uses these bounds as the drawn size, here 50×50 pixels, so they
        // must be set before the call.
        drawable?.setBounds(
            0,
            0,
            50,
            50
        )
        binding?.tipText?.setCompoundDrawables(drawable, null, null, null); //左边的图片
    }


    private fun setTitle(title: String) {
        (binding?.tipText)?.text = title
    }


    fun setVersion(version: String) {
        (binding?.versionText)?.text = version
    }

    fun showRedDot(isRedDot: Boolean) {
        (binding?.redDotImage)?.visibility = if (isRedDot) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

}
