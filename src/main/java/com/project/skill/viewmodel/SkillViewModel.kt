/*
 * Requests the microphone, camera and image-storage permissions, picking the permission set by
 * Android version, and turns the PermissionManager result into one of two lambdas supplied by the
 * caller. Each branch wraps the lambdas in its own callback class, and both classes just forward
 * onGranted and onDenied.
 */
package com.project.skill.viewmodel

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.lifecycle.ViewModel
import app.permission.PermissionManager

class SkillViewModel : ViewModel() {

    /**
     * The caller gets granted or denied through the callback, so any follow-up work belongs in
     * those lambdas rather than after this call.
     */
    fun take(activity: Activity, granted: () -> Unit, denied: () -> Unit) {
        // TIRAMISU is API 33, where reading images uses READ_MEDIA_IMAGES instead of the
        // external-storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionManager.permission(
                activity,
                ApiThirtyThreePermissionCallback(granted = granted, denied = denied),
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            // Below API 33, both write and read external storage are requested together with audio
            // and camera.
            PermissionManager.permission(
                activity,
                LegacyPermissionCallback(granted = granted, denied = denied),
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * 处理Android 13（API级别33）以下版本的权限回调。
     * 实现PermissionCallback接口，专注于权限请求的结果（成功或失败）。
     */
    private class LegacyPermissionCallback(
        private val granted: () -> Unit,
        private val denied: () -> Unit
    ) : PermissionManager.PermissionCallback {
        override fun onDenied() {
            denied()
        }

        override fun onGranted() {
            granted()
        }
    }

    /**
     * 处理Android 13（API级别33）及以上版本的权限回调。
     * 实现PermissionCallback接口，专注于权限请求的结果（成功或失败）。
     */
    private class ApiThirtyThreePermissionCallback(
        private val granted: () -> Unit,
        private val denied: () -> Unit
    ) : PermissionManager.PermissionCallback {
        override fun onDenied() {
            denied()
        }

        override fun onGranted() {
            granted()
        }
    }

}
