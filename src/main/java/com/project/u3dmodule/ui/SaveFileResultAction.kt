/*
 * Callback bound to one activity and one figure model; invoking it launches a coroutine on the
 * activity, so invoke does not wait for the upload.
 */
package com.project.u3dmodule.ui

import com.project.u3dmodule.model.CustomFigureModel
import kotlinx.coroutines.launch

/**
 * 在 activity 的协程作用域中上传自定义形象数据。
 */
internal class SaveFileResultAction(
    private val activity: U3DCustomActivity,
    private val customFgModel: CustomFigureModel,
) : () -> Unit {
    override fun invoke() {
        activity.launch {
            activity.handlerDataUpLoad(customFgModel)
        }
    }
}
