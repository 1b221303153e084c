package toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * The app's toasts. show is long, the others short; a new message replaces the one still showing.
 */
object ToastHelper {
    private var toast: Toast? = null

    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun showMsg(context: Context?, message: String?) {
        context ?: return
        cancelMsg()
        toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).apply { show() }
    }

    fun showMsg(context: Context?, @StringRes stringId: Int) = showMsg(context, context?.getString(stringId))

    /** A server's message: shown only when there is one. */
    fun showNetMsg(context: Context?, message: String?) {
        if (!message.isNullOrEmpty()) showMsg(context, message)
    }

    fun showNetMsg(context: Context?, @StringRes stringId: Int) = showMsg(context, stringId)

    fun cancelMsg() {
        toast?.cancel()
        toast = null
    }
}
