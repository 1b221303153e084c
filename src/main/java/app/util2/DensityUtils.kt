/*
 * Every conversion reads the display metrics of the given context, or the system's when the
 * context is null, and rounds to the nearest pixel by adding 0.5 before truncating.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

/** Sizes in dp and sp turned into pixels, and the screen's size, from the given context's display. */
object DensityUtils {
    private fun metrics(context: Context?): DisplayMetrics = (context?.resources ?: Resources.getSystem()).displayMetrics

    /**
     * With density 2.625, 10dp gives 26.25 + 0.5 = 26.75, which truncates to 26 pixels.
     */
    @JvmStatic
    fun dip2px(context: Context?, dp: Float) = (dp * metrics(context).density + 0.5f).toInt()

    fun dip2px(context: Context?, dp: Int) = dip2px(context, dp.toFloat())

    fun dp2px(resources: Resources, dp: Float) = (dp * resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun sp2px(context: Context?, sp: Float) = (sp * metrics(context).scaledDensity + 0.5f).toInt()

    fun scaledDensity(context: Context?) = metrics(context).scaledDensity

    fun getWidthInPx(context: Context?) = metrics(context).widthPixels

    fun getHeightInPx(context: Context?) = metrics(context).heightPixels

    /**
     * Truncates: 1080px at density 2.625 is about 411.4, giving 411dp.
     */
    fun getWidthInDp(context: Context?) = metrics(context).let { (it.widthPixels / it.density).toInt() }
}
