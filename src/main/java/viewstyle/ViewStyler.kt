/*
 * Sets a view's look from a boolean: it either shows or clears an image, or picks one of two
 * button background selectors.
 */
package viewstyle

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.project.figure.R

object ViewStyler {

    @JvmStatic
    fun showDrawable(view: ImageView, show: Boolean, @DrawableRes resId: Int) {
        // Hiding sets a transparent color resource, so the view draws nothing.
        view.setImageResource(if (show) resId else android.R.color.transparent)
    }

    @JvmStatic
    fun enable(view: TextView, enable: Boolean) {
        view.setBackgroundResource(if (enable) R.drawable.btn_bg_theme_selector else R.drawable.btn_ddd_selector)
    }

}
