package com.project.dcalibrary

import com.quavador.dca.web.WebType
import com.quavador.dui.account.AccountManager

/** What the smart-home screens ask of the DCA account, and the web pages they open. */
object WebAuthHelper {
    fun isLogin(): Boolean = AccountManager.getInstance().isLogined

    fun smartHome(): WebType = WebType.SMARTHOME

    fun smartHomeDeviceList(): WebType = WebType.SMARTHOME_DEVICE_LIST
}
