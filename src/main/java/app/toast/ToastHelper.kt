/*
 * Shows the given text as a long-duration toast.
 */
package app.toast

import android.content.Context
import android.widget.Toast

object ToastHelper {
    fun show(context: Context, string: String) {
        Toast.makeText(context, string, Toast.LENGTH_LONG).show()
    }
}
