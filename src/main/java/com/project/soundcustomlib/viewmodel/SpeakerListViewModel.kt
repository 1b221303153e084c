/*
 * Sends the chosen voice id to the voice-user-set endpoint through the shared API service, logs
 * the outcome and publishes the whole response through setVoiceResult. Because the LiveData value
 * is assigned directly, setVoiceModel must be called from the main thread.
 */
package com.project.soundcustomlib.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.endpoints.ApiEndpoints
import com.blankj.utilcode.util.LogUtils
import com.project.baselibrary.base.BaseModel
import org.json.JSONObject
import api.ApiManager

class SpeakerListViewModel : ViewModel() {
    private var serviceApi: ApiManager.BakerApi? = null

    val setVoiceResult: MutableLiveData<BaseModel<JSONObject?>> = MutableLiveData()
    val compoundText: MutableLiveData<String> = MutableLiveData()

    init {
        serviceApi = ApiManager.getServiceApi()
    }

    /**
     * 设置应用 音色
     * @param id 音色id
     */
    suspend fun setVoiceModel(id: String) {
        // The id is sent as the only "id" entry of the request map.
        val baseModel = serviceApi?.setVoiceModel(ApiEndpoints.voiceUserSet(), ArrayMap<String?, String?>().apply {
            this["id"] = id
        })
        if (baseModel!!.isSuccess) {
            LogUtils.e("设置成功")
        } else {
            LogUtils.e("设置失败: ${baseModel.data}")
        }
        // The response is published on both success and failure, so observers must check isSuccess
        // themselves.
        setVoiceResult.value = baseModel
    }
}
