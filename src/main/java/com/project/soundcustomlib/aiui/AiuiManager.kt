/*
 * Wraps one AIUI agent for text-to-speech playback. create builds the agent from the asset config
 * and sends a start message. play stores the UTF-8 text bytes and a parameter string, and pause,
 * resume and cancel resend that stored data with a different arg1. The listener runs complete when
 * the finished event arrives. Until create succeeds the agent is null, so every send is skipped.
 */
package com.project.soundcustomlib.aiui

import android.content.Context
import android.widget.Toast
import androidx.annotation.Keep
import app.util2.AssetReader
import com.blankj.utilcode.util.LogUtils
import com.iflytek.aiui.AIUIAgent
import com.iflytek.aiui.AIUIEvent
import com.iflytek.aiui.AIUIListener
import com.iflytek.aiui.AIUIMessage
import com.iflytek.aiui.AIUISetting
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

/**
 * AIUI 管理
 */
@Keep
class AiuiManager {

    /** AIUI 代理 */
    private var agent : AIUIAgent? = null

    /** 播放数据 */
    private var ttsData : ByteArray? = null

    /** AIUI 参数 */
    private var params: StringBuilder? = null

    /** 结束 */
    var complete : (() -> Unit)? = null

    /**
     * The companion holds the single shared instance, and getInstance gives Java callers a method
     * to reach it.
     */
    companion object {

        /** 实例 */
        val instance: AiuiManager = AiuiManager()
            @JvmName("instanceValue") get

        fun getInstance() = instance
    }

    /** 应用上下文 */
    private var wrContext: WeakReference<Context>? = null

    /** 监听回调 */
    private val mAIUIListener = AIUIListener { event ->
        when {
            // 播放状态事件
            event != null && event.eventType == 15 -> {
                // Only event type 15 is handled, and 5 is the only arg1 that reaches complete.
                when (event.arg1) {
                    1 -> LogUtils.d("开始播放")
                    2 -> LogUtils.d("暂停播放")
                    3 -> LogUtils.d("唤醒播放")
                    5 -> {
                        LogUtils.d("完成播放")
                        complete?.invoke()
                    }
                }
            }
        }
    }

    /** 获取参数，解析失败时返回配置文件原文 */
    private fun getAIUIParams(): String {
        var params: String = AssetReader.readAssetFile(wrContext?.get(), "cfg/aiui_phone.cfg", "utf-8")
        try {
            val jsonObject = JSONObject(params)
            // Any wakeup_mode other than the exact string off, including a missing one read as
            // empty, copies the ivw asset folder to /sdcard/AIUI/ivw.
            if ("off" != jsonObject.optJSONObject("speech").optString("wakeup_mode")) {
                AssetReader.copyAssetFolder(wrContext?.get(), "ivw", "/sdcard/AIUI/ivw")
            }
            params = jsonObject.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return params
    }

    /** 绑定设备 */
    fun bindDevice(sn : String) {
        try {
            AIUISetting.setLogLevel(AIUISetting.LogLevel.info)
            AIUISetting.setSystemInfo("sn", sn)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 取消播放 */
    fun cancel() {
        // complete runs right after sending, without waiting for a listener event.
        val message = AIUIMessage(27, 4, 0, params?.toString(), ttsData)
        agent?.sendMessage(message)
        complete?.invoke()
    }

    /** 创建 */
    fun create(context: Context) {
        try {
            wrContext = WeakReference(context)
            agent = AIUIAgent.createAgent(wrContext?.get(), getAIUIParams(), mAIUIListener)
            // Errors are only printed, so callers cannot tell that create failed.
            val message = AIUIMessage(7, 0, 0, "", null)
            agent?.sendMessage(message)

        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /** 暂停播放 */
    fun pause() {
        // Reuses what play saved; before any play, both params and ttsData are sent as null.
        val message = AIUIMessage(27, 2, 0, params?.toString(), ttsData)
        agent?.sendMessage(message)
    }

    /**
     * 播放声音
     * @param voiceName 发音人
     * @param text 数据源
     */
    fun play(voiceName : String, text : String) {

        when {

            // An empty voice or text only shows a toast and keeps the previous bytes and
            // parameters, so pause and resume still act on the last successful play.
            voiceName.isEmpty() -> Toast.makeText(wrContext?.get(), "你个老六，发言人不存在", Toast.LENGTH_SHORT).show()

            text.isEmpty() -> Toast.makeText(wrContext?.get(), "你个老六，文本是空的说什么", Toast.LENGTH_SHORT).show()

            else -> {
                LogUtils.d("$voiceName 说： $text")
                ttsData = text.toByteArray(charset("utf-8"))
                // For voice x this gives vcn=x,speed=50,pitch=50,volume=50.
                params = StringBuilder()
                    .append("vcn=$voiceName")
                    .append(",speed=50")
                    .append(",pitch=50")
                    .append(",volume=50")
                val message = AIUIMessage(27, 1, 0, params?.toString(), ttsData)
                agent?.sendMessage(message)
            }
        }
    }

    /** 继续播放 */
    fun resume() {
        val message = AIUIMessage(27, 3, 0, params?.toString(), ttsData)
        agent?.sendMessage(message)
    }

}
