/*
 * Captures a photo or a video through a lifecycle-bound camera controller shown in a preview view,
 * shows the result for review, and uploads it or an album pick through the presenter. initData
 * calls setupCamera, which fixes the two output files, clears old copies, binds the controller and
 * wires every control in bindEvents. A tap saves a JPEG to imagePath, and a long press records to
 * videoPath for up to 60 ticks; a finished video loops on a surface in the review overlay.
 * pictureMode records which capture came last, so the upload button knows which file to send.
 * Uploads run in two stages, upLoadFile then upload, and end in a result dialog whose confirmation
 * finishes the fragment.
 */
package com.project.skill.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recording
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ImageUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.project.ankolibrary.ak.runOnUiThread
import com.project.baselibrary.base.BaseMvpFragment
import com.project.cameralibrary.camera.CameraProgressBar
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.skill.R
import com.project.skill.databinding.NewFragmentTakeVideoBinding
import com.project.skill.manager.SkillManageFile
import com.project.skill.presenter.BaseSkillPresenter
import com.project.skill.presenter.SkillPresenter
import com.project.skill.presenter.SkillPresenterOld
import app.clicklimit.viewOnClick
import app.photopicker.PhotoPicker
import app.photopicker.PhotoPickerFactory
import androidx.camera.view.video.AudioConfig
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.CoroutineConfig
import logging.Logger2

