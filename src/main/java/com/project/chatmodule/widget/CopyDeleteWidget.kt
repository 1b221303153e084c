/*
 * Inflates a layout with a copy area and a delete area into this frame, and sends taps on them to
 * callbacks the caller supplies. Each tap handler reads its callback through the getter at the
 * moment of the tap, not at inflate time. So a callback can be set, replaced or cleared at any
 * time after construction, and a null callback makes the tap do nothing.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.clicklimit.viewOnClick
import com.project.chatmodule.R

class CopyDeleteWidget : FrameLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private var copyCallback: (() -> Unit)? = null
    fun getCopy() = copyCallback
    fun setCopy(cb: (() -> Unit)?) {
        copyCallback = cb
    }

    private var deleteCallback: (() -> Unit)? = null
    fun getDelete() = deleteCallback
    fun setDelete(cb: (() -> Unit)?) {
        deleteCallback = cb
    }

    /**
     * All three constructors call this. The layout and its click handlers therefore exist before
     * any setter can run.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.chat_copy_delete_view, this)
        findViewById<View>(R.id.copy_delete_copy_cl).viewOnClick {
            getCopy()?.invoke()
        }
        findViewById<View>(R.id.copy_delete_delete_cl).viewOnClick {
            getDelete()?.invoke()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }
}
