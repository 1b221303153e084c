/*
 * Shows a short toast of a string resource, and skips it when the fragment has no context at run
 * time.
 */
package com.project.componentlibrary.base

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * 子线程弹出toast
 * @param stringId 需要显示的内容
 */
class ToastResTask(private val fragment: Fragment, private val stringId: Int) : Runnable {
    override fun run() {
        Toast.makeText(fragment.context ?: return, stringId, Toast.LENGTH_SHORT).show()
    }
}