class NewTakePicVideoFragment : BaseMvpFragment<BaseSkillPresenter, NewFragmentTakeVideoBinding>(),
    SurfaceHolder.Callback {

    /**
     * Non-null while a recording is active: startRecording treats it as a toggle, and
     * stopRecording or a failed Finalize event clears it.
     */
    private var recording: Recording? = null

    private var cameraController: LifecycleCameraController? = null

    /**
     * Set in onPhotoSelected and reset in notifyResult once an upload result is shown.
     */
    private var pickedFromAlbum = false  // 用于标记是否从相册选择图片或视频

    private var photoPicker: PhotoPicker? = null

    /**
     * Fixed files filled in by setupCamera, so each new photo or video overwrites the previous
     * one.
     */
    private var imagePath: String? = null
    private var videoPath: String? = null
    private var surfaceHolder: SurfaceHolder? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The per-second progress ticker started on long press, cancelled when the press is released.
     */
    private var progressJob: Job? = null
    /**
     * Tracks the lens last applied by the switch button and starts on the back camera.
     */
    private var cameraFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Two separate dialogs, so the confirm prompt and the result dialog each keep their own text
     * and click handler.
     */
    private val tipDialog by lazy { ShowTipDialog(requireContext()) }
    private val resultTipDialog by lazy { ShowTipDialog(requireContext()) }

    /**
     * Only audio permission is checked before recording; hasPermissions requires every entry here.
     */
    private val permissions = arrayOf(android.Manifest.permission.RECORD_AUDIO)
    /**
     * True after a photo is saved and false after a video finalizes; the upload button passes it
     * to showUploadAlert.
     */
    private var pictureMode = true

    override fun getResourceId(): Int = R.layout.new_fragment_take_video

    override fun bindView(view: View): NewFragmentTakeVideoBinding? {
        return NewFragmentTakeVideoBinding.bind(view)
    }

    /**
     * setupCamera must run first because it fills imagePath and videoPath, which capture and
     * upload read.
     */
    override fun initData() {
        setupCamera()
        // 初始化 PhotoPicker
        photoPicker = PhotoPickerFactory.createPhotoPicker(requireContext(), this)
    }

    // 处理 PhotoPicker 选择结果
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result with request code 101 is handled, and only the first selected item is
        // used; a null or empty list does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            val selectedPhotos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            if (!selectedPhotos.isNullOrEmpty()) {
                onPhotoSelected(selectedPhotos.first())
            }
        }
    }

    override fun getGptPresenter(): BaseSkillPresenter? {
        return SkillPresenter(requireContext())
    }

    override fun getOldPresenter(): BaseSkillPresenter? {
        return SkillPresenterOld(requireContext())
    }

    /**
     * Confirming the dialog finishes the fragment on both success and failure; on failure the
     * presenter's message is shown instead of the success tip.
     */
    fun showResult(success: Boolean, errmsg: String) {

        val title = getString(if (success) R.string.errcode_success else R.string.errcode_failed)
        val content = if (success) getString(R.string.take_success_tip) else errmsg

        resultTipDialog.setDialogStyle(title, content, false, getString(R.string.user_ok))

        resultTipDialog.setClickEvent {
            finish()
        }
        resultTipDialog.showDialog()
    }

    /**
     * The picked item comes back through onResult, which forwards it to onPhotoSelected.
     */
    private fun openAlbum() {
        photoPicker?.select(this, 1, "")
    }

    // 处理 PhotoPicker 选择结果
    private fun onPhotoSelected(localMedia: Photo) {
        // Any item whose duration exceeds 60000 is rejected with a toast and is not uploaded.
        val isDuration = localMedia.duration > 60000
        if (isDuration) {
            toast(this@NewTakePicVideoFragment, R.string.select_video_error)
            return
        }
        pickedFromAlbum = true  // 设置标记，表示用户从相册选择了图片或视频


        // Upload type codes are "1" for video and "2" for image, the same as in showUploadAlert.
        // Any "video/" mime type counts as video; everything else is sent as "2".
        val type = if (localMedia.type?.startsWith("video/") == true) "1" else "2"

        // For example, "video/mp4" uploads as "1", while "image/jpeg" or a null type uploads as
        // "2"; the file is uploaded from the album path and is not copied into imagePath or
        // videoPath.
        val path = localMedia.path
        upLoadFile(path, type)
    }

    private fun setupCamera() {
        // Both files live in the directory returned for videos; deleting them here keeps a capture
        // from an earlier session from being played or uploaded.
        val videoPath = SkillManageFile.getFileVideoPath(requireContext())
        this.imagePath = "$videoPath/image.png"
        this.videoPath = "$videoPath/video.mp4"

        this.imagePath?.let { File(it).deleteRecursively() }
        this.videoPath?.let { File(it).deleteRecursively() }

        // Create a CameraController
        cameraController = LifecycleCameraController(requireContext())
        // Binding to this fragment's lifecycle lets the controller open and close the camera as
        // the fragment starts and stops.
        cameraController!!.bindToLifecycle(this)

        // Set up the PreviewView with the CameraController
        binding?.previewView?.controller = cameraController
        // Listeners are wired only after the controller exists, because the capture and switch
        // handlers call into it.
        bindEvents()
    }


    /**
     * A photo is sent from imagePath with type "2" and a video from videoPath with type "1";
     * declining the dialog does nothing.
     */
    fun showUploadAlert(isPicture: Boolean) {
        val message = tipDialog.context.getString(
            if (isPicture) {
                R.string.take_image_issue
            } else {
                R.string.take_Video_issue
            }
        )
        tipDialog.setDialogStyle(message, "")
        tipDialog.setClickEvent { isConfirmed ->
            if (isConfirmed) {
                if (isPicture) upLoadFile(imagePath!!, "2")
                else upLoadFile(videoPath!!, "1")
            }
        }
        tipDialog.showDialog()
    }

    fun setLoadingVisibility(show: Boolean) {
        binding?.uploadProgressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun surfaceCreated(holder: SurfaceHolder) {}
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    /**
     * Hiding or destroying the review video surface stops and frees the looping player.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        releasePlayer()
    }

    private fun startPlayback() {
        // Without a surface nothing plays; prepare() is synchronous, so the file is opened before
        // start().
        val surface = surfaceHolder?.surface ?: return
        mediaPlayer = MediaPlayer().apply {
            setDataSource(videoPath)
            setSurface(surface)
            prepare()
            start()
            // The completion listener restarts the same player, so the preview loops until
            // releasePlayer.
            setOnCompletionListener { player -> restartPlayer(this, player) }
        }
    }

    // 播放结束后重新开始播放
    private fun restartPlayer(self: MediaPlayer, player: MediaPlayer?) {
        self.start()
    }

    private fun startRecording() {
        // A second call while recording stops it instead of starting a new one.
        if (recording != null) {
            stopRecording()
            return
        }
        // Enabling only video capture turns image capture off; takePicture switches the use case
        // back.
        cameraController?.setEnabledUseCases(CameraController.VIDEO_CAPTURE)
        if (cameraController?.isVideoCaptureEnabled == false) {
            toast(this, "录频未开启")
            return
        }
        Logger2.e("开始录频")
        val file = File(videoPath)
        // Audio is enabled and output goes to the fixed videoPath; events arrive on the main
        // thread in onRecordEvent.
        recording = cameraController?.startRecording(
            FileOutputOptions.Builder(file).build(),
            AudioConfig.create(true),
            CameraXExecutors.mainThreadExecutor(),
            ::onRecordEvent
        )
    }

    private fun onRecordEvent(event: VideoRecordEvent) {
        // Only Finalize is handled. On error the recording is closed and cleared with no preview;
        // otherwise the video overlay is shown and pictureMode becomes false.
        if (event is VideoRecordEvent.Finalize) {
            runOnUiThread {
                if (event.hasError()) {
                    recording?.close()
                    recording = null
                } else {
                    recording?.stop()
                    pictureMode = false
                    binding?.viewPicVideo?.frameLayout?.visibility = View.VISIBLE
                    binding?.viewPicVideo?.videoView?.visibility = View.VISIBLE
                    binding?.viewPicVideo?.pictureImage?.visibility = View.GONE
                    // After a one-second wait playback starts, and startPlayback returns without
                    // playing if the surface is still missing.
                    launch(CoroutineConfig.exceptionHandler) {
                        delay(1000) // 延迟 1 秒
                        startPlayback()
                    }
                }
            }
        }
    }

    fun stopRecording() {
        recording?.stop()
        recording = null
    }

    /**
     * Switching to image capture also turns off the video use case.
     */
    private fun takePicture(filePath: String) {
        cameraController?.setEnabledUseCases(CameraController.IMAGE_CAPTURE)
        cameraController?.takePicture(
            CameraXExecutors.mainThreadExecutor(),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {
                    super.onCaptureSuccess(image)
                    // Only JPEG frames are decoded; any other format is closed and dropped without
                    // a message.
                    if (image.format == ImageFormat.JPEG) {
                        val planes = image.planes
                        val buffer = planes[0].buffer
                        // The bytes are copied out before image.close(), because the proxy's
                        // buffer must not be read after it is closed.
                        launch {
                            val byteArray = ByteArray(buffer.remaining())
                            buffer.get(byteArray, 0, byteArray.size)
                            image.close()

                            val bitmap = ImageUtils.getBitmap(byteArray, 0)

                            // 保存图像
                            if (ImageUtils.save(
                                    bitmap,
                                    filePath,
                                    Bitmap.CompressFormat.JPEG
                                )
                            ) {
                                // On a successful save, the photo becomes the current capture and
                                // is shown in the review overlay.
                                this@NewTakePicVideoFragment.imagePath = filePath
                                pictureMode = true
                                binding?.viewPicVideo?.frameLayout?.visibility = View.VISIBLE
                                binding?.viewPicVideo?.videoView?.visibility = View.GONE
                                binding?.viewPicVideo?.pictureImage?.visibility = View.VISIBLE
                                binding?.viewPicVideo?.pictureImage?.setImageBitmap(bitmap)
                            } else {
                                toast(
                                    this@NewTakePicVideoFragment,
                                    R.string.Skill_saveLocal_failure
                                )
                            }
                        }
                    } else {
                        image.close()
                    }
                }

                override fun onError(exception: ImageCaptureException) {
                    super.onError(exception)
                    exception.printStackTrace()
                    toast(this@NewTakePicVideoFragment, R.string.Skill_saveLocal_failure)
                }
            }
        )
    }


    /**
     * Stage one: the presenter uploads the file and passes the resulting url and content type to
     * upload. The spinner is shown here and hidden in the failure callback or in upload's result
     * callback.
     */
    fun upLoadFile(filePath: String, type: String) {


        launch(CoroutineConfig.exceptionHandler) {
            setLoadingVisibility(true)

            presenter?.upLoadFile(filePath, type, {
                setLoadingVisibility(false)
                showUploadError()
            }) { url, contentType ->
                upload(url, contentType)
            }

        }
    }

    /**
     * Stage two: the url is sent through upLoadUrl, and the outcome goes to notifyResult for the
     * result dialog.
     */
    fun upload(url: String, type: String) {
        launch(CoroutineConfig.exceptionHandler) {

            presenter?.upLoadUrl(
                url,
                type
            ) { isSuccess, errmsg ->
                setLoadingVisibility(false)
                notifyResult(
                    isSuccess,
                    errmsg
                )
            }

        }
    }

    fun showUploadError() {
        activity?.runOnUiThread {
            toast(this, R.string.figure_upload_error)
        }
    }

    private fun bindEvents() {
        binding?.backButton?.viewOnClick { finish() }
        // The overlay's back button hides the review and releases the player; the captured files
        // stay on disk until the next setupCamera.
        binding?.viewPicVideo?.backButton?.viewOnClick {
            binding?.viewPicVideo?.frameLayout?.visibility = View.GONE
            binding?.viewPicVideo?.pictureImage?.setImageURI(null)
            releasePlayer() // 清理媒体播放器资源
        }

        // This holder is the surface startPlayback draws on; registering the fragment as callback
        // lets surfaceDestroyed release the player.
        surfaceHolder =
            binding?.viewPicVideo?.videoView?.holder
        surfaceHolder?.addCallback(this)

        // The bar holds 60 steps, one per ticker second.
        binding?.cameraProgressBar?.setMaxProgress(60) // Assuming a max of 60 seconds
        binding?.cameraProgressBar?.setOnProgressTouchListener(object :
            CameraProgressBar.ProgressTouchListener {
            override fun onClick(cameraProgressBar: CameraProgressBar?) {
                imagePath?.let { takePicture(it) }
            }

            override fun onLongClick(cameraProgressBar: CameraProgressBar?) {
                // The bar resets, recording starts or permission is requested, and the ticker adds
                // 1 each second. After 60 ticks it stops the recording itself; a release after 12
                // seconds leaves the bar at 12 before it is reset.
                binding?.cameraProgressBar?.progress = 0
                checkPermissionAndRecord()
                progressJob = launch {
                    repeat(60) { // Assuming a max of 60 seconds
                        val progressBar = binding?.cameraProgressBar!!
                        progressBar.progress = progressBar.progress + 1
                        delay(1000)
                    }
                    stopRecording()
                }
            }

            // Releasing cancels the ticker, resets the bar and stops the recording; stopRecording
            // does nothing when no recording exists.
            override fun onLongClickUp(cameraProgressBar: CameraProgressBar?) {
                progressJob?.cancel()
                binding?.cameraProgressBar?.progress = 0
                stopRecording()
            }

            override fun onPointerDown(x1: Float, y1: Float) {}
            override fun onZoom(up: Boolean) {}
        })

        // 设置从外面获取相册按钮的点击事件
        binding?.galleryButton?.viewOnClick {
            openAlbum()
        }

        // 切换前后摄像头按钮
        binding?.switchCameraButton?.viewOnClick {
            // Flips the lens: the new selector is applied, then the branch's constant is stored as
            // the current facing.
            cameraFacing = if (cameraFacing == CameraSelector.LENS_FACING_BACK) {
                cameraController?.setCameraSelector(
                    CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                        .build()
                )
                CameraSelector.LENS_FACING_FRONT
            } else {
                cameraController?.setCameraSelector(
                    CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build()
                )
                CameraSelector.LENS_FACING_BACK
            }
        }

        // pictureMode decides whether the last photo or the last video is offered for upload.
        binding?.viewPicVideo?.uploadText?.viewOnClick {
            launch(CoroutineConfig.exceptionHandler) {
                showUploadAlert(pictureMode)
            }
        }
    }


    // 检查权限
    private fun hasPermissions(): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    // 更新结果显示
    fun notifyResult(success: Boolean, errmsg: String) {
        // The dialog and the flag reset run on the UI thread, whatever thread the presenter
        // callback arrives on.
        runOnUiThread {
            showResult(success, errmsg)
            pickedFromAlbum = false  // 上传完成后重置标记
        }
    }

    // 检查权限并开始录制
    private fun checkPermissionAndRecord() {
        // Without permission it only requests it with code 0 and does not record, so the user must
        // long-press again after granting.
        if (!hasPermissions()) {
            ActivityCompat.requestPermissions(requireActivity(), permissions, 0)
        } else {
            startRecording()
        }
    }

    // 释放媒体播放器资源
    private fun releasePlayer() {
        // Clearing the field after release makes repeated calls do nothing and lets startPlayback
        // build a fresh player.
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
