package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PermissionUtils

object PermissionHelper {
    /** Runs [onGranted] once all [permissions] are granted, asking the user for those that are not; else [onDenied]. */
    fun requestPermissions(context: Context, onGranted: () -> Unit, onDenied: () -> Unit, vararg permissions: String) {
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        PermissionUtils.permission(*permissions).callback { allGranted, _, _, _ ->
            if (allGranted) onGranted() else onDenied()
        }.request()
    }
}
