package com.project.u3dmodule.widget

import kotlin.math.roundToInt

/**
 * Pinch-face values run from -1 to 1; a slider shows them as 0..100, with 50 for 0.
 */
object ValueConverter {
    fun handlerValueToInt(value: Double) = ((value + 1) * 50).roundToInt()
}

fun handlerValueToFloat(progress: Int) = progress / 50.0 - 1
