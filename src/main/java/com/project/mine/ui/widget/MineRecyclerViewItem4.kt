/*
 * Row view that inflates mine_recyclerview_item4 and shows a switch-style icon for a screen state
 * set by callers.
 */
package com.project.mine.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.project.mine.R
import com.project.mine.databinding.MineRecyclerviewItem4Binding

/**
 * [com.project.mine.ui.widget]
 */
class MineRecyclerViewItem4 : FrameLayout {

    private var binding: MineRecyclerviewItem4Binding? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = MineRecyclerviewItem4Binding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.mine_recyclerview_item4, this)
        )
    }


    fun setScreenStatus(screenState: Int) {
        // The !! throws when binding is null, so call this only on a view built by the attribute
        // constructor. A hidden icon is made visible before its image is set.
        val isShow = binding?.screenImage?.let { it.visibility == VISIBLE }!!
        if (!isShow) binding?.screenImage?.visibility = VISIBLE
        // State 1 picks ic_sw_open; 0 or any other value picks ic_sw_close.
        val id = when (screenState) {
            1 -> R.mipmap.ic_sw_open
            else -> R.mipmap.ic_sw_close
        }
        binding?.screenImage?.setImageResource(id)
    }


}
