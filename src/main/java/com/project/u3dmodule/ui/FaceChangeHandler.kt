/*
 * Routes a face slider change to the renderer, sending only the value for pupil scale, and typeId,
 * key and value otherwise.
 */
package com.project.u3dmodule.ui

import com.project.u3dmodule.manager.UnityModelManager

// 面部数值变化回调：typeId 为 305 时调整瞳孔缩放，否则按 typeId/key 修改面部数值
internal val FaceChangeHandler: (Int, Int, Float) -> Unit = { typeId: Int, key: Int, value: Float ->
    if (typeId == 305) {
        UnityModelManager.changePupilScale(value)
    } else {
        UnityModelManager.changeFace(typeId, key, value)
    }
}
