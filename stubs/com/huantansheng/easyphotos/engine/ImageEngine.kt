package com.huantansheng.easyphotos.engine

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

/**
 * Stand-in for EasyPhotos' image engine (not served), which the album draws its pictures with; the app's engine
 * is app.image.GlideImageLoader.
 */
interface ImageEngine {
    fun loadPhoto(context: Context, uri: Uri, imageView: ImageView)

    fun loadGif(context: Context, gifUri: Uri, imageView: ImageView)

    fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView)

    fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap
}
