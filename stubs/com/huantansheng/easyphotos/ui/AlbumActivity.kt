/*
 * EasyPhotos shows its own album screen, but this stub hands the work to the system camera or
 * picture picker. It copies what comes back into files and returns them as Photo.
 */
package com.huantansheng.easyphotos.ui

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.io.File

/**
 * Part of the EasyPhotos stand-in (com.huantansheng.easyphotos.EasyPhotos): asks the system camera for one photo, into a file
 * shared through the given FileProvider authority, or the system picker for up to COUNT pictures, which it copies
 * to files (pictures and videos, with their type and a video's length); then answers its caller with them as Photo
 * under "keyOfEasyPhotosResult".
 */
class AlbumActivity : Activity() {
    private var photoFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(CAMERA, false)) {
            val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_${System.currentTimeMillis()}.jpg")
            photoFile = file
            val uri = FileProvider.getUriForFile(this, intent.getStringExtra(AUTHORITY)!!, file)
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), 1)
        } else {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getIntExtra(COUNT, 1) > 1), 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val photos = ArrayList<Photo>()
        if (resultCode == RESULT_OK) {
            photoFile?.let { photos.add(Photo(it.path, "image/jpeg")) }
            val clips = data?.clipData
            val uris = if (clips != null) (0 until clips.itemCount).map { clips.getItemAt(it).uri } else listOfNotNull(data?.data)
            // The system picker is not told the limit, so picks beyond COUNT are dropped here
            // instead of being refused while the user picks.
            uris.take(intent.getIntExtra(COUNT, 1)).forEachIndexed { index, uri ->
                val type = contentResolver.getType(uri) ?: "image/jpeg"
                val file = File(cacheDir, "album_${System.currentTimeMillis()}_$index.${type.substringAfter('/')}")
                contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                photos.add(Photo(file.path, type, if (type.startsWith("video/")) duration(file) else 0))
            }
        }
        setResult(if (photos.isEmpty()) RESULT_CANCELED else RESULT_OK,
            Intent().putParcelableArrayListExtra(RESULT_PHOTOS, photos))
        finish()
    }

    private fun duration(file: File) = MediaMetadataRetriever().run {
        try {
            setDataSource(file.path)
            extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0
        } finally {
            release()
        }
    }

    companion object {
        const val CAMERA = "camera"
        const val COUNT = "count"
        const val AUTHORITY = "authority"
        const val RESULT_PHOTOS = "keyOfEasyPhotosResult"
    }
}
