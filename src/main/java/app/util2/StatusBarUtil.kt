package app.util2

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.BarUtils

object StatusBarUtil {
    fun getStatusBarHeight(context: Context?) = BarUtils.getStatusBarHeight()

    /** Colours the status bar; [isDark] asks for dark icons, for a light bar. */
    fun setStatusBar(activity: Activity, isDark: Boolean, color: Int) {
        BarUtils.setStatusBarColor(activity, color)
        BarUtils.setStatusBarLightMode(activity, isDark)
    }
}
