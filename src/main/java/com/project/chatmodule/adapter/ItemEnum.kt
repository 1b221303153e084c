/*
 * Integer type codes that select each chat row's layout in the adapter.
 */
package com.project.chatmodule.adapter

/**
 *
 * Item 类型
 *
 */
enum class ItemEnum(val value: Int) {
    TEXT(2),
    VOICE(1),
    REPEAL(3)
}
