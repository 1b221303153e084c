/*
 * Camera work runs on the GL thread through queueEvent, and openCamera does nothing until
 * onSurfaceCreated has made the external texture, so a resume before the surface exists opens no
 * camera. Each preview callback keeps only the newest frame and requests a render; onDrawFrame
 * passes that frame with a fixed matrix and ignores the texture id the listener returns.
 */
package render

import android.app.Activity
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import glmatrix.GlMatrices
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Part of the FaceUnity stand-in (render.FaceTracker): the camera renderer of FaceUnity's demo. It runs the camera
 * (front first) into a texture and hands each preview frame (NV21) to its listener on the GL thread. The renderer
 * itself is a plain stand-in: it draws no preview, only clears the view.
 */
class CameraRenderer(
    private val activity: Activity,
    private val glSurfaceView: GLSurfaceView,
    private val listener: CameraListener
) : GLSurfaceView.Renderer {

    interface CameraListener {
        fun onSurfaceCreated(gl: GL10, config: EGLConfig)

        fun onSurfaceChanged(gl: GL10, width: Int, height: Int)

        fun onDrawFrame(cameraNV21Byte: ByteArray, cameraTextureId: Int, cameraWidth: Int, cameraHeight: Int, mtx: FloatArray, timeStamp: Long): Int

        fun onSurfaceDestroy()

        fun onCameraChange(currentCameraType: Int, cameraOrientation: Int)
    }

    private var cameraType = Camera.CameraInfo.CAMERA_FACING_FRONT
    private var camera: Camera? = null
    private var texture: SurfaceTexture? = null
    private var textureId = 0
    @Volatile
    private var frame: ByteArray? = null
    private var width = 0
    private var height = 0

    fun onCreate() {}

    fun onResume() {
        glSurfaceView.onResume()
        glSurfaceView.queueEvent { openCamera() }
    }

    fun onPause() {
        glSurfaceView.queueEvent {
            camera?.setPreviewCallback(null)
            camera?.release()
            camera = null
        }
        glSurfaceView.onPause()
    }

    fun onDestroy() {
        glSurfaceView.queueEvent {
            texture?.release()
            texture = null
            listener.onSurfaceDestroy()
        }
    }

    fun changeCamera() {
        cameraType = if (cameraType == Camera.CameraInfo.CAMERA_FACING_FRONT) Camera.CameraInfo.CAMERA_FACING_BACK
        else Camera.CameraInfo.CAMERA_FACING_FRONT
        glSurfaceView.queueEvent {
            camera?.setPreviewCallback(null)
            camera?.release()
            openCamera()
        }
    }

    private fun openCamera() {
        val surface = texture ?: return
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull { id ->
            Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }.facing == cameraType
        } ?: return
        val info = Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }
        camera = Camera.open(id).apply {
            val size = parameters.previewSize
            width = size.width
            height = size.height
            setPreviewTexture(surface)
            setPreviewCallback { data, _ ->
                frame = data
                glSurfaceView.requestRender()
            }
            startPreview()
        }
        listener.onCameraChange(cameraType, info.orientation)
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        textureId = IntArray(1).also { GLES20.glGenTextures(1, it, 0) }[0]
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        texture = SurfaceTexture(textureId)
        listener.onSurfaceCreated(gl, config)
        openCamera()
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        listener.onSurfaceChanged(gl, width, height)
    }

    override fun onDrawFrame(gl: GL10) {
        texture?.updateTexImage()
        GLES20.glClearColor(0.1f, 0.1f, 0.1f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        val nv21 = frame ?: return
        listener.onDrawFrame(nv21, textureId, width, height, GlMatrices.DEFAULT_MATRIX, System.nanoTime())
    }
}
