/*
 * Reacts to the permission request. When granted, it opens U3DTakeActivity for a result; when
 * denied, it shows the permission error string.
 */
package com.project.u3dmodule.ui

import com.blankj.utilcode.util.PermissionUtils
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.commonlibrary.R
import com.project.u3dmodule.manager.ManagerParseFile

// 权限回调：授权后跳转 U3DTakeActivity（拍照取形象），拒绝时提示
internal class PermissionCallback(
    private val activity: U3DCustomActivity
) : PermissionUtils.SimpleCallback {
    override fun onGranted() {
        val pairs = arrayOf("filePath" to ManagerParseFile.getTempP2AFilePath(activity.applicationContext))
        // Request code 1000 tags the returned result, and the temporary P2A path travels as the
        // filePath extra.
        StartActivityEngine.internalStartActivityForResult(
            activity, U3DTakeActivity::class.java, 1000, *pairs
        )
    }

    override fun onDenied() {
        activity.mToast(activity, activity.getString(R.string.get_permission_error))
    }
}
