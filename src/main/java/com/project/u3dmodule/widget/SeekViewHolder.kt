/*
 * Shows one named slider row. The constructors inflate custom_seek_view and keep the SeekBar, and
 * setData writes the model's group name into the title and converts its value into the bar's
 * integer progress.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.project.u3dmodule.R
import com.project.u3dmodule.model.SubGroupsModel

/**
 * 自定义进度view
 */
class SeekViewHolder : RelativeLayout {
    /**
     * This is public so callers can attach their own change listener; setData only sets progress
     * and does not listen.
     */
    val seekBar: SeekBar

    constructor(context: Context): super(context) {
        LayoutInflater.from(context).inflate(R.layout.custom_seek_view, this)
        seekBar = findViewById(R.id.custom_seek_bar_sb)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.custom_seek_view, this)
        seekBar = findViewById(R.id.custom_seek_bar_sb)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.custom_seek_view, this)
        seekBar = findViewById(R.id.custom_seek_bar_sb)
    }

    fun setData(modelDemo: SubGroupsModel){
        findViewById<TextView>(R.id.custom_seek_title_tv).text = modelDemo.groupName
        // If the new progress differs from the old one, any attached change listener is called
        // with fromUser false. That flag lets listeners tell binding apart from dragging.
        seekBar.progress = ValueConverter.handlerValueToInt(modelDemo.value)
    }
}
