/*
 * Downloads a voice clip over HTTP and plays it through one shared MediaPlayer. The suspend play
 * runs the request on the IO dispatcher. For audio responses it passes the bytes and a fixed file
 * path to the private play, which rewrites that file and starts playback, and stop halts the
 * current player.
 */
package com.project.chatmodule.manager

import android.media.MediaPlayer
import com.blankj.utilcode.util.LogUtils
import com.project.componentlibrary.FileManager
import app.util2.FileUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object VoiceManager {
    private var mediaPlayer: MediaPlayer? = null

    suspend fun play(url: String) = withContext(Dispatchers.IO) {
        val response = OkHttpClient.Builder().build()
            .newCall(Request.Builder().url(url).get().build())
            .execute()
        val responseBody = response.body!!
        // A missing content type prints as "null", so the response goes to the logging branch.
        if (responseBody.contentType().toString().startsWith("audio")) {
            val bytes = responseBody.bytes()
            val newPath = FileManager.manager.getWavPath() + "/test.wav"
            FileUtils2.writeToFile(newPath, bytes.decodeToString())
            play(bytes, newPath)
        } else {
            LogUtils.e("msg:{}", responseBody.string())
        }
    }

    /**
     * 将语音数据写入文件后用MediaPlayer播放
     */
    private fun play(bytes: ByteArray, filePath: String) {
        try {
            //覆盖写入语音文件
            val oggFile = File(filePath)
            if (oggFile.exists()) {
                oggFile.delete()
            }
            FileOutputStream(oggFile).use { it.write(bytes) }
            // The previous player is released before a new one is created, so only one player
            // holds the audio resources.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            FileInputStream(filePath).use { fis ->
                val fd = fis.fd
                mediaPlayer?.setDataSource(fd)
            }
            mediaPlayer?.prepare()
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stop() {
        mediaPlayer?.stop()
    }
}
