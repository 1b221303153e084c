/*
 * Looks up and unbinds the user's robot through UserApi's service. The service is created in
 * onAttach and dropped in onDetach. While detached, every call sees a null service, so lookups
 * return null and unbinding reports failure. A successful unbind also unbinds the DCA device and
 * clears the saved serial number.
 */
package com.project.device_module.presenter

import android.content.Context
import android.util.ArrayMap
import app.endpoints.ApiEndpoints
import app.util2.PrefsHelper
import com.blankj.utilcode.util.SPUtils
import com.project.dcalibrary.DCAManager
import com.project.globalinfolibrary.RobotDeviceModel
import app.robot.UserApi

class DevicePresenter(context: Context) : DeviceUnbindPresenter(context) {
    private var userApiService: UserApi.UserApiService? = null
    /**
     * Returns null when detached, when there is no response, or when its data is null; otherwise
     * it returns the whole response.
     */
    override suspend fun findBindRobot(): RobotDeviceModel? {
        val responseData = userApiService?.findBindRobot(ApiEndpoints.findBoundRobot())
        return if (responseData?.data != null) {
            return responseData
        }else{
            null
        }
    }

    override fun onAttach() {
        // A second attach keeps the existing service instead of fetching a new one.
        if (userApiService == null) {
            userApiService = UserApi.getUserApiServiceApi()
        }
    }

    override fun onDetach() {
        userApiService = null
    }

    override suspend fun unBindRobot(serialNumber: String, context: Context?): Boolean {
        val params = ArrayMap<String, String?>()
        params["serialNumber"] = serialNumber
        val responseData = userApiService?.unBindRobot(ApiEndpoints.unbindRobot(), params)
        return if (responseData?.isSuccess == true) {
            // The device id stored under "ddsDeviceId" is released first, then the saved serial
            // number is cleared.
            DCAManager.getInstance().unbindDevice(SPUtils.getInstance().getString("ddsDeviceId"))
            PrefsHelper.saveSeriNum(null, context)
            showUnbindToast(1)
            true
        } else {
            // 10007 is reported separately from other failures
            showUnbindToast(if (responseData?.code?.toInt() == 10007) 2 else 3)
            false
        }
    }
}
