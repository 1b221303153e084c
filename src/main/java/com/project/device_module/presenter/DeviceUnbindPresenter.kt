/*
 * Declares the abstract base presenter for unbinding a robot device. Subclasses supply the suspend
 * lookup of the bound robot and the unbind call, then report the outcome through showUnbindToast.
 */
package com.project.device_module.presenter

import android.content.Context
import android.widget.Toast
import com.project.baselibrary.base.ABasePresenter
import com.project.device_module.R
import com.project.globalinfolibrary.RobotDeviceModel

abstract class DeviceUnbindPresenter(private val context: Context) : ABasePresenter() {

    abstract suspend fun findBindRobot(): RobotDeviceModel?

    abstract suspend fun unBindRobot(s: String, context: Context?): Boolean?

    /**
     * 解绑 toast 提示
     */
    protected fun showUnbindToast(type: Int) {
        // Type 1 picks the success text, 2 picks net_tip_error and 3 picks the failure text. Any
        // other value returns before the Toast, so nothing is shown.
        val text = when (type) {
            1 -> context.resources?.getString(R.string.device_unbind_success)
            2 -> context.resources?.getString(R.string.net_tip_error)
            3 -> context.resources?.getString(R.string.device_unbind_failed)
            else -> return
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

}
