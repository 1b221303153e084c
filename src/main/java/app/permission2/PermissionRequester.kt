package app.permission2

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks the user for runtime permissions on behalf of [activity]: request gives true once all are
 * granted, false when any is refused. Permissions already granted are not asked for again.
 */
class PermissionRequester(private val activity: Activity) {

    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            emitter.onNext(true)
            emitter.onComplete()
            return@create
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = (activity as ComponentActivity).activityResultRegistry.register(
            "PermissionRequester#" + keys.incrementAndGet(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            emitter.onNext(missing.all { result[it] == true })
            emitter.onComplete()
        }
        launcher.launch(missing.toTypedArray())
    }

    private companion object {
        val keys = AtomicInteger()
    }
}
