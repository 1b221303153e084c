/*
 * Shows a live camera preview passed through a face tracker, then saves one frame to the path
 * given in the "filePath" extra. It can instead take a gallery photo and copy that file to the
 * same path. The capture button only sets a flag. The render thread's onDrawFrame copies each NV21
 * frame, gets the tracked texture, and on the next armed frame reads it back as a bitmap and
 * writes it. Tracking-status callbacks gate capture and toggle the hint text, and accelerometer
 * readings set the tracking orientation. isCancelled is set on finish or back, which lets a
 * pending gallery-photo render stop.
 */
package com.project.u3dmodule.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.opengl.GLSurfaceView
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.componentlibrary.base.CompBaseActivity
import com.project.picturelibrary.R.style
import com.project.u3dmodule.R
import com.project.u3dmodule.databinding.U3dtakeActivityBinding
import app.clicklimit.viewOnClick
import image.ImageLoader
import com.luck.picture.lib.PictureSelector
import glbitmap.GlBitmapReader
import glmatrix.GlMatrices
import com.luck.picture.lib.config.PictureMimeType
import render.CameraRenderer
import render.FaceTracker
import render.ItemsManager
import java.io.File
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class U3DTakeActivity : CompBaseActivity(), FaceTracker.OnFUDebugListener, FaceTracker.OnTrackingStatusChangedListener, CameraRenderer.CameraListener, SensorEventListener {

    private lateinit var messageView: TextView
    private lateinit var glSurfaceView: GLSurfaceView
    private lateinit var faceTracker: FaceTracker
    private lateinit var cameraRenderer: CameraRenderer
    private lateinit var sensorManager: SensorManager
    private var accelerometer: Sensor? = null
    private var nv21Buffer: ByteArray? = null
    /**
     * Set on a capture tap and cleared after the save attempt, so further taps are ignored while a
     * frame is being read back and written.
     */
    private var isSaving: Boolean = false
    /**
     * One-shot request from the UI thread, consumed by the render thread in captureFrame so that
     * exactly one frame is read back.
     */
    private var shouldCapture: Boolean = false
    /**
     * Assigned only when the extra is non-empty; otherwise the activity finishes before any
     * capture can read it.
     */
    private lateinit var filePath: String
    private val themeStyle = style.picture_default_style
    /**
     * Polled by ItemsManager through getCheck while a gallery photo is rendered.
     */
    private var isCancelled: Boolean = false
    private var binding: U3dtakeActivityBinding? = null

    /**
     * Last status reported by the tracker: 0 blocks capture and shows the hint, while a positive
     * value allows capture and hides it.
     */
    private var trackingStatus = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val baseView = layoutInflater.inflate(R.layout.u3dtake_activity, null)
        binding = U3dtakeActivityBinding.bind(baseView)
        setContentView(binding!!.root)
        initFromIntent()
    }

    /**
     * The layout is inflated and set in onCreate rather than through this id.
     */
    override fun getResourceId(): Int = 0

    override fun initData() {

    }

    override fun initEvent() {

    }

    override fun lazyData() {

    }

    private fun initFromIntent() {
        setStatusBarTransparent(true)
        initViews()
        val name: String? = intent.getStringExtra("filePath")
        // A missing or empty extra shows a toast and finishes; initViews has already run, so the
        // renderer, tracker and sensor manager used by onResume and onPause still exist.
        if (TextUtils.isEmpty(name)) {
            mToast(this, getString(R.string.figure_file_path_error))
            finish()
            return
        }
        if (name != null) {
            this.filePath = name
        }
    }

    private fun initViews() {
        messageView = findViewById(R.id.ff_take_msg_tv)
        glSurfaceView = findViewById(R.id.ff_take_gl_surface)
        glSurfaceView.setEGLContextClientVersion(2)
        cameraRenderer = CameraRenderer(this, glSurfaceView, this)
        glSurfaceView.setRenderer(cameraRenderer)
        // Frames are drawn only when a render is requested, not continuously.
        glSurfaceView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        faceTracker = FaceTracker.Builder(this)
                .maxFaces(1)
                .inputTextureType(1)
                .createEGLContext(false)
                .needReadBackImage(false)
                .defaultEffect(null as String?)
                .setOnFUDebugListener(this)
                .setOnTrackingStatusChangedListener(this)
                .build()
        ItemsManager.getInstance().loadItems(this.applicationContext)
        binding?.picImage?.viewOnClick {
            triggerCapture()
        }
        binding?.closeText?.viewOnClick {
            finish()
        }
        binding?.photoImage?.viewOnClick {
            // The chosen image comes back in onActivityResult under request code 188.
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).theme(themeStyle)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .selectionMode(2)
                    .imageFormat(".png")
                    .isCamera(false)
                    .compress(true)
                    .glideOverride(160, 160)
                    .withAspectRatio(16, 9)
                    .previewEggs(false)
                    .minimumCompressSize(100)
                    .forResult(188)
        }
        binding?.switchImage?.viewOnClick {
            cameraRenderer.changeCamera()
        }
        binding?.tipImage?.viewOnClick {
            StartActivityEngine.internalStartActivity(this, U3DTakeTipActivity::class.java)
        }
    }

    /**
     * Runs on the UI thread and only arms shouldCapture; isSaving is set alongside it so repeated
     * taps cannot queue a second capture.
     */
    private fun triggerCapture() {
        /** 无人脸，屏蔽拍照 */
        if (trackingStatus == 0) {
            return
        }
        if (isSaving) return;
        shouldCapture = true
        isSaving = true
    }

    /**
     * Called from onDrawFrame on the GL thread for every frame and returns at once unless a
     * capture is armed.
     */
    private fun captureFrame(textureId: Int, mtx: FloatArray, texWidth: Int, texHeight: Int) {
        if (!shouldCapture) return

        shouldCapture = false
        // The progress bar is a view, so it must be shown on the UI thread rather than the GL
        // thread.
        runOnUiThread {
            showLoading(this)
        }
        // The bitmap arrives in the callback and is written there; the result is then posted back
        // to the UI thread.
        GlBitmapReader.glReadBitmap(textureId, mtx, GlMatrices.DEFAULT_MATRIX, texWidth, texHeight) { bitmap ->
            saveCapturedBitmap(this, bitmap)
        }
    }


    private fun showLoading(activity: U3DTakeActivity) {
        activity.binding?.progressBar?.setVisibility(View.VISIBLE)
    }

    /**
     * Writes the bitmap to filePath, then on the UI thread either returns RESULT_OK and finishes,
     * or toasts and hides the progress bar. Because isSaving is cleared after a failure, the user
     * can tap again to retry.
     */
    private fun saveCapturedBitmap(activity: U3DTakeActivity, bitmap: Bitmap) {
        val targetFile = File(activity.filePath)
        val saved = ImageLoader.isSaveBitmap(targetFile, bitmap)
        activity.runOnUiThread {
            if (saved) {
                finishWithSuccess(activity)
            } else {
                showCaptureError(activity)
            }
        }
        activity.isSaving = false
    }

    private fun finishWithSuccess(activity: U3DTakeActivity) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private fun showCaptureError(activity: U3DTakeActivity) {
        activity.mToast(activity, activity.getString(R.string.figure_capture_error))
        activity.binding?.progressBar?.setVisibility(View.GONE)
    }

    /**
     * Decodes the picked file and hands the bitmap to ItemsManager. If the callback result is
     * positive, the original file, not a rendered bitmap, is copied to filePath. If the copy
     * fails, a file-error toast appears; a result of 0 or less gives the no-face toast.
     */
    private fun renderPhoto(path: String) {
        binding?.progressBar?.setVisibility(View.VISIBLE)
        val bitmap = BitmapFactory.decodeFile(path)
        if (bitmap == null) {
            binding?.progressBar?.setVisibility(View.GONE)
            mToast(this, getString(R.string.figure_file_error))
        } else {
            isCancelled = false
            ItemsManager.getInstance().renderItemsToBitmap(bitmap, object : ItemsManager.RenderCallback {
                override fun callBackResult(result: Int) = runOnUiThread {
                    binding?.progressBar?.setVisibility(View.GONE)
                    if (result > 0) {
                        val pathFile = File(path)
                        // Overwrite is on, so an existing file at filePath is replaced;
                        // runCatching turns an I/O failure into the error toast below.
                        if (runCatching { pathFile.copyTo(File(filePath), true) }.isSuccess) {
                            setResult(Activity.RESULT_OK)
                            finish()
                            return@runOnUiThread
                        }
                    }
                    mToast(this@U3DTakeActivity, if (result > 0) getString(R.string.figure_file_error) else getString(R.string.figure_no_face))
                }

                // Becomes false once finish or back has run, which tells the renderer the activity
                // no longer wants a result.
                override fun getCheck(): Boolean {
                    return !isCancelled
                }
            })
        }
    }

    /**
     * Marks any in-flight photo render as cancelled before the activity closes.
     */
    override fun finish() {
        isCancelled = true
        super.finish()
    }


    /**
     * Copies the NV21 camera frame, runs face tracking on it and returns the processed texture id.
     */
    override fun onDrawFrame(cameraNV21Byte: ByteArray, cameraTextureId: Int, cameraWidth: Int, cameraHeight: Int, mtx: FloatArray, timeStamp: Long): Int {
        // The buffer is reused for every later frame and recreated only when the frame size
        // changes, so frames are not allocated per draw.
        var nv21BytArr = nv21Buffer;
        if (nv21BytArr == null || nv21BytArr.size != cameraNV21Byte.size)
            nv21BytArr = ByteArray(cameraNV21Byte.size).also { nv21Buffer = it }
        System.arraycopy(cameraNV21Byte, 0, nv21BytArr, 0, cameraNV21Byte.size)
        val fuTex = faceTracker.onDrawFrame(nv21BytArr, cameraWidth, cameraHeight)
        // Width and height are passed swapped, so for a 1280x720 camera frame the bitmap is read
        // back as 720 wide and 1280 high.
        captureFrame(fuTex, mtx, cameraHeight, cameraWidth)
        return fuTex
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        faceTracker.onSurfaceCreated()
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {

    }

    /**
     * Releases the tracker's GL state and the loaded items together with the surface.
     */
    override fun onSurfaceDestroy() {
        faceTracker.onSurfaceDestroyed()
        ItemsManager.getInstance().destroyItems()
    }

    override fun onCameraChange(currentCameraType: Int, cameraOrientation: Int) {
        faceTracker.onCameraChange(currentCameraType, cameraOrientation)
    }

    override fun onFpsChange(fps: Double, renderTime: Double) {

    }

    /**
     * Called by the tracker off the UI thread; the field is written directly, and only the view
     * change is posted.
     */
    override fun onTrackingStatusChanged(status: Int) {
        this.trackingStatus = status
        runOnUiThread {
            updateMessageVisibility(this, status)
        }

    }

    private fun updateMessageVisibility(activity: U3DTakeActivity, status: Int) {
        activity.messageView.visibility = if (status > 0) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The camera is torn down fully on pause and rebuilt in onResume in the order onCreate then
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
        cameraRenderer.onPause()
        cameraRenderer.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        cameraRenderer.onCreate()
        cameraRenderer.onResume()
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
    }

    // Maps the device tilt to the rotation used by the face tracker.
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val accelerometerValues = event.values
            val x = accelerometerValues[0]
            val y = accelerometerValues[1]
            // Readings are only used when one axis exceeds 3.0, so a device lying nearly flat
            // keeps its last orientation. For example, x=8, y=2 gives 0, and x=-1, y=-9 gives 270.
            if (Math.abs(x) > 3.0F || Math.abs(y) > 3.0F) {
                if (Math.abs(x) > Math.abs(y)) {
                    updateOrientation(if (x > 0.0F) 0 else 180)
                } else {
                    updateOrientation(if (y > 0.0F) 90 else 270)
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    private fun updateOrientation(rotation: Int) {
        faceTracker.setTrackOrientation(rotation)
    }


    /**
     * Sets the flag before super, in case the back handling does not go through finish.
     */
    override fun onBackPressed() {
        isCancelled = true
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            val result = PictureSelector.obtainMultipleResult(data)
            // An empty selection is ignored and the preview stays open.
            if (result.size > 0) {
                val path = result[0].compressPath
                renderPhoto(path)
            }
        }
    }


}
