/*
 * Holds the state for a custom-voice screen: the voice model list, the usage counts and the index
 * of the last deletion, each published through LiveData. Uploading works as a chain:
 * uploadVoiceModel visits each entry in the recording folder, fetches an upload token and host,
 * and hands off to uploadFile. When an upload succeeds, its callback deletes the local file,
 * builds the audio URL and calls addVoiceModel, which refreshes the counts and then the list. All
 * of this work runs in uploadScope, which onCleared cancels. setContext must be called before
 * getAddItem.
 */
package com.project.soundcustomlib.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.project.componentlibrary.FileManager
import com.project.qiniulibrary.QinNiuModel
import com.project.qiniulibrary.UpLoadFileManager
import com.project.soundcustomlib.R
import com.project.soundcustomlib.model.UserBean
import com.project.soundcustomlib.model.VoiceCountModel
import app.endpoints.ApiEndpoints
import app.util2.PrefsHelper
import logging.CoroutineConfig
import api.ApiManager
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ScCustomViewModel : ViewModel() {

    /**
     * Publishes the counts only on success, so a failed request leaves the last value in
     * voiceCount.
     */
    suspend fun getVoiceCount() {
        val voiceCountModel = serviceApi?.getVoiceUseTimes(ApiEndpoints.voiceUserCount())
        if (voiceCountModel!!.isSuccess) {
            voiceCount.value = voiceCountModel.data
        }
    }

    /**
     * The remark shows free uses over the total, e.g. voiceFreeCount 3 and voiceCount 10 give
     * "(3/10)". The name needs a context set through setContext that is still alive.
     */
    fun getAddItem(countModel: VoiceCountModel): UserBean {
        val bean = UserBean()
        bean.name = contextRef?.get()?.getString(R.string.customized_voice)!!
        bean.remark = "(" + countModel.voiceFreeCount + "/" + countModel.voiceCount + ")"
        return bean
    }

    suspend fun getVoiceModel() {
        // On success, voiceData gets the records of the response data; if data is null, null is
        // published.
        val model = serviceApi?.getVoiceModel(ApiEndpoints.voiceGet(), 2, 10000)
        if (model!!.isSuccess) {
            voiceData.value = model.data?.records
        } else
            LogUtils.e("请求失败")
    }

    fun setContext(context: Context) {
        // The weak reference keeps this ViewModel from holding the context alive after its owner
        // is gone.
        contextRef = WeakReference(context)
    }

    val voiceData = MutableLiveData<List<UserBean>>()
    val voiceCount = MutableLiveData<VoiceCountModel>()
    /**
     * Holds the list index of a successful delete, or -1 when the delete fails.
     */
    val delete = MutableLiveData<Int>()  //删除后修改状态
    private var contextRef: WeakReference<Context>? = null

    private var serviceApi: ApiManager.ServiceApi? = ApiManager.serviceApi

    /**
     * MainScope runs on the main dispatcher, so the LiveData value assignments reached from these
     * coroutines happen on the main thread.
     */
    private val uploadScope = MainScope()

    override fun onCleared() {
        uploadScope.cancel()
        super.onCleared()
    }

    /*--------------------------------------------------------*/
    /**
     * 1.上传音频
     */
    fun uploadVoiceModel(context: Context, map: Map<String, String>) {
        val wavPath = FileManager.manager.wavPath
        val file = File(wavPath)
        if (!file.exists()) return
        val userId = PrefsHelper.getUserId(context)
        // The filter lambda is used only to visit each name and returns true; its result is
        // ignored. Each entry starts its own coroutine and fetches its own token.
        file.list { dir, name ->
            uploadScope.launch(CoroutineConfig.exceptionHandler) {
                val model = UpLoadFileManager.INSTANCES.getQIUNIUToken() as QinNiuModel
                // Upload is skipped when a token or host is missing or empty.
                if (model.data?.token.isNullOrEmpty()) {
                    LogUtils.e("msg", "error")
                } else if (model.data?.host.isNullOrEmpty()) {
                    LogUtils.e("msg", "error")
                } else {
                    val fileKey: String =
                        UpLoadFileManager.INSTANCES.getKey("voice", userId, name)
                    val filePath = dir.absolutePath + "/" + name

                    LogUtils.e("msg..fileKey: $fileKey  ... .. filePath: $filePath")

                    uploadFile(
                        map,
                        fileKey,
                        filePath,
                        model.data?.token,
                        model.data?.host
                    )
                }
            }
            true
        }

    }


    /**
     * 添加声音模型，成功后刷新次数和列表
     */
    internal suspend fun addVoiceModel(map: Map<String, String>, audioUrl: String) {
        (map as HashMap<String, String>)["avatar"] = ""
        // The caller's map itself gets the avatar and voiceUrl keys, and one map is shared by
        // every file from a single uploadVoiceModel call.
        map["voiceUrl"] = audioUrl
        val model = serviceApi?.addVoiceModel(ApiEndpoints.voiceAdd(), map)
        if (!model!!.isSuccess) {
            LogUtils.e("添加失败")
            return
        } else {
            LogUtils.e("添加声音模型成功：" + model!!.data)
        }
        // The counts and then the list are refreshed, in that order, only after the add succeeds.
        getVoiceCount()
        getVoiceModel()
    }

    internal fun uploadFile(
        map: Map<String, String>,
        fileKey: String,
        filePath: String,
        qnToken: String?,
        qnHost: String?
    ) {
        try {
            // The result callback does not suspend, so follow-up work is launched into
            // uploadScope.
            UpLoadFileManager.INSTANCES.upLoadFile(
                fileKey,
                filePath,
                qnToken
            ) { response, isSuccess ->
                if (isSuccess) {
                    LogUtils.e("文件上传成功: " + response)

                    uploadScope.launch(CoroutineConfig.exceptionHandler) {
                        // The local file is removed only after a successful upload, so a failed
                        // file (or one whose add was cancelled) stays for the next call.
                        val file = File(filePath)
                        if (file.exists()) {
                            file.delete()
                        }
                        // With host H and response K this gives "H/K"; a null response gives "H/".
                        val audioUrl = qnHost + "/" + (response ?: "")
                        addVoiceModel(map, audioUrl!!)
                    }
                } else {
                    LogUtils.e("msg", "result error   " + response)
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown while starting the upload reach here; failures reported
            // through the callback are just logged.
            e.printStackTrace()
        }
    }


    /*--------------------------------------------------------*/
    /**
     * 2.删除声音模型
     */
    suspend fun deleteVoiceModel(id: Int, index: Int) {
        val baseModel = serviceApi?.deleteVoiceModel(ApiEndpoints.voiceUserDel(), id)
        if (baseModel!!.isSuccess) {
            // An observer can use this index to drop the matching row, while -1 tells it the
            // delete failed.
            delete.value = index
            LogUtils.e("删除声音模型成功：" + baseModel!!.data)
        } else {
            delete.value = -1
            LogUtils.e("删除失败")

        }

    }
}
