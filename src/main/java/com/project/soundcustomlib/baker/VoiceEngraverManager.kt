/*
 * Wraps the voice engraver SDK singleton for microphone loudness detection. initSdk starts the
 * SDK, and on success InitCallback requests config and registers detectCallback. startDetect then
 * begins detection: volume readings go to detecting, and the final pass flag and threshold go to
 * detectResult. Init and detection errors are only logged.
 */
package com.project.soundcustomlib.baker

import android.content.Context
import com.baker.engrave.lib.BakerVoiceEngraver
import com.baker.engrave.lib.callback.DetectCallback
import com.baker.engrave.lib.callback.InitListener
import com.blankj.utilcode.util.LogUtils

/**
 * BakerVoiceEngraver 管理
 */
object VoiceEngraverManager {
    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    val instance get() = this

    /**
     * 初始化SDK
     */
    fun initSdk(context: Context) {
        BakerVoiceEngraver.getInstance().initSDK(
            context,
            "YOUR_ENGRAVER_CLIENT_ID",
            "YOUR_ENGRAVER_CLIENT_SECRET",
            "",
            InitCallback()
        )
    }

    /**
     * 初始化完成回调
     */
    class InitCallback : InitListener {
        override fun onInitError(exception: Exception?) {
            LogUtils.d("初始化失败：${exception?.message}")
            exception?.printStackTrace()
        }

        override fun onInitSuccess() {
            LogUtils.d("初始化成功")
            // The detect callback is registered only after a successful init; after an init error
            // it stays unregistered.
            setDetectCallback()
        }
    }

    /**
     * 设置回调
     */
    fun setDetectCallback() {
        BakerVoiceEngraver.getInstance().requestConfig()
        BakerVoiceEngraver.getInstance().setDetectCallback(detectCallback)
    }

    //检测中回调
    private var detectingCallback: ((Int) -> Unit)? = null
    /**
     * Proxies the private field; while it is null, readings are dropped.
     */
    var detecting: ((Int) -> Unit)?
        get() = detectingCallback
        set(value) {
            detectingCallback = value
        }

    //检测结果回调
    private var detectResultCallback: ((Boolean, Int) -> Unit)? = null
    var detectResult: ((Boolean, Int) -> Unit)?
        get() = detectResultCallback
        set(value) {
            detectResultCallback = value
        }

    /**
     * Passes SDK events on to the current detecting and detectResult lambdas, read at each call,
     * so changes made later still take effect.
     */
    private val detectCallback: DetectCallback = object : DetectCallback {
        override fun dbDetecting(volume: Int) {
            detecting?.invoke(volume)
        }

        override fun dbDetectionResult(result: Boolean, threshold: Int) {
            LogUtils.d("检测结果： $result  $threshold")
            detectResult?.invoke(result, threshold)
        }

        override fun onDetectError(errorCode: Int, errorMsg: String?) {
            LogUtils.d("检测错误： $errorCode  $errorMsg")
        }
    }

    /**
     * 开始检测
     */
    fun startDetect() {
        BakerVoiceEngraver.getInstance().startDBDetection()
    }

}
