package glbitmap

import android.graphics.Bitmap
import android.graphics.Matrix
import render.FaceTracker

/**
 * Part of the FaceUnity stand-in (render.FaceTracker): reads a tracked frame back as a picture of the given size,
 * turned upright when the size is the frame's turned a quarter (the camera's frames lie on their side).
 */
object GlBitmapReader {
    fun glReadBitmap(textureId: Int, texMatrix: FloatArray, mvpMatrix: FloatArray, width: Int, height: Int, result: (Bitmap) -> Unit) {
        val frame = FaceTracker.frameOf(textureId) ?: return
        val turn = Matrix().apply { if ((frame.width > frame.height) != (width > height)) postRotate(270f) }
        val upright = Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, turn, true)
        result(Bitmap.createScaledBitmap(upright, width, height, true))
    }
}
