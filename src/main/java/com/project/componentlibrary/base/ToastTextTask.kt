/*
 * Shows a short toast of a text message, and does nothing if the fragment has no context when it
 * runs.
 */
package com.project.componentlibrary.base

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * 子线程弹出toast
 * @param msg 需要显示的内容
 */
class ToastTextTask(private val fragment: Fragment, private val msg: String) : Runnable {
    override fun run() {
        fragment.context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }
}
