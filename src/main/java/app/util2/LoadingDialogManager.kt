package app.util2

import android.content.Context
import com.project.commonlibrary.loadpw.LoadingDialog
import java.lang.ref.WeakReference

object LoadingDialogManager {
    /**
     * The weak reference lets the dialog be collected. After that, show creates a new dialog.
     */
    private var dialogRef: WeakReference<LoadingDialog>? = null

    fun dismiss() {
        dialogRef?.get()?.dismiss()
        dialogRef?.get()?.onDestroy()
        dialogRef = null
    }
    
    fun show(context: Context) {
        val dialog = dialogRef?.get() ?: LoadingDialog(context).also { dialogRef = WeakReference(it) }
        dialog.show()
    }
}
