package com.project.mine.viewModel

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModel
import app.permission.PermissionManager
import app.util2.PrefsHelper
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.project.qiniulibrary.UpLoadFileManager

/**
 * The feedback screen's permissions (camera, pictures) and the upload of its photos to Qiniu.
 */
class FeedBackViewModel : ViewModel() {

    fun capture(activity: Activity, granted: () -> Unit, denied: () -> Unit) =
        request(activity, granted, denied, Manifest.permission.CAMERA)

    /**
     * Images: READ_MEDIA_IMAGES from API 33 on, the storage permissions before.
     */
    fun selectPicture(activity: Activity, granted: () -> Unit, denied: () -> Unit) =
        if (Build.VERSION.SDK_INT >= 33) request(activity, granted, denied, Manifest.permission.READ_MEDIA_IMAGES)
        else request(activity, granted, denied, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun request(activity: Activity, granted: () -> Unit, denied: () -> Unit, vararg permissions: String) =
        PermissionManager.permission(activity, object : PermissionManager.PermissionCallback {
            override fun onGranted() = granted()

            override fun onDenied() = denied()
        }, *permissions)

    /**
     * Uploads the picked photos under feedback/<user id>/<file name>; done gets whether one failed and the
     * photos' URLs, comma separated, in the order picked.
     */
    suspend fun upload(photos: List<Any>, context: Context, done: (Boolean, StringBuilder) -> Unit) {
        val manager = UpLoadFileManager.INSTANCES
        val token = manager.getQIUNIUToken()?.data
        if (token?.token.isNullOrEmpty() || token?.host.isNullOrEmpty()) return done(true, StringBuilder())
        val paths = photos.map { (it as Photo).path.orEmpty() }
        val keys = paths.map { manager.getKey("feedback", PrefsHelper.getUserId(context), manager.getFileNameByPath(it)) }
        manager.upLoadMultiFile(keys, paths, token?.token) { results ->
            val urls = StringBuilder()
            results.filter { it.second }.forEach { urls.append(if (urls.isEmpty()) "" else ",").append(manager.getUrl(it.first, token?.host)) }
            done(results.any { !it.second }, urls)
        }
    }
}
