package render

import android.content.Context
import android.graphics.Bitmap

/**
 * Stands in for FaceUnity's item loader (not served), which renders a picked photo to find the face in it: a plain
 * stand-in that counts one face in a picture that is not blank (more than one colour) and none in a blank one.
 */
class ItemsManager private constructor() {
    interface RenderCallback {
        fun callBackResult(result: Int)

        fun getCheck(): Boolean
    }

    fun loadItems(context: Context) {}

    /** Tells [callback] how many faces [bitmap] holds, unless it was cancelled meanwhile (getCheck false). */
    fun renderItemsToBitmap(bitmap: Bitmap, callback: RenderCallback) {
        val first = bitmap.getPixel(0, 0)
        val faces = if ((0 until bitmap.width).any { x -> (0 until bitmap.height).any { y -> bitmap.getPixel(x, y) != first } }) 1 else 0
        if (callback.getCheck()) callback.callBackResult(faces)
    }

    fun destroyItems() {}

    companion object {
        private val instance = ItemsManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
