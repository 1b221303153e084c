package com.project.u3dmodule.ui

import com.project.u3dmodule.adapter.ColorAdapter

// Adapter 工厂：颜色列表 Adapter 的构建函数

internal val ColorAdapterProvider: () -> ColorAdapter = { ColorAdapter() }
