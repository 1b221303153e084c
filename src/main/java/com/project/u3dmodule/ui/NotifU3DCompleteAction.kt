/*
 * Stateless callback; each invocation asks the shared Unity manager to set the view background.
 */
package com.project.u3dmodule.ui

import com.project.u3dmodule.manager.UnityModelManager

/**
 * 完成后以默认参数设置 Unity 视图背景。
 */
internal object NotifU3DCompleteAction : () -> Unit {
    override fun invoke() {
        UnityModelManager.instance.setUnityViewBg()
    }
}
