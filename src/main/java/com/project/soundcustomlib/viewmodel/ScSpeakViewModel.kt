/*
 * Loads voice profiles from a remote service and plays or stops text through the speech engine
 * chosen by each profile. getVoiceData fills voiceData with the full list. getCurrentVoiceData
 * fetches the user's voice models, then asks for the device's current appearance and publishes the
 * matching or default voice in currentVoice. Play and stop calls dispatch on the profile's
 * sdkType. Because the LiveData values are assigned directly, callers must run these suspend
 * functions on the main thread.
 */
package com.project.soundcustomlib.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.endpoints.ApiEndpoints
import com.blankj.utilcode.util.LogUtils
import com.project.soundcustomlib.aiui.AiuiManager
import com.project.soundcustomlib.baker.BakerEmotionSynthesizer
import com.project.soundcustomlib.baker.BakerTextSynthesizer
import com.project.soundcustomlib.model.CurrentVoiceModel
import com.project.soundcustomlib.model.UserBean
import api.ApiManager

class ScSpeakViewModel: ViewModel() {
    private var serviceApi: ApiManager.BakerApi? = ApiManager.getServiceApi()

    val voiceData = MutableLiveData<List<UserBean>>()
    val currentVoice = MutableLiveData<UserBean>()

    suspend fun getVoiceData() {
        val voiceModel = serviceApi?.getVoiceModel(ApiEndpoints.voiceGet(), 1, 10000)
        // Success publishes the records; failure only logs and leaves the earlier voiceData value
        // unchanged.
        if (voiceModel?.isSuccess!!) {
            val data = voiceModel?.data
            voiceData.value = data?.records
        } else {
            LogUtils.e("请求失败")
        }
    }

    suspend fun getCurrentVoiceData() {
       val voiceUserModel = serviceApi?.getCurrentVoiceModel(ApiEndpoints.voiceUserGet())
       if (voiceUserModel?.isSuccess!!){
           LogUtils.e("获取当前声音模型： " + voiceUserModel?.data)
           // The appearance lookup only runs after the voice-model request succeeds, so it is a
           // second, sequential request.
           syncDeviceAppearance(voiceUserModel?.data)
       }else{
           LogUtils.e("请求失败")
       }
    }

    /**
     * 根据设备端的形象，展示对应形象的数据
     */
    private suspend fun syncDeviceAppearance(voiceModel: CurrentVoiceModel?) {
        val deviceAppearanceModel = serviceApi?.getDeviceCurrentAppearance(ApiEndpoints.getSyncAppearance())
        if (deviceAppearanceModel?.isSuccess!!){
            LogUtils.e("获取当前形象： " + deviceAppearanceModel?.data)
            // A null list sets nothing. An empty list falls back to a preset chosen by the
            // device's gender. Otherwise the device's gender picks one entry from the list.
            voiceModel?.list?.let {
                if (it.isEmpty()){
                    //兜底
                    deviceAppearanceModel?.data?.let { data ->
                        currentVoice.value = buildDefaultUser(data.gender)
                    }
                }else{
                    // The loop does not break, so the last entry with a matching gender wins. With
                    // entries of gender 1, 2, 2 and a device gender of 2, the third entry is
                    // published. If nothing matches, currentVoice keeps its old value.
                    for (userBean in it){
                        if (userBean.gender == deviceAppearanceModel?.data?.gender){
                            currentVoice.value = userBean
                        }
                    }
                }
            }
        }else{
            LogUtils.e("请求失败")
        }
    }

    /**
     * 根据性别创建默认语音人
     */
    private fun buildDefaultUser(gender: Int): UserBean{
        val userBean = UserBean()
        // Only gender 2 gets the first preset. Every other value, including 0, gets the gender-1
        // preset.
        if (gender == 2){
            //性别为2时默认Jiaojiao
            userBean.id = "1"
            userBean.name = "娇娇"
            userBean.voiceName = "Jiaojiao"
            userBean.gender = 2
            userBean.avatar = "http://media.example/voice/jiaojiao.png"
            userBean.type = "1"
            userBean.userId = "0"
            userBean.expireTime = 253402300799000L
            userBean.voiceUrl = ""
            userBean.status = 2
            userBean.remark = ""
            userBean.createTime = 1698144865000L
            userBean.updateTime = 1698144869000L
        }else {
            //其余默认Tiantian
            userBean.id = "3"
            userBean.name = "天天"
            userBean.voiceName = "Tiantian"
            userBean.gender = 1
            userBean.avatar = "http://media.example/voice/tiantian.png"
            userBean.type = "1"
            userBean.userId = "0"
            userBean.expireTime = 253402300799000L
            userBean.voiceUrl = ""
            userBean.status = 2
            userBean.remark = ""
            userBean.createTime = 1698144935000L
            userBean.updateTime = 1698144937000L
        }
        return userBean
    }

    /**
     * 播放
     */
    suspend fun play(userBean: UserBean, text: String){
        // Only the two listed sdkType strings start playback. Any other value does nothing.
        when(userBean.sdkType){
            "databaker"->{ BakerTextSynthesizer.getInstance().play(userBean.voiceName,text) }
            "xunfei"->{AiuiManager.getInstance().play(userBean.voiceName, text)}
        }
    }

    /**
     * 播放情绪语音
     */
    suspend fun playWithEmotion(userBean: UserBean, text: String, emoType: String){
        // sdkType is not checked here, so every profile goes to the emotion synthesizer.
        BakerEmotionSynthesizer.play(text, userBean.voiceName, emoType);
    }

    /**
     * 停止
     */
    suspend fun stop(userBean: UserBean){
        // Stop uses the same sdkType dispatch as play, so a profile stops the engine that played
        // it.
        when(userBean.sdkType){
            "databaker"->{ BakerTextSynthesizer.getInstance().stop()}
            "xunfei"->{AiuiManager.getInstance().cancel()}
        }
    }
}
