/*
 * Starts the appearance upload when a capture result arrives. The callback posts the work onto the
 * activity's handler. There the current model is serialized to JSON, saved under the model's
 * timestamp file name, and its JSON directory is zipped. A coroutine then fetches an upload token
 * and uploads the zip. On success, the resulting URL goes to the presenter, with saveUploadedModel
 * passed as the callback.
 */
package com.project.u3dmodule.ui

import android.text.TextUtils
import callback.FunKeyCallback
import com.project.ankolibrary.ak.zipFrom
import com.project.ankolibrary.ak.zipOutputStream
import com.project.qiniulibrary.UpLoadFileManager
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.manager.ManagerParseModel
import com.project.u3dmodule.model.CustomFigureModel
import java.io.File
import kotlinx.coroutines.launch
import logging.CoroutineConfig
import logging.Logger2
import app.util2.PrefsHelper

// =================== 自定义外观上传 ===================

/**
 * 拍照回调：收到结果后切到 [U3DCustomActivity.handler] 执行，保存模型 JSON、压缩为 zip、
 * 上传七牛，上传成功后再把外观地址提交给服务端。
 */
internal class AppearanceUploadCallback(
    private val activity: U3DCustomActivity,
    private val model: CustomFigureModel
) : FunKeyCallback {

    override fun getFunKey() = "CHANGE_CAPTURE_KEY"

    override fun onResult(type: Int, message: String?) {
        // type and message are ignored, so every result starts the upload on activity.handler.
        activity.handlerPost({ saveZipAndUpload(activity, model) }, 0)
    }
}

/** 上传自定义 3D 模型的流水线：序列化 → 保存 JSON → zip 压缩 → 七牛上传 → 通知服务端。 */
private fun saveZipAndUpload(activity: U3DCustomActivity, customFgModel: CustomFigureModel) {
    val modelJson = ManagerParseModel.convertModelToJson()
    // The JSON is saved before the directory from getFileJsonDir is zipped, so the archive is
    // built after this write.
    ManagerParseFile.saveJsonModel(activity.applicationContext, modelJson, customFgModel.timestampFileName)
    // 源文件目录：存放生成的 JSON 文件
    val filePathDir = ManagerParseFile.getFileJsonDir(activity.applicationContext, customFgModel.timestampFileName)
    // 压缩后的 zip 文件路径
    val fileZip = ManagerParseFile.getFileZip(activity.applicationContext, customFgModel.timestampFileName)
    // 删除旧的 zip 文件
    ManagerParseFile.deleteFileZip(fileZip)
    Logger2.e("zip", "压缩的文件名：  $fileZip" + "  源文件目录" + filePathDir)
    // Zipping runs on the handler before any coroutine is launched, so the zip file exists before
    // the upload reads it.
    zipOutputStream(File(fileZip)).zipFrom(filePathDir)

    val instances = UpLoadFileManager.INSTANCES
    val fileNameByPath = instances.getFileNameByPath(fileZip)
    // The key combines the "appearance" prefix, the stored user id and the zip's file name. The
    // same key is reused for the token request, the upload and the final URL.
    val namekey = instances.getKey("appearance", PrefsHelper.getUserId(activity.applicationContext), fileNameByPath)
    activity.launch(CoroutineConfig.exceptionHandler) {
        // The token lookup runs inside activity.launch with the shared exception handler, so an
        // error thrown here goes to that handler.
        val qinNiuModel = instances.getQIUNIUToken(namekey)
        val tokenStr = qinNiuModel?.data?.token
        val hostStr = qinNiuModel?.data?.host
        // token 或 host 为空时无法上传，直接提示失败
        if (TextUtils.isEmpty(tokenStr) || TextUtils.isEmpty(hostStr)) {
            activity.showUploadError()
        } else {
            instances.upLoadFile(
                namekey,
                fileZip,
                tokenStr
            ) { _, success: Boolean ->
                if (success) {
                    // The public URL is built from the same key and the host that came back with
                    // the token.
                    val url = instances.getUrl(namekey, hostStr)
                    // The server call is launched on activity.mainScope, a separate scope from the
                    // upload's. If presenter is null, nothing is submitted.
                    activity.mainScope.launch(CoroutineConfig.exceptionHandler) {
                        activity.presenter?.upLoadAppearance(
                            url,
                            customFgModel,
                            activity::saveUploadedModel
                        )
                    }
                } else {
                    // A failed upload shows the same error as a missing token or host.
                    activity.showUploadError()
                }
            }
        }
    }
}
