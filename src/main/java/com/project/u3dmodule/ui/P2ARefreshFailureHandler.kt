/*
 * Handles a failed P2A refresh by clearing p2aReady and toasting the message P2AResultMessage maps
 * from the stored type. It then falls back to the machine model.
 */
package com.project.u3dmodule.ui

import com.project.u3dmodule.manager.P2AResultMessage
import logging.Logger2

internal class P2ARefreshFailureHandler(
    private val activity: U3DCustomActivity,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        // P2A 加载失败：重置就绪标记并提示失败原因
        activity.p2aReady = false
        activity.mToast(activity, P2AResultMessage.getP2AResult(type, activity.applicationContext))
        Logger2.e("msg..... " + " 失败时,会执行 machineModel  恢复")
        // 回退到 machineModel
        activity.applyMachineModel()
    }
}
