package com.huantansheng.easyphotos

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.huantansheng.easyphotos.engine.ImageEngine
import com.huantansheng.easyphotos.ui.AlbumActivity

/**
 * Stand-in for EasyPhotos (not served): the camera or the album, whose
 * pictures come back to the activity's onActivityResult as a list of Photo under "keyOfEasyPhotosResult".
 * AlbumActivity does the work through the system's camera and picture picker.
 */
object EasyPhotos {

    // EasyPhotos reads the album ahead here; the system picker needs nothing read ahead.
    fun preLoad(context: Context?) {}

    fun createCamera(activity: Activity?, isKeepOrigin: Boolean) = Builder(activity, true)

    fun createAlbum(activity: Activity?, isRadio: Boolean, isCamera: Boolean, engine: ImageEngine) =
        Builder(activity, false).setCount(if (isRadio) 1 else Int.MAX_VALUE)

    class Builder(private val activity: Activity?, private val camera: Boolean) {
        private val intent = Intent().putExtra(AlbumActivity.CAMERA, camera)

        fun setFileProviderAuthority(authority: String) = apply { intent.putExtra(AlbumActivity.AUTHORITY, authority) }

        fun setCount(count: Int) = apply { intent.putExtra(AlbumActivity.COUNT, count) }

        fun start(requestCode: Int) {
            activity?.startActivityForResult(intent.setClass(activity, AlbumActivity::class.java), requestCode)
        }
    }
}
