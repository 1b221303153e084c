/*
 * Singleton function object whose every invocation builds a new MenuAdapter.
 */
package com.project.u3dmodule.ui

import com.project.u3dmodule.adapter.MenuAdapter

/**
 * 延迟创建 [MenuAdapter] 的工厂。
 */
internal object MenuAdapterFactory : () -> MenuAdapter {
    override fun invoke(): MenuAdapter = MenuAdapter()
}
