/*
 * Presents a two-part sex picker with a confirm button. onFinishInflate binds the views and routes
 * taps on either half to one shared callback. That callback records 1 for the man half or 2 for
 * the woman half, then repaints both halves. The submit tap reports the stored value to the
 * listener set with setClickListener.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.clicklimit.viewOnClick
import com.project.u3dmodule.R

class SelectRoleSexView : LinearLayout {
    lateinit var submitTv : TextView
    lateinit var manRl : View
    lateinit var womenRl : View
    lateinit var manTv : TextView
    lateinit var womenTv : TextView
    lateinit var manIv : ImageView
    lateinit var womenIv : ImageView
    /**
     * This starts at 2, the woman side, but is only painted after a tap. The layout's initial look
     * should therefore match it, and a submit without any tap reports 2.
     */
    private var selectedSex = 2

    private var clickListener : ((sex : Int) -> Unit)? = null

    private val callBack = { it : View ->
        when(it.id){
            // Ids other than the two halves fall through and change nothing.
            R.id.select_fg_man_rl, R.id.select_fg_woman_rl -> {
                selectedSex = if (it.id == R.id.select_fg_man_rl) { 1 } else { 2 }
                updateSelectedState()
            }
        }
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private fun updateSelectedState() {
        // Each branch sets all six views, so the halves always mirror each other. The chosen half
        // gets black text, a select background and its _s icon, and the other gets white text, an
        // empty background and the plain icon. Any value other than 1 or 2 leaves everything
        // unchanged.
        when(selectedSex){
            1 -> {
                manTv.setTextColor(Color.BLACK)
                manRl.setBackgroundResource(R.drawable.sex_left_select)
                womenTv.setTextColor(Color.WHITE)
                womenRl.setBackgroundResource(R.drawable.sex_right_empty)
                manIv.setImageResource(R.mipmap.ic_select_man_s)
                womenIv.setImageResource(R.mipmap.ic_select_woman)
            }
            2 -> {
                manTv.setTextColor(Color.WHITE)
                manRl.setBackgroundResource(R.drawable.sex_left_empty)
                womenTv.setTextColor(Color.BLACK)
                womenRl.setBackgroundResource(R.drawable.sex_right_select)
                manIv.setImageResource(R.mipmap.ic_select_man)
                womenIv.setImageResource(R.mipmap.ic_select_woman_s)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        submitTv = findViewById(R.id.select_fg_sex_submit_tv)
        manRl = findViewById(R.id.select_fg_man_rl)
        womenRl = findViewById(R.id.select_fg_woman_rl)
        manTv = findViewById(R.id.select_fg_man_tv)
        womenTv = findViewById(R.id.select_fg_woman_tv)
        manIv = findViewById(R.id.select_fg_man_iv)
        womenIv = findViewById(R.id.select_fg_woman_iv)
        viewOnClick(manRl,callBack)
        viewOnClick(womenRl,callBack)
        viewOnClick(submitTv){
            clickListener?.invoke(selectedSex)
        }
    }

    fun setClickListener(clickListener: (sex : Int) -> Unit) {
        this.clickListener = clickListener
    }
}
