/*
 * Shows a picture from the uri and lets the user upload it. Tapping the upload text copies the
 * file at photoPath onto the uri's path, uploads photoPath through the presenter, and on success
 * passes the returned url and file type to uploadUrl, which reports the outcome in a toast. The
 * fragment supplies two presenter variants to its base class.
 */
package com.project.skill.ui.fragment

import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import app.clicklimit.viewOnClick
import com.blankj.utilcode.util.FileUtils
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.R.string
import com.project.skill.R
import com.project.skill.databinding.ViewPicVideoBinding
import com.project.skill.presenter.BaseSkillPresenter
import com.project.skill.presenter.SkillPresenter
import com.project.skill.presenter.SkillPresenterOld
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.CoroutineConfig
import java.io.File

class ViewPicVideoFragment() : BaseMvpFragment<BaseSkillPresenter,ViewPicVideoBinding>() {

    // The uri and path are kept in the arguments, so the fragment manager can recreate this fragment.
    constructor(uri: Uri, photoPath: String) : this() {
        arguments = bundleOf("uri" to uri, "path" to photoPath)
    }

    /**
     * Both getters read the arguments on every access and throw if the arguments or the key are
     * missing, so the two-argument constructor must have set them first.
     */
    private val uri: Uri get() = requireArguments().getParcelable("uri")!!
    private val photoPath: String get() = requireArguments().getString("path")!!


    override fun bindView(view: View): ViewPicVideoBinding? {
        return ViewPicVideoBinding.bind(view)
    }

    override fun getGptPresenter(): BaseSkillPresenter? {
        return SkillPresenter(requireContext())
    }

    override fun getOldPresenter(): BaseSkillPresenter? {
        return SkillPresenterOld(requireContext())
    }

    /**
     * 上传文件到服务器
     */
    private fun uploadFile(filePath: String, type: String) {
        launch {
            // With no presenter, nothing is uploaded and no toast appears; a successful upload
            // chains straight into uploadUrl.
            presenter?.upLoadFile(filePath, type, fail = {
                toast(string.take_upload_error)
            }) { url, fileType ->
                // 上传成功后，将链接传给后端
                uploadUrl(url, fileType)
            }
        }
    }

    /**
     * 将上传好的路径传给后端
     */
    private fun uploadUrl(url: String, type: String) {
        launch(CoroutineConfig.exceptionHandler) {
            presenter?.upLoadUrl(url, type) { status, msg ->
                if (status) {
                    toast("上传成功")
                } else {
                    toast(msg)
                }
            }
        }
    }

    override fun getResourceId() = R.layout.view_pic_video

    override fun initData() {

        binding?.pictureImage?.setImageURI(uri)

        binding?.backButton?.viewOnClick{
            finish()
        }

        binding?.uploadText?.viewOnClick{
            // Runs on the IO dispatcher because the file copy blocks.
            launch(Dispatchers.IO + CoroutineConfig.exceptionHandler) {
                val file = uri.path?.let { File(it) }
                FileUtils.copy(File(photoPath), file)
                // The upload starts whatever the copy returned.
                uploadFile(photoPath,"2")
            }

        }

    }
}
