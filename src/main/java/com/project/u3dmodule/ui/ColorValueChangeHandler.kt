package com.project.u3dmodule.ui

import com.project.u3dmodule.manager.ManagerParseModel
import com.project.u3dmodule.manager.UnityModelManager
import com.project.u3dmodule.model.ContentModel

// 颜色滑条变更回调：把滑条当前值作为 alpha 下发给渲染层，并写回同类型的颜色项（类型 3）
internal val ColorValueChangeHandler: (ContentModel, Int, Int) -> Unit = { contentModel: ContentModel, _: Int, value: Int ->
    UnityModelManager.refreshColorAlpha(contentModel.wId, value)
    ManagerParseModel.findContentModel(contentModel.typeId, 3)
        ?.let { it.value = value }
}
