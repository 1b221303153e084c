/*
 * Passes a P2A texture path and its source directory to the shared Unity manager, then reacts to
 * the keyed callback's result. A zero result marks the activity as having a pending change and P2A
 * ready. It then hides the P2A layout, clears pinch data and reports success on the UI thread. Any
 * other result shows the message mapped from the code, hides the layout and shows loading. It then
 * rolls the activity back to the temporary TModel before signalling that Unity is ready.
 */
package com.project.u3dmodule.ui

import android.view.View
import com.project.u3dmodule.manager.ManagerParseModel
import com.project.u3dmodule.manager.P2AResultMessage
import com.project.u3dmodule.manager.UnityModelManager
import callback.FunKeyCallback
import logging.Logger2

/**
 * 将 P2A 纹理路径交给 Unity，并在 UI 线程处理成功或失败的结果。
 */
internal class SetP2ATextureAction(
    private val filePath: String,
    private val srcDirPath: String,
    private val activity: U3DCustomActivity,
) : () -> Unit {
    override fun invoke() {
        UnityModelManager.instance.setP2ATexturePathOrUrl(
            filePath,
            srcDirPath, false,
            object : FunKeyCallback {
                // Flags are set on the thread that delivers the callback; view and model updates
                // are posted through runUI.
                override fun onResult(result: Int, msg: String) {
                    Logger2.instance.e("p2a", "msg===> $msg   $result  ${Thread.currentThread().name}")
                    if (result == 0) {
                        activity.hasPendingChange = true
                        activity.p2aReady = true
                        activity.runUI {
                            activity.binding?.p2aLayout?.visibility = View.GONE
                            ManagerParseModel.instance.clearPinchData()
                            // Pinch data is cleared both in the parser singleton and in the
                            // activity's model, so neither keeps pinch entries from before this
                            // result.
                            activity.machineModel?.pinchList?.clear()
                            activity.onP2ASuccess()
                        }
                    } else {
                        activity.runUI {
                            activity.mToast(
                                activity,
                                P2AResultMessage.instance.getP2AResult(result, activity.applicationContext)
                            )
                            Logger2.instance.e("msg.....  失败时,会执行 machineModel  恢复")
                            activity.binding?.p2aLayout?.visibility = View.GONE
                            activity.showLoading(true)
                            // P2A 失败回滚：清空刷新标志并恢复 TModel 基线
                            activity.unityRefreshing = false
                            activity.machineMapModel = ManagerParseModel.instance.getTempTModel()
                            activity.onUnityReady()
                        }
                    }
                }

                override val funKey: String
                    get() = "CHANGE_P2A_KEY"
            }
        )
    }
}
