package tips

import android.content.Context
import com.project.login.R

/**
 * The text shown for an error code the KuGou SDK answers with.
 */
object ErrorToastHelper {
    fun verToast(code: Int, context: Context): String = context.getString(R.string.kugou_error_code, code)
}
