/*
 * A row for agreeing to terms, with a clause text and a radio button. The text forwards clicks to
 * onClickClause, and the button flips the checked flag. checkPrivacy returns that flag and shows
 * an error toast when it is false, so callers can block the user from going on until it is ticked.
 * Only the constructor that takes attributes inflates the layout and reads the txt attribute.
 */
package com.project.componentlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import app.clicklimit.viewOnClick
import com.project.componentlibrary.R
import toast.ToastHelper

class ClauseView :LinearLayout{
    private var textView: TextView? = null
    private var checked = false

    constructor(context: Context):super(context)
    constructor(context: Context, attributeSet: AttributeSet): super(context,attributeSet){
        initViews()
        // This runs after initViews, so textView exists when the txt attribute is applied.
        applyAttributes(attributeSet)
    }

    private fun applyAttributes(attributeSet: AttributeSet?) {
        context.obtainStyledAttributes(attributeSet, R.styleable.ClauseView).apply {
            val attrCount: Int = indexCount
            for (i in 0 until attrCount) {
                when (getIndex(i)) {
                    R.styleable.ClauseView_txt -> {
                        setText(getText(getIndex(i)).toString())
                    }
                }
            }
            // The TypedArray from obtainStyledAttributes must be recycled once it has been read.
            recycle()
        }
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_clause, this)
        textView = findViewById(R.id.clause_text)
        textView?.viewOnClick {
            onClickClause?.invoke()
        }
        val clauseRadioBt = findViewById<View>(R.id.clause_radio_bt)
        clauseRadioBt.viewOnClick {
            val radioButton = it as RadioButton
            // The state is set from checked rather than left to the RadioButton, whose own click
            // never unchecks it. A second tap therefore clears the tick, and the flag and the
            // button stay in step.
            radioButton.isChecked = !checked
            checked = !checked
        }
    }
    private var clickCallback:(()->Unit)? = null
    var onClickClause:(() ->Unit)? get() = clickCallback
    set(value) {
        clickCallback = value
    }

    fun checkPrivacy():Boolean{
        if (!checked) {
            ToastHelper.show(context,context.getString(R.string.ck_tip_error))
            return false
        }
        return true
    }

    fun setText(text:String){
        textView?.text = text
    }
}
