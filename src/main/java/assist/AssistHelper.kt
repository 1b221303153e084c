package assist

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * Keeps a screen's content above the soft keyboard when the screen is drawn under a transparent status bar,
 * where the window's adjustResize no longer shrinks it: the content's height follows the part of the window the
 * keyboard leaves visible.
 */
object AssistHelper {

    /** [content] is the activity's android.R.id.content; its first child is the layout that is resized. */
    fun assistActivity(content: View) {
        val child = (content as ViewGroup).getChildAt(0) ?: return
        var usableBefore = 0
        child.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect().also { child.getWindowVisibleDisplayFrame(it) }
            val usable = visible.bottom
            if (usable == usableBefore) return@addOnGlobalLayoutListener
            usableBefore = usable
            val full = child.rootView.height
            // a quarter of the screen or more hidden: the keyboard is up
            child.layoutParams.height = if (full - usable > full / 4) usable else ViewGroup.LayoutParams.MATCH_PARENT
            child.requestLayout()
        }
    }
}
