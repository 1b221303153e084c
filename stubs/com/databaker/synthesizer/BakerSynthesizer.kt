package com.databaker.synthesizer

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.baker.sdk.basecomponent.bean.BakerError
import java.io.File
import java.io.IOException
import network.OkHttpConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * Stands in for DataBaker's online TTS synthesizer (the SDK is not served). [start] asks
 * DataBaker's HTTP TTS for the text in the voice and settings given (through network.OkHttpConfig, so the server
 * stand-in answers it), keeps the audio in the cache folder and reports onPrepared; [bakerPlay] plays it and its
 * end is onCompletion; [bakerStop] stops it. DataBaker's error answers and network failures go to onError. The
 * callbacks come on the main thread.
 */
class BakerSynthesizer(private val context: Context, clientId: String, clientSecret: String) {
    var bakerCallback: BakerMediaCallback? = null
    var language = "ZH"
    var volume = 5
    var speed = 5f
    var pitch = 5f
    var interval = 0
    var enableSubtitles = 0
    var audioType = 6
    var silence = 0
    private var text = ""
    private var voice = ""
    private var token = ""
    private var player: MediaPlayer? = null
    private val main = Handler(Looper.getMainLooper())

    val isPlaying get() = player?.isPlaying == true

    fun setText(text: String?) {
        this.text = text.orEmpty()
    }

    fun setVoice(name: String) {
        voice = name
    }

    fun setTtsToken(token: String?) {
        this.token = token.orEmpty()
    }

    fun start() {
        val form = FormBody.Builder().add("text", text).add("access_token", token).add("domain", "1")
            .add("language", language).add("voice_name", voice).add("speed", speed.toString())
            .add("volume", volume.toString()).add("pitch", pitch.toString()).add("audiotype", audioType.toString())
            .add("interval", interval.toString()).add("silence", silence.toString()).build()
        client.newCall(Request.Builder().url(URL).post(form).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = error("-1", e.toString())

            override fun onResponse(call: Call, response: Response) {
                val body = response.body!!
                if (body.contentType()?.type == "audio") {
                    val file = File(context.cacheDir, "baker_tts.wav").apply { writeBytes(body.bytes()) }
                    main.post { prepare(file) }
                } else {
                    val answer = JSONObject(body.string())
                    error(answer.optString("err_no"), answer.optString("err_msg"))
                }
                response.close()
            }
        })
    }

    private fun prepare(file: File) {
        bakerStop()
        player = MediaPlayer().apply {
            setDataSource(file.path)
            setOnCompletionListener { bakerStop(); bakerCallback?.onCompletion() }
            prepare()
        }
        bakerCallback?.onCacheAvailable(100)
        bakerCallback?.onPrepared()
    }

    fun bakerPlay() {
        player?.start()
        bakerCallback?.playing()
    }

    fun bakerStop() {
        player?.release()
        player = null
    }

    private fun error(code: String, message: String) {
        main.post {
            bakerCallback?.noPlay()
            bakerCallback?.onError(BakerError(code, message))
        }
    }

    companion object {
        const val URL = "https://openapi.data-baker.com/tts"
        private val client by lazy { OkHttpClient.Builder().addInterceptor(OkHttpConfig.redirect).build() }
    }
}
