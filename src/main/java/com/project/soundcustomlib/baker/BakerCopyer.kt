/*
 * Fetches a synthesized sentence over HTTP and plays it with a MediaPlayer. getBakerToken must run
 * first to fill accessToken, which play posts on the IO dispatcher. An audio reply is saved as
 * test.wav under the wav path and passed to saveAndPlay, which replaces any earlier player and
 * reports through prepared and completion. delete and deleteAll clear files from that directory.
 */
package com.project.soundcustomlib.baker

import android.media.MediaPlayer
import android.util.ArrayMap
import api.ApiManager
import com.blankj.utilcode.util.LogUtils
import com.project.componentlibrary.FileManager
import app.util2.FileUtils2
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
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 合成（整句）
 */
object BakerCopyer {
    val instance get() = this

    /** 准备完成 */
    var prepared: (() -> Unit)? = null

    /** 结束 */
    var completion: (() -> Unit)? = null

    /** 播放完成 */
    private fun onPlaybackCompleted(mediaPlayer: MediaPlayer) {
        completion?.invoke()
    }

    /** 播放器 */
    private var player: WeakReference<MediaPlayer>? = null

    /** 播放器（强引用，保证播放期间不被回收） */
    private var heldPlayer: MediaPlayer? = null

    /** 保存 再 播放 */
    private fun saveAndPlay(byteArray: ByteArray?, filePath: String) {
        try {
            // A null array skips the write and plays whatever file already sits at filePath.
            byteArray?.also {
                val createFilePath = File(filePath)
                val fos = FileOutputStream(createFilePath)
                fos.write(byteArray)
                fos.close()
            }
            stop()
            val newPlayer = MediaPlayer()
            // Without this strong reference the weak one could be cleared, get() would return null
            // and playback would be skipped.
            heldPlayer = newPlayer
            player = WeakReference(newPlayer)
            val mPlayer = player?.get()

            if (mPlayer != null) {
                // Closing the stream right after setDataSource is allowed, because MediaPlayer no
                // longer needs the descriptor once that call returns.
                FileInputStream(filePath).use { inpS -> mPlayer.setDataSource(inpS.fd) }
                mPlayer.prepare()
                prepared?.invoke()
                // prepare is synchronous, so prepared fires before playback begins.
                mPlayer.start()

                mPlayer.setOnCompletionListener(::onPlaybackCompleted)
            }

        } catch (e: Exception) {
            // Any failure while writing, preparing or starting still runs completion, so callers
            // waiting for the end are notified.
            e.printStackTrace()
            stop()
            completion?.invoke()
        }
    }

    /** 删除 */
    suspend fun delete(fileName: String) {

        val wavFile = "/${fileName}.wav"

        val filePath = FileManager.manager.wavPath + wavFile

        // A missing file is ignored; for example, name abc targets wavPath/abc.wav.
        if (File(filePath).exists()) File(filePath).delete()
    }

    /** 删除所有 */
    suspend fun deleteAll() {

        val wavPath = FileManager.manager.wavPath

        // listFiles gives null for a missing directory, and then nothing is deleted.
        File(wavPath).listFiles()?.forEach {
            it.delete()
        }
    }

    /** 销毁 */
    fun destroy() {

        try {
            player?.get()?.stop()
            player?.get()?.release()
            completion?.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** token */
    suspend fun getBakerToken() {

        val params: MutableMap<String, String> = ArrayMap()
        params["grant_type"] = "client_credentials"
        params["client_id"] = "YOUR_CLIENT_ID"
        params["client_secret"] = "YOUR_CLIENT_SECRET"

        accessToken = ApiManager.serviceApi.getBakerToken(params).access_token
    }

    /** 播放 */
    suspend fun play(text: String, voiceName: String) {

        withContext(Dispatchers.IO) {

            val url = "https://openapi.data-baker.com/tts_personal"

            val builder = FormBody.Builder()
            builder.add("text", text)
            // Throws a NullPointerException if getBakerToken has not completed, since accessToken
            // starts null.
            builder.add("access_token", accessToken!!)
            builder.add("domain", "1")
            builder.add("language", "ZH")
            builder.add("voice_name", voiceName)

            //创建Request
            val postRequest: Request = Request.Builder().url(url).post(builder.build()).build()
            //创建响应
            val response: Response = client.newCall(postRequest).execute()

            //取得响应体
            val responseBody: ResponseBody = response.body!!

            // 非音频（含异常）
            if (!responseBody.contentType().toString().startsWith("audio")) {
                val msg = responseBody.string()
                LogUtils.e("msg:{}", msg)
                return@withContext
            }

            responseBody.bytes().also {
                val wavFile = FileManager.manager.wavPath + "/test.wav"
                FileUtils2.writeToFile(wavFile, it.decodeToString())
                saveAndPlay(it, wavFile)
            }
        }
    }

    /** 停止 */
    fun stop() {
        try {
            // If stop throws on a player that is not started, the exception is caught and both
            // references stay set.
            player?.get()?.stop()
            player?.get()?.release()
            player = null
            heldPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 客户端 */
    private val client = OkHttpClient.Builder().addInterceptor(OkHttpConfig.redirect).build()
    private var accessToken : String? = null

}
