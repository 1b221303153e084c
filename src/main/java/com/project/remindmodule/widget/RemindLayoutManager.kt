/*
 * Tracks MyRemindLayout instances in a map keyed by the instance itself, so adding one twice keeps
 * a single entry; closeAllLayout() calls close() on each, then empties the map.
 */
package com.project.remindmodule.widget

class RemindLayoutManager {
    private val layouts = mutableMapOf<MyRemindLayout, MyRemindLayout>()

    fun addLayout(myDelete: MyRemindLayout) {
        layouts[myDelete] = myDelete
    }

    fun clearLayout() {
        layouts.clear()
    }

    fun closeAllLayout() {
        layouts.values.forEach { it.close() }
        layouts.clear()
    }

    fun removeLayout(myDelete: MyRemindLayout) {
        layouts.remove(myDelete)
    }
}
