/*
 * Lets the user capture a photo or video in a camera control view, or pick one item from the
 * gallery, then uploads it and reports the result. Camera captures are confirmed through showTip.
 * Picker results come in through onResult and go to handleSelectedMedia. Both paths end in
 * uploadFile, which gets a token and host for a key built from the user id and file name, uploads
 * the file, and passes the resulting URL to the presenter. Failures go to showUploadError, and
 * presenter replies go to notifyResult, which shows resultTip.
 */
package com.project.skill.ui.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.project.ankolibrary.ak.runOnUiThread
import com.project.baselibrary.base.BaseMvpFragment
import com.project.cameralibrary.camera.JCameraControlView
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.qiniulibrary.QinNiuModel
import com.project.qiniulibrary.UpLoadFileManager
import com.project.skill.R
import com.project.skill.databinding.SkillFragmentTakeVideoBinding
import com.project.skill.manager.SkillManageFile
import com.project.skill.presenter.BaseSkillPresenter
import com.project.skill.presenter.SkillPresenter
import com.project.skill.presenter.SkillPresenterOld
import app.photopicker.PhotoPicker
import app.photopicker.PhotoPickerFactory
import app.util2.PrefsHelper
import kotlinx.coroutines.launch
import logging.CoroutineConfig
import cameracore.ViewClickListener

class TakePicAndVideoFragment : BaseMvpFragment<BaseSkillPresenter, SkillFragmentTakeVideoBinding>() {

    internal var cameraView: JCameraControlView? = null
    /**
     * Set to true only on the gallery path. notifyResult reads it to decide whether a failed
     * result should also call backClose, and both outcome handlers reset it to false.
     */
    internal var uploading = false
    private var photoPicker: PhotoPicker? = null

    /**
     * 拍摄确认
     **/
    private val showTip by lazy {
        ShowTipDialog(requireContext())
    }

    /**
     * 拍摄结果确认
     **/
    private val resultTip by lazy {
        ShowTipDialog(requireContext())
    }

    override fun getGptPresenter(): BaseSkillPresenter? {
        return SkillPresenter(requireContext())
    }

    override fun getOldPresenter(): BaseSkillPresenter? {
        return SkillPresenterOld(requireContext())
    }

    override fun bindView(view: View): SkillFragmentTakeVideoBinding? {
        return SkillFragmentTakeVideoBinding.bind(view)
    }

    /**
     * The type is "1" for video and "2" for image, matching both callers. An empty user id still
     * produces a key.
     */
    internal fun uploadFile(file: String, type: String) {
        val instance = UpLoadFileManager.INSTANCES
        val fileName: String = instance.getFileNameByPath(file)
        val mine_category = PrefsHelper.getUserId(context) ?: ""
        val key = instance.getKey("multimedia", mine_category, fileName)
        this.launch {
            val response: QinNiuModel = instance.getQIUNIUToken(key)
            // A null or empty token, or a null or empty host, stops here and shows the upload
            // error without attempting the upload.
            if (!TextUtils.isEmpty(response.data?.token)) {
                if (!TextUtils.isEmpty(response.data?.host)) {
                    // The progress value is ignored. Only isSuccess decides whether the URL is
                    // built or the error is shown.
                    instance.upLoadFile(key, file, response.data?.token) { progress, isSuccess ->
                        if (isSuccess) {
                            val fileUrl = instance.getUrl(key, response.data?.host)
                            // The presenter call runs in mainScope under
                            // CoroutineConfig.exceptionHandler. Its callback result goes to
                            // notifyResult.
                            mainScope.launch(CoroutineConfig.exceptionHandler) {
                                presenter?.upLoadUrl(fileUrl, type) { success, errmsg ->
                                    notifyResult(success, errmsg)
                                }
                            }
                        } else {
                            showUploadError()
                        }
                    }
                } else {
                    showUploadError()
                }
            } else {
                showUploadError()
            }
        }
    }

    internal fun showUploadError() {
        // This goes through activity?, so with no attached activity nothing runs, including the
        // reset of uploading.
        activity?.runOnUiThread {
            binding?.fullProgressBar?.visibility = View.GONE
            toast(R.string.figure_upload_error)
            uploading = false
        }
    }

