/*
 * Same flow as DevicePresenter, but requests go through LegacyApiRegistry's user service. The
 * service lives between onAttach and onDetach. Without it, the lookup yields null and the unbind
 * yields false with toast type 3. A successful unbind releases the DCA device, clears the saved
 * serial number and shows toast type 1.
 */
package com.project.device_module.presenter

import android.content.Context
import android.util.ArrayMap
import app.endpoints.ApiEndpoints
import app.util2.PrefsHelper
import com.blankj.utilcode.util.SPUtils
import com.project.dcalibrary.DCAManager
import com.project.globalinfolibrary.RobotDeviceModel
import api.LegacyApiRegistry

class DevicePresenterOld(context: Context) : DeviceUnbindPresenter(context) {
    private var userApiService: LegacyApiRegistry.LegacyUserApiService? = null
    override suspend fun findBindRobot(): RobotDeviceModel? {
        val responseData = userApiService?.findBindRobot(ApiEndpoints.findBoundRobot())
        // A response is kept only when its data is present; null service, null response and null
        // data all give null.
        return if (responseData?.data == null) null else responseData
    }

    override fun onAttach() {
        // Attaching twice reuses the current service.
        if (userApiService == null) {
            userApiService = LegacyApiRegistry.getUserApiServiceApi()
        }
    }

    override fun onDetach() {
        userApiService = null
    }

    override suspend fun unBindRobot(serialNumber: String, context: Context?): Boolean {
        val params = ArrayMap<String, String?>()
        params["serialNumber"] = serialNumber
        val resultData = userApiService?.unBindRobot(ApiEndpoints.unbindRobot(),params)
        return if (resultData?.isSuccess == true) {
            // The DCA device bound to the stored "ddsDeviceId" is released before the local serial
            // number is wiped.
            DCAManager.getInstance().unbindDevice(SPUtils.getInstance().getString("ddsDeviceId"))
            PrefsHelper.saveSeriNum(null, context)
            showUnbindToast(1)
            true
        } else {
            // 10007 is reported separately from other failures
            showUnbindToast(if (resultData?.code?.toInt() == 10007) 2 else 3)
            false
        }
    }

}
