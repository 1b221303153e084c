/*
 * Wraps applyMachineModel as a no-argument function for P2A refresh callbacks.
 */
package com.project.u3dmodule.ui

// P2A 刷新回调：重新应用 machine 模型
internal class P2ARefreshMachineHandler(
    private val activity: U3DCustomActivity
) : () -> Unit {
    override fun invoke() {
        activity.applyMachineModel()
    }
}
