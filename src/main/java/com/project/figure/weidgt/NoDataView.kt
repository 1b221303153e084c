/*
 * Empty-state panel that inflates figure_no_data into itself and forwards taps anywhere on the
 * panel to the onClick lambda.
 */
package com.project.figure.weidgt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.clicklimit.viewOnClick
import com.project.figure.R
import com.project.figure.databinding.FigureNoDataBinding

/**
 * @decs: 没有数据指定视图
 */
class NoDataView : FrameLayout {

    private var binding: FigureNoDataBinding? = null
    var onClick: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    private fun initView() {
        binding = FigureNoDataBinding.bind(LayoutInflater.from(context).inflate(R.layout.figure_no_data, this))
        // onClick is read when the tap happens, so it may be assigned after construction; while it
        // is null, taps are ignored.
        viewOnClick(this) {
            onClick?.invoke()
        }
    }
}
