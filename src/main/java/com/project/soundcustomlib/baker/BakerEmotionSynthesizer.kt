/*
 * Synthesizes speech with an emotion over HTTP and plays it. play posts the text, token, voice and
 * emotion as a form on the IO dispatcher. When the reply's content type starts with "audio", the
 * bytes are saved to a fixed test.wav under the wav folder and passed to playAudioFile; any other
 * reply is only logged. getBakerToken must have run first, because play reads accessToken with !!.
 * A new MediaPlayer is made only after stop() has released the previous one, so one plays at a
 * time; prepared fires after buffering and completion fires at the end of playback or on failure.
 */
package com.project.soundcustomlib.baker

import android.media.MediaPlayer
import android.util.ArrayMap
import api.ApiManager
import app.util2.FileUtils2
import com.blankj.utilcode.util.LogUtils
import com.project.componentlibrary.FileManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.OkHttpConfig
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 语音合成
 */
object BakerEmotionSynthesizer {

    /**
     * 播放缓冲后的回调
     */
    var prepared: (() -> Unit)? = null

    /**
     * 播放完成回调
     */
    var completion: (() -> Unit)? = null

    //播放器
    private var playerRef: WeakReference<MediaPlayer>? = null
    private var player: MediaPlayer? = null

    /**
     * This client adds the redirect interceptor from OkHttpConfig and is used only by play.
     */
    private val httpClient = OkHttpClient.Builder().addInterceptor(OkHttpConfig.redirect).build()

    //播放音频文件
    private fun playAudioFile(byteArrayData: ByteArray?, playPath: String) {
        // Any failure while writing, preparing or starting releases the player through stop() and
        // still fires completion, so a caller waiting on it is still notified.
        try {
            //文件保存路径
            if (byteArrayData != null) {
                // Given bytes overwrite the file at playPath; with null bytes, the file must
                // already exist there.
                val file = File(playPath)
                val fos = FileOutputStream(file)
                fos.write(byteArrayData)
                fos.close()
            }
            // Releases any earlier player before a new one is created, so two never play at once.
            stop()

            //播放wav文件
            val fis = FileInputStream(playPath)
            // The player is also held strongly in player, so stop() and destroy() can reach it
            // through playerRef.
            player = MediaPlayer()
            playerRef = WeakReference(player)
            playerRef?.get()?.apply {
                // use closes the stream once setDataSource has taken its file descriptor.
                fis.use { setDataSource(it.fd) }
                // prepare() is synchronous, so prepared is invoked after buffering and before
                // start().
                prepare()

                prepared?.invoke()

                start()
                setOnCompletionListener { onPlaybackComplete(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            stop()
            completion?.invoke()
        }
    }

    //播放完成回调
    private fun onPlaybackComplete(mp: MediaPlayer?) {
        completion?.invoke()
    }

    //删除缓存文件
    suspend fun delete(name: String) {
        // The cached file is named after the voice, e.g. "Beianna" becomes "Beianna.wav"; if it is
        // missing, nothing happens.
        val voicePath = FileManager.manager.wavPath + "/${name}.wav"
        if (File(voicePath).exists()) {
            File(voicePath).delete()
        }
    }

    suspend fun deleteAll() {
        //文件保存路径
        val playPath = FileManager.manager.wavPath
        // listFiles() returns null if the folder does not exist, and then nothing is deleted;
        // File.delete does not remove non-empty subfolders.
        File(playPath).listFiles()?.forEach {
            it.delete()
        }
    }

    //销毁
    fun destroy() {
        try {
            // Unlike stop(), this leaves playerRef and player set after releasing, then fires
            // completion.
            playerRef?.get()?.stop()
            playerRef?.get()?.release()
            completion?.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //授权码
    private var accessToken: String? = null

    //获取Token
    suspend fun getBakerToken() {
        val params = ArrayMap<String, String>()
        params["grant_type"] = "client_credentials"
        params["client_id"] = "YOUR_BAKER_CLIENT_ID"
        params["client_secret"] = "YOUR_BAKER_CLIENT_SECRET"
        val bakerToken = ApiManager.serviceApi.getBakerToken(params)
        // play sends this stored token with each request.
        accessToken = bakerToken.access_token
    }

    /**
     * 播放
     * @param text 合成语音文本
     * @param name 音色名称
     * @param emotion  情绪类型
     */
    suspend fun play(text: String, name: String, emotion: String) = withContext(Dispatchers.IO) {
        //请求体
        val request = FormBody.Builder()
            .add("text", text) //合成语音文本
            .add("access_token", accessToken!!) //授权码
            .add("domain", "1")
            .add("language", "ZH") //合成语言
            .add("voice_name", name) //音色名称
            .add("emo_type", emotion) //情绪类型
            .build()

        //请求参数
        val request2 = Request.Builder()
            .url("https://openapi.data-baker.com/tts")
            .post(request)
            .build()

        val response = httpClient.newCall(request2).execute()

        val responseBody = response.body!!
        // A missing content type becomes the string "null", which fails this check and goes to the
        // error branch.
        if (!responseBody.contentType().toString().startsWith("audio")) {
            //请求错误提示
            val responseText = responseBody.string()
            LogUtils.e("msg:{}", responseText)
        } else {
            //请求成功，获取音频数据
            val byteArrayData = responseBody.bytes()

            //播放文件和所需要保存的位置
            val playPath = FileManager.manager.wavPath + "/test.wav"

            // playAudioFile then overwrites this same path with the raw bytes before playing.
            FileUtils2.writeToFile(playPath, byteArrayData.decodeToString())

            //音频数据开始播放
            playAudioFile(byteArrayData, playPath)
        }
    }

    fun stop() {
        try {
            //停止播放并释放
            playerRef?.get()?.stop()
            playerRef?.get()?.release()
            // Clearing both references makes a second stop() call a no-op.
            playerRef = null
            player = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
