/*
 * Inflates the custom_add_pic layout into this RelativeLayout and keeps its background and delete
 * image views, so a parent can load a picture into one and attach a click to the other. Each of
 * the three constructors repeats the same inflation, so both fields are set whichever constructor
 * the framework or code calls.
 */
package com.project.mine.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import com.project.mine.R

class AddPicRelativeLayout : RelativeLayout {


    /**
     * Set in every constructor; AddPicViewGroupLayout loads photos into bgIv and wires deletes on
     * deleteIv.
     */
    lateinit var bgIv : ImageView
    lateinit var deleteIv : ImageView

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_add_pic,this)
        bgIv = view.findViewById(R.id.custom_add_bg_iv)
        deleteIv = view.findViewById(R.id.custom_add_del_iv)

    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_add_pic,this)
        bgIv = view.findViewById(R.id.custom_add_bg_iv)
        deleteIv = view.findViewById(R.id.custom_add_del_iv)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_add_pic,this)
        bgIv = view.findViewById(R.id.custom_add_bg_iv)
        deleteIv = view.findViewById(R.id.custom_add_del_iv)
    }
}
