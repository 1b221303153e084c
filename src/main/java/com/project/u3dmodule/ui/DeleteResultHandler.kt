/*
 * Holds a type id, an action and a shared boolean reference, so a later confirmation resets menu
 * data with whatever colour flag the reference holds then.
 */
package com.project.u3dmodule.ui

import kotlin.jvm.internal.Ref

/**
 * 删除确认回调：true 时执行 resetMenuData；false 时不做处理。
 * hasColor 在回调执行时才读取。
 */
internal class DeleteResultHandler(
    private val activity: U3DCustomActivity,
    private val typeId: Int,
    private val action: Int,
    private val hasColor: Ref.BooleanRef
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            activity.resetMenuData(typeId, action, hasColor.element)
        }
    }
}
