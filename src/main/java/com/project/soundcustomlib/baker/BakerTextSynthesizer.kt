/*
 * Plays text through the SDK synthesizer. initBakerSynthesizer must run with a context before
 * play, otherwise player is null and play does nothing. getBakerToken sets the token that play
 * passes along. play configures the shared synthesizer on the IO dispatcher, resets stopped and
 * starts synthesis. SynthesizerCallback.onPrepared begins playback only if stop() has not been
 * called since then, and onCompletion forwards to completion.
 */
package com.project.soundcustomlib.baker

import android.content.Context
import android.util.ArrayMap
import api.ApiManager
import com.baker.sdk.basecomponent.bean.BakerError
import com.databaker.synthesizer.BakerMediaCallback
import com.databaker.synthesizer.BakerSynthesizer
import com.project.soundcustomlib.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 语音合成
 */
class BakerTextSynthesizer {

    companion object {
        val instance = BakerTextSynthesizer()
            /**
             * The getter is renamed for Java to instanceValue, so it does not clash with the
             * getInstance() function below.
             */
            @JvmName("instanceValue") get

        fun getInstance() = instance
    }

    /**
     * 播放完成回调
     */
    var completion: (() -> Unit)? = null

    private var contextRef: WeakReference<Context>? = null
    private var player: BakerSynthesizer? = null
    private val callback = SynthesizerCallback()

    @Volatile
    private var stopped = false

    //授权码
    private var accessToken: String? = null

    //获取Token
    suspend fun getBakerToken() {
        val params = ArrayMap<String, String>()
        params["grant_type"] = "client_credentials"
        params["client_id"] = "YOUR_BAKER_CLIENT_ID"
        params["client_secret"] = "YOUR_BAKER_CLIENT_SECRET"
        val bakerToken = ApiManager.serviceApi.getBakerToken(params)
        accessToken = bakerToken.access_token
    }

    //初始化合成器
    fun initBakerSynthesizer(context: Context) {
        contextRef = WeakReference(context)
        player = BakerSynthesizer(context, "YOUR_BAKER_CLIENT_ID", "YOUR_BAKER_CLIENT_SECRET")
    }

    /**
     * 播放
     * @param text 合成语音文本
     * @param name 音色名称
     */
    suspend fun play(name: String, text: String) {
        withContext(Dispatchers.IO) {
            //文本内容
            var playText = if (text.isEmpty()) {
                contextRef?.get()?.getString(R.string.default_voice_text)
            } else {
                text
            }

            //这两个音色使用固定文本
            if (name == "Beianna" || name == "Beihanna") {
                playText = "Every day is full of vitality, live a good life! Enjoy every day to live up to it"
            }

            // With a null player, every safe call below is skipped and nothing is synthesized.
            with(player) {
                this?.setText(playText)
                this?.bakerCallback = callback
                this?.setVoice(name)                      //指定音色名称
                this?.language = "ZH"                     //指定合成语言
                this?.setTtsToken(accessToken)            //设置授权码

                this?.volume = 9                          //设置音量
                this?.speed = 5f                          //设置语速
                this?.pitch = 5f                          //设置音调
                this?.interval = 1                        //设置段间静音的时间

                this?.enableSubtitles = 1                 //设置是否开启返回语音对应文本时间戳
                this?.audioType = 4                       //设置音频编码类型
                this?.silence = 0                         //设置句尾静音段
                // This is reset just before start, so a stop from an earlier playback does not
                // block this one.
                stopped = false
                this?.start()
            }
        }
    }

    fun stop() {
        stopped = true
        // bakerStop is called only while playing; before onPrepared, the stopped flag alone keeps
        // playback from starting.
        if (player?.isPlaying == true) {
            player?.bakerStop()
        }
    }

    /**
     * 合成回调监听器
     */
    inner class SynthesizerCallback : BakerMediaCallback() {
        override fun onPrepared() {
            //播放缓冲后的回调
            if (!stopped) {
                player?.bakerPlay()
            }
        }

        override fun playing() {}

        override fun noPlay() {}

        override fun onCacheAvailable(int: Int) {}

        override fun onCompletion() {
            completion?.invoke()
        }

        override fun onError(error: BakerError?) {}
    }
}
