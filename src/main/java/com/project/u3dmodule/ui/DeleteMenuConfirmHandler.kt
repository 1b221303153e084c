/*
 * Turns a yes/no delete confirmation into an applyContentItem call using the typeId and action of
 * the menu captured at construction. A false answer does nothing.
 */
package com.project.u3dmodule.ui

import com.project.u3dmodule.model.MenuModel

/** Menu 来源的删除确认回调：true → 按菜单的 typeId/action 执行 applyContentItem */
internal class DeleteMenuConfirmHandler(
    private val activity: U3DCustomActivity,
    private val menu: MenuModel
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) activity.applyContentItem(
            menu.typeId,
            menu.action
        )
    }
}
