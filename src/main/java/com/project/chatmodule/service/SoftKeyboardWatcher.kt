/*
 * Detects the soft keyboard opening and closing from the global layout passes of an activity's
 * window, and reports the open state and an estimated keyboard height through a callback. The
 * screen, action bar and status bar heights are read once, at construction. Each layout pass
 * compares the visible window frame with the screen height. The callback fires only when the open
 * state flips. The companion hides the keyboard for a given activity.
 */
package com.project.chatmodule.service

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils

class SoftKeyboardWatcher(
    activity: Activity,
    onKeyboardChanged: ((Boolean, Int) -> Unit)?
) {
    private var screenHeight = getScreenHeight(activity)
    private var bottomNavHeight = getBottomNavHeight()
    private var statusBarHeight = BarUtils.getStatusBarHeight()
    private var keyboardVisible = false
    private val decorView: View = activity.window.decorView

    init {
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            onGlobalLayout(activity, onKeyboardChanged)
        }
    }

    private fun getBottomNavHeight(): Int {
        val navbarheight = BarUtils.getNavBarHeight()
        val actionBarHeight = BarUtils.getActionBarHeight()

        LogUtils.d("navbarheight: $navbarheight   actionBarHeight: $actionBarHeight")
        // Only the action bar height is subtracted later; the navigation bar height is just
        // logged.
        return actionBarHeight
    }

    private fun onGlobalLayout(activity: Activity, onKeyboardChanged: ((Boolean, Int) -> Unit)?) {
        val isOpen = isKeyboardOpen(activity)
        // Only changes of state reach the callback, so repeated layout passes with the keyboard
        // still up do not report again, even if its height changes.
        if (keyboardVisible != isOpen) {
            keyboardVisible = isOpen
            if (isOpen) {
                // Example: a 2400 screen, a 1500 visible frame and a 150 action bar give 750;
                // since 750 minus an 80 status bar exceeds 600, the callback gets 670.
                var keyboardHeight = (screenHeight - getVisibleHeight(activity)) - bottomNavHeight
                LogUtils.d("屏幕高度: $screenHeight  内容高度：$keyboardHeight 底部导航栏高度：$bottomNavHeight 状态栏高度: $statusBarHeight ")
                if (keyboardHeight - statusBarHeight > 600) {
                    keyboardHeight -= statusBarHeight
                }
                onKeyboardChanged?.invoke(true, keyboardHeight)
            } else {
                onKeyboardChanged?.invoke(false, 0)
            }
        }
    }

    private fun getScreenHeight(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.heightPixels
    }

    private fun isKeyboardOpen(activity: Activity): Boolean {
        val visibleHeight = getVisibleHeight(activity)
        // The keyboard counts as open when more than a quarter of the screen is hidden: on a 2400
        // px screen, a visible frame under 1800 px counts as open.
        return (screenHeight - visibleHeight) > (screenHeight / 4)
    }

    private fun getVisibleHeight(activity: Activity?): Int {
        if (activity == null) return 0
        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        return r.height()
    }

    companion object KeyboardHelper {
        fun hideKeyboard(activity: Activity?) {
            val imm =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity!!.window.decorView.windowToken, 0)
        }
    }
}
