/*
 * Saves images to local files. One path decodes bytes from a ByteBuffer and writes them as a JPEG.
 * Another copies the content behind a Uri into the cache directory. A helper loads drawable
 * resources into an ImageView at reduced memory cost.
 */
package app.util2

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import java.io.FileOutputStream
import java.nio.ByteBuffer

object ImageSaver {
    suspend fun saveImageFromBuffer(buffer: java.nio.ByteBuffer, path: String, callback: (Boolean, Bitmap) -> Unit) {
        // Reads only the buffer's remaining bytes, which advances its position to the limit.
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        val bitmap = ImageUtils.getBitmap(bytes, 0)
        val result = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)
        callback(result, bitmap)
    }
    
    
    fun saveImageFromUri(imageUri: Uri, context: Context): String? {
        val resolver: ContentResolver = context.contentResolver
        return try {
            // The file name is fixed, so every call overwrites the previous copy. If the input
            // stream is null, the method returns null after the output file has already been
            // opened and emptied.
            FileOutputStream("${context.cacheDir}/image.png").use { outputStream ->
                
                val inputStream = resolver.openInputStream(imageUri) ?: return null
                inputStream.use {
                    // Copy the raw bytes; decoding as text would corrupt binary image data
                    inputStream.copyTo(outputStream)
                    outputStream.flush()
                }
            }
            println("成功将图像保存到本地！路径为 ${context.cacheDir}/image.png")
            return "${context.cacheDir}/image.png"
            
        } catch (e: Exception) {
            e.printStackTrace()
            println("保存图像失败。错误信息：${e.message}")
            null
        }
    }
    
    
    fun ImageView.setImageByBitmap(resId: Int) {
        // 配置bitmap的解析
        val options = BitmapFactory.Options()
        // RGB_565 stores two bytes per pixel and no alpha, so a 100×100 image takes 20,000 bytes
        // instead of 40,000.
        options.inPreferredConfig = Bitmap.Config.RGB_565
        // 加载bitmap
        val bitmap = BitmapFactory.decodeResource(resources, resId, options)
        // 设置到ImageView上
        this.setImageBitmap(bitmap)
    }

    /** The form the chat rows call. */
    @JvmName("setImageOf")
    fun setImageByBitmap(view: ImageView, resId: Int) = view.setImageByBitmap(resId)
}
