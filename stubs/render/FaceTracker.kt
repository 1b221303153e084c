package render

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import java.io.ByteArrayOutputStream

/**
 * Stands in for FaceUnity's face tracker (its Nama renderer, not served): built the way the photo screen builds it,
 * it takes each camera frame (NV21) and tells its listener whether a face is tracked. A plain stand-in for the
 * tracking itself: a frame counts as holding a face when its picture is not blank (its light varies). The frame goes
 * on as the camera gave it, without effects: the "texture" it returns is the frame, which glbitmap.GlBitmapReader
 * reads back.
 */
class FaceTracker private constructor(
    private val debugListener: OnFUDebugListener?,
    private val trackingListener: OnTrackingStatusChangedListener?
) {
    interface OnFUDebugListener {
        fun onFpsChange(fps: Double, renderTime: Double)
    }

    interface OnTrackingStatusChangedListener {
        fun onTrackingStatusChanged(status: Int)
    }

    private var tracked = -1
    private var lastFrame = 0L

    /** Tracks the frame and returns the texture that holds it. */
    fun onDrawFrame(nv21: ByteArray, width: Int, height: Int): Int {
        lastNv21 = nv21.copyOf()
        frameWidth = width
        frameHeight = height
        val luma = nv21.copyOf(minOf(nv21.size, width * height))
        val faces = if (luma.isNotEmpty() && luma.any { it != luma[0] }) 1 else 0
        if (faces != tracked) {
            tracked = faces
            trackingListener?.onTrackingStatusChanged(faces)
        }
        val now = System.nanoTime()
        if (lastFrame > 0) debugListener?.onFpsChange(1e9 / (now - lastFrame), 0.0)
        lastFrame = now
        return FRAME_TEXTURE
    }

    fun onSurfaceCreated() {
        tracked = -1
    }

    fun onSurfaceDestroyed() {}

    fun onCameraChange(cameraType: Int, cameraOrientation: Int) {
        tracked = -1
    }

    fun setTrackOrientation(rotation: Int) {}

    companion object {
        const val FRAME_TEXTURE = 1
        private var lastNv21: ByteArray? = null
        private var frameWidth = 0
        private var frameHeight = 0

        /** The last frame tracked, as a picture. */
        @JvmStatic
        fun frameOf(texture: Int): Bitmap? {
            val nv21 = lastNv21 ?: return null
            if (texture != FRAME_TEXTURE) return null
            val jpeg = ByteArrayOutputStream()
            YuvImage(nv21, ImageFormat.NV21, frameWidth, frameHeight, null).compressToJpeg(Rect(0, 0, frameWidth, frameHeight), 95, jpeg)
            return BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size())
        }
    }

    class Builder(context: Context) {
        private var debugListener: OnFUDebugListener? = null
        private var trackingListener: OnTrackingStatusChangedListener? = null

        fun maxFaces(maxFaces: Int) = this

        fun inputTextureType(type: Int) = this

        fun createEGLContext(create: Boolean) = this

        fun needReadBackImage(readBack: Boolean) = this

        fun defaultEffect(effect: String?) = this

        fun setOnFUDebugListener(listener: OnFUDebugListener) = apply { debugListener = listener }

        fun setOnTrackingStatusChangedListener(listener: OnTrackingStatusChangedListener) = apply { trackingListener = listener }

        fun build() = FaceTracker(debugListener, trackingListener)
    }
}
