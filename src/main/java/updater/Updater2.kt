package updater

import android.content.Context

/**
 * What the app or the device checks for a newer version through (otalibrary AppUpdater, DeviceUpdater).
 */
interface Updater2<T> {
    fun setUpdateCallback(iUpdateCallback: UpdateCallback)

    suspend fun check(): T

    suspend fun update(context: Context)

    fun autoUpdate()

    fun detach()
}

/**
 * Told of an update's progress; the updaters take one and call none of it yet.
 */
interface UpdateCallback
