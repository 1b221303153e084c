/*
 * Unbinds the stored robot by reading its serial number from preferences, sending it to the unbind
 * endpoint, and returning whether the call succeeded.
 */
package com.project.smart.presenter

import android.content.Context
import android.util.ArrayMap
import app.endpoints.ApiEndpoints
import app.robot.UserApi
import app.util2.PrefsHelper

class SmartPresenter(context: Context) {

    private var appContext = context

    suspend fun unBindRobot(context: Context?): Boolean {
        PrefsHelper.getSeriNum(context)?.let {
            val params = ArrayMap<String, String>()
            params["serialNumber"] = it

            val result = UserApi.getUserApiServiceApi()
                    .unBindRobot(ApiEndpoints.unbindRobot(), params)

            return result.isSuccess
        }
        // Reached only when no serial number is stored, so no request is sent.
        return false
    }
}
