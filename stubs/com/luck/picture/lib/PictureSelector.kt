package com.luck.picture.lib

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.File

/**
 * Stands in for PictureSelector 2 (not served): the system's picture picker
 * chooses, and obtainMultipleResult copies each picture chosen to a file (its compressPath). The options that shape
 * PictureSelector's own album are taken and left to the system picker.
 */
class PictureSelector private constructor(private val activity: Activity) {

    fun openGallery(mimeType: Int) = Options(activity)

    class Options(private val activity: Activity) {
        private var maxSelectNum = 1

        fun theme(themeStyleId: Int) = this

        fun maxSelectNum(count: Int) = apply { maxSelectNum = count }

        fun minSelectNum(count: Int) = this

        fun selectionMode(mode: Int) = this

        fun imageFormat(format: String) = this

        fun isCamera(camera: Boolean) = this

        fun compress(compress: Boolean) = this

        fun glideOverride(width: Int, height: Int) = this

        fun withAspectRatio(x: Int, y: Int) = this

        fun previewEggs(eggs: Boolean) = this

        fun minimumCompressSize(kb: Int) = this

        fun forResult(requestCode: Int) = activity.startActivityForResult(
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1),
            requestCode
        )
    }

    /** A picture chosen, kept as a file. */
    class LocalMedia(val compressPath: String)

    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun create(activity: Activity) = PictureSelector(activity).also { context = activity.applicationContext }

        @JvmStatic
        fun obtainMultipleResult(data: Intent?): List<LocalMedia> {
            val clips = data?.clipData
            val uris = if (clips != null) (0 until clips.itemCount).map { clips.getItemAt(it).uri } else listOfNotNull(data?.data)
            return uris.mapIndexedNotNull { index, uri ->
                val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}_$index")
                context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                    ?.let { LocalMedia(file.path) }
            }
        }
    }
}
