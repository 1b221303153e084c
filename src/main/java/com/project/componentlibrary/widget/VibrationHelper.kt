package com.project.componentlibrary.widget

import android.view.HapticFeedbackConstants
import android.view.View

object VibrationHelper {
    /** A short buzz through [view], as for a long press. */
    fun vibrate(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }
}
