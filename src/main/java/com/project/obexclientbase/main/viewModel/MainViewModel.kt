/*
 * Sends device control commands as JSON instant messages, addressed by the serial number kept in
 * preferences. It also builds an OtaManager whose device hooks route back to those commands. ota
 * must be called first, because it creates the manager and runs the app update check. Until then,
 * setOta and handleOta do nothing because they go through a nullable reference.
 */
package com.project.obexclientbase.main.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.project.dcalibrary.DCAManager
import com.project.globalinfolibrary.VersionModel
import com.project.mimclibrary.im.IMControlManager
import com.project.otalibrary.presenter.OtaManager
import com.project.otalibrary.presenter.OtaPresenter
import kotlinx.coroutines.runBlocking
import logging.Logger2
import app.util2.PrefsHelper

class MainViewModel : ViewModel() {

    private var otaManager: OtaManager? = null;

    private fun sendCommand (command : String, context: Context) {
        // If no serial number is stored, the command is dropped without any message being sent.
        PrefsHelper.getSeriNum(context)?.let {
            IMControlManager.getInstance().sendIMMsg(command, it)
        }
    }

    //设备自动升级
    fun autoUpdateDevice (context: Context) {
        Logger2.e("自动升级设备指令")
        sendCommand("{\"messageType\":\"1016\",\"code\":\"200\",\"result\":\"\"}", context)
    }

    //检查设备版本更新
    fun checkDeviceVersion (context: Context) {
        Logger2.e("检查设备更新指令")
        sendCommand("{\"messageType\":\"1008\",\"code\":\"200\",\"result\":\"\"}", context)
        // Besides messaging the device, this also asks DCAManager to run its own check with the
        // same context.
        DCAManager.getInstance().checkSmart(context)
    }

    //手机端请求设备端清除数据指令
    fun clearDeviceData (context: Context) {
        Logger2.e("发送出厂设置指令")
        sendCommand("{\"messageType\":\"1100\",\"code\":\"200\",\"result\":\"\"}", context)
    }

    //设备更新
    fun updateDevice (context: Context) {
        Logger2.e("升级设备指令")
        sendCommand("{\"messageType\":\"1007\",\"code\":\"200\",\"result\":\"\"}", context)
    }

    fun setOta (inRqCheck : Boolean) {
        // This has no effect before ota has created the manager.
        otaManager?.checkoutApp = inRqCheck
    }

    fun handleOta (t : VersionModel) {
        otaManager?.run {
            handlerOTA(t, true) {
                Logger2.e("otaManager  $it")
            }
        }
    }

    fun ota (context: Context, otaPresenter: OtaPresenter) {
        // Each hook maps to one message type: checkoutDeviceVersion sends 1008, autoUpdateVersion
        // sends 1016 and updateDeviceVersion sends 1007. All three use the context passed to ota.
        otaManager = object : OtaManager(context, otaPresenter) {
            override fun checkoutDeviceVersion() {
                this@MainViewModel.checkDeviceVersion(context)
            }

            override fun autoUpdateVersion() {
                this@MainViewModel.autoUpdateDevice(context)
            }

            override fun updateDeviceVersion() {
                this@MainViewModel.updateDevice(context)
            }
        }
        // This blocks the calling thread until the suspend check finishes, so ota returns only
        // after the app update check is done.
        runBlocking {
            otaManager?.checkoutAppUpdate()
        }
    }
}
