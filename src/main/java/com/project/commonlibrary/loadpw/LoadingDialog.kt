/*
 * Wraps one platform Dialog that shows the pw_load layout, centered and sized to its content, as a
 * loading indicator. The dialog is built in the constructor, and show and dismiss check isShowing
 * so repeated calls neither re-show nor re-dismiss it. onDestroy dismisses and then drops the
 * dialog, after which show, dismiss and setCancel do nothing.
 */
package com.project.commonlibrary.loadpw

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.project.commonlibrary.R

/**
 * 用于显示加载进度条
 */
open class LoadingDialog(val context: Context) {
    /**
     * Null only after onDestroy; every method reaches it through ?. so calls made after that are
     * no-ops.
     */
    private var dialog: Dialog? = null

    fun onDestroy() {
        dismiss()
        dialog = null
    }
    fun setCancel(cancel: Boolean) {
        dialog?.setCanceledOnTouchOutside(cancel)
        dialog?.setCancelable(cancel)
    }

    init {
        if (dialog == null) {
            dialog = Dialog(context, R.style.loadingDialog2)
            val rootView: View = LayoutInflater.from(context).inflate(R.layout.pw_load, null)
            dialog?.setContentView(rootView)
            dialog?.let { dialog ->
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                val dialogWindow: Window? = dialog.window
                val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
                lp?.gravity = Gravity.CENTER // 显示在中间
                lp?.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
                lp?.width = WindowManager.LayoutParams.WRAP_CONTENT // 宽度
                dialog.window?.attributes = lp
            }
        }
    }

    fun dismiss() {
        dialog?.let { dialog ->
            if (dialog.isShowing) dialog.dismiss()
        }
    }

    fun show() {
        dialog?.let { dialog ->
            if (!dialog.isShowing) dialog.show()
        }
    }
}