    internal fun notifyResult(success: Boolean, errmsg: String) {
        runOnUiThread {
            binding?.fullProgressBar?.visibility = View.GONE
            showResultDialog(success, errmsg)
            // backClose runs only for a failed upload that started from a camera capture, where
            // uploading stayed false. A failed gallery upload leaves the camera view as it is.
            if (!uploading) {
                if (!success) {
                    cameraView?.backClose()
                }
            }
            uploading = false
        }
    }

    internal fun showResultDialog(success: Boolean, errmsg: String) {
        val title = getString(if (success) R.string.errcode_success else R.string.errcode_failed)
        val msg = if (success) getString(R.string.take_success_tip) else errmsg
        resultTip.setDialogStyle(title, msg, false, getString(R.string.user_ok))
        resultTip.showDialog()
        // Any click on the result dialog calls finish, whether the upload succeeded or not.
        resultTip.setClickEvent {
            finish()
        }
    }

    // 启动图片选择器
    private fun openPhotoPicker() {
        photoPicker?.select(this, 1, "")
    }

    // 选择器结果回调
    private fun handleSelectedMedia(localMedia: Photo) {
        // A MIME type starting with "video/" gives "1". Any other type, including null, gives "2".
        val type = if (localMedia.type?.startsWith("video/") == true) "1" else "2"
        // A duration above 60000 is rejected with a toast and nothing is uploaded. Exactly 60000
        // is accepted.
        if (localMedia.duration > 60000) toast(R.string.select_video_error)
        else {
            binding?.fullProgressBar?.visibility = View.VISIBLE
            uploading = true
            uploadFile(localMedia.path, type)
        }
    }

    // 初始化拍摄控件及点击事件
    private fun initCameraView() {
        // binding and its topview must be non-null by the time initData runs; otherwise the !!
        // throws.
        cameraView = binding?.cameraControlView!!
        setTopPadding(cameraView?.topview!!)
        val fileVideoPath = SkillManageFile.getFileVideoPath(this@TakePicAndVideoFragment.requireContext())

        cameraView?.setErrorListener { errmsg ->
            toast(errmsg)
        }
        cameraView?.setSaveVideoPath(fileVideoPath)
        cameraView?.setViewClickListener(object : ViewClickListener {
            override fun clickOk(imagePath: String?, videoPath: String?) {
                // A null imagePath picks the video title, so a capture with no image is treated as
                // a video.
                showTip.setDialogStyle(getString(if (imagePath == null) R.string.take_Video_issue else R.string.take_image_issue), "")
                showTip.setClickEvent {
                    // Only a true click starts the upload. Any other click does nothing.
                    if (it) {
                        binding?.fullProgressBar?.visibility = View.VISIBLE
                        when {
                            // When both paths are non-empty, the video wins. Playback is stopped
                            // before the video upload starts.
                            !videoPath.isNullOrEmpty() -> {
                                cameraView?.stopPlayer()
                                uploadFile(videoPath, "1")
                            }
                            !imagePath.isNullOrEmpty() -> {
                                uploadFile(imagePath, "2")
                            }
                        }
                    }
                }
                showTip.showDialog()
            }

            override fun clickClosed() {
                finish()
            }

            override fun clickDicm() {
                openPhotoPicker()
            }
        })
    }

    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK with request code 0x65 is handled. Only the first selected item is used,
        // and a null or empty list is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x65) {
            val selectedPhotos = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            if (!selectedPhotos.isNullOrEmpty()) handleSelectedMedia(selectedPhotos[0])
        }
    }

    fun canBack(): Boolean {
        // Calling this invokes backClose as a side effect and returns its negation. A null
        // cameraView makes the !! throw.
        return !cameraView?.backClose()!!
    }

    override fun getResourceId(): Int {
        return R.layout.skill_fragment_take_video
    }

    override fun initData() {
        initCameraView()
        // The picker is created after the camera view. Before this, openPhotoPicker is a no-op
        // because of photoPicker?.
        photoPicker = PhotoPickerFactory.createPhotoPicker(requireContext(), this)
    }

    override fun onPause() {
        // The camera view is paused before the base class pauses. In onResume it is resumed after
        // the base class.
        cameraView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        cameraView?.onResume()
    }
}
