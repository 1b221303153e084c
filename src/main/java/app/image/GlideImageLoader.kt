/*
 * Implements ImageEngine by handing every image load to Glide, and the companion keeps one lazily
 * created shared instance. Photo and GIF loads run asynchronously into an ImageView with a
 * cross-fade, while getCacheBitmap waits for a decoded Bitmap.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.engine.ImageEngine
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class GlideImageLoader : ImageEngine {
    companion object {
        /**
         * Stays null until the first getInstance call, and is assigned only inside the class lock.
         */
        private var instance: GlideImageLoader? = null
        fun getInstance(): GlideImageLoader? {
            // The outer check skips locking once the instance exists, and the inner check stops
            // two threads that both got past it from creating two instances.
            if (instance == null) {
                synchronized(GlideImageLoader::class.java) {
                    if (instance == null) {
                        instance = GlideImageLoader()
                    }
                }
            }
            return instance
        }
    }

    @Throws(Exception::class)
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap {
        // submit(width, height).get() blocks the calling thread until decoding finishes, and load
        // errors are thrown from get().
        return Glide.with(context).asBitmap().load(uri).submit(width, height).get()
    }

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context)
            .asGif()
            .load(gifUri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(
                imageView
            )
    }

    /**
     * asBitmap decodes a single still frame, so the GIF is shown without animation.
     */
    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        Glide.with(context)
            .asBitmap()
            .load(gifUri)
            .into(
            imageView
        )
    }
}
