package com.project.dcalibrary

import com.blankj.utilcode.util.SPUtils

/**
 * The app's bridge to the Quavador DCA cloud (smart home, skills), which binds the robot's DDS device
 * (its id kept under "ddsDeviceId") to the user. Only unbindDevice is here so far: the DCA SDK joins the build
 * with the device module, and until then the cloud's binding is the id kept here, which unbinding drops.
 */
class DCAManager private constructor() {

    fun unbindDevice(ddsDeviceId: String?) {
        if (!ddsDeviceId.isNullOrEmpty() && SPUtils.getInstance().getString("ddsDeviceId") == ddsDeviceId) {
            SPUtils.getInstance().remove("ddsDeviceId")
        }
    }

    companion object {
        private val instance = DCAManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
