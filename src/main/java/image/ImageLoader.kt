package image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File

/** Images shown through Glide, and a bitmap saved to a file. */
object ImageLoader {

    fun loadImage(url: String?, imageView: ImageView?) {
        imageView ?: return
        Glide.with(imageView).load(url).into(imageView)
    }

    /**
     * Shows the image file at [path], read afresh as the app rewrites these files in place;
     * false when there is no such file.
     */
    fun loadBitmapByLocal(imageView: ImageView, path: String?): Boolean {
        val file = File(path ?: return false)
        if (!file.isFile) return false
        Glide.with(imageView).load(file).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView)
        return true
    }

    @JvmStatic
    fun pauseRequests(context: Context) = Glide.with(context).pauseRequests()

    @JvmStatic
    fun resumeRequests(context: Context) = Glide.with(context).resumeRequests()

    /** Saves [bitmap] as a PNG at [file]; false when that fails. */
    fun isSaveBitmap(file: File, bitmap: Bitmap) = ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)
}
