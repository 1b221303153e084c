/*
 * Asks the server for the device-side firmware version, using the same updater contract as the app
 * updater. check is the only step that does anything; setUpdateCallback, update and autoUpdate are
 * empty. detach clears the API reference, after which a call to check makes the non-null assertion
 * throw.
 */
package com.project.otalibrary.manager

import android.content.Context
import android.util.ArrayMap
import com.project.baselibrary.net.NetManageProvide
import com.project.otalibrary.model.DeviceVersionModel
import app.endpoints.ApiEndpoints
import app.update.AppUpdateService
import updater.UpdateCallback
import updater.Updater2

class DeviceUpdater : AppLauncher(), Updater2<DeviceVersionModel> {

    private var netManager: NetManageProvide? = NetManageProvide.instance
    private var apiService: AppUpdateService.AppUpdateApi? = AppUpdateService.getServiceApi()

    override fun setUpdateCallback(iUpdateCallback: UpdateCallback) {}

    override suspend fun check(): DeviceVersionModel {
        val params = ArrayMap<String, String>()
        params["type"] = "DEVICE"
        params["applicationId"] = "com.obex.mainservice"
        // This uses a fixed application id rather than this app's package, and sends no version
        // code.
        return apiService?.otaUpdate(ApiEndpoints.deviceUpdate(), params)!!
    }

    override suspend fun update(context: Context) {
    }

    override fun autoUpdate() {}

    override fun detach() {
        apiService = null
        netManager = null
    }
}
