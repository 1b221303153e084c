/*
 * Looks up the string resource named bind_broadcast plus an index.
 */
package com.project.home

import android.content.Context

object StringResourceHelper {
    fun getStringRId(context: Context, index: Int): String {
        val resourceName: String = "bind_broadcast$index"
        // 获取资源 ID
        val resourceId: Int = context.getResources().getIdentifier(resourceName, "string", context.getPackageName())
        // getIdentifier yields 0 for an unknown name, so a missing bind_broadcast7 gives "".
        if (resourceId == 0) {
            return ""
        }
        return context.getResources().getString(resourceId)
    }
}
