/*
 * Computes pixel positions for indicator drawing, placing each slider's center from the indicator
 * options, and converts dp to px using the system display density.
 */
package app.chart

import android.content.res.Resources
import com.zhpan.indicator.option.IndicatorOptions

object ChartUtils {

    fun getCoordinateX(params: IndicatorOptions, barWidth: Float, index: Int): Float {
        // Each index advances by one slider width plus one gap, and the half bar width centers the
        // point in its slot.
        return index * (params.getNormalSliderWidth() + params.getSliderGap()) + barWidth / 2
    }

    fun getCoordinateY(barWidth: Float): Float {
        return barWidth / 2
    }

    @JvmStatic
    fun dp2px(dipValue: Float): Int {
        val scale: Float = Resources.getSystem().getDisplayMetrics().density
        // Adding 0.5f rounds to the nearest pixel, so 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (dipValue * scale + 0.5f).toInt()
    }
}
