package com.baker.engrave.lib

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import com.baker.engrave.lib.callback.DetectCallback
import com.baker.engrave.lib.callback.InitListener
import kotlin.concurrent.thread
import kotlin.math.log10
import kotlin.math.roundToInt

/**
 * Stands in for DataBaker's voice-engraving SDK (the SDK is not served). Its sign-in to DataBaker's service is a
 * plain stand-in: any client id and secret start it. The noise check is done for real: [startDBDetection] listens
 * to the microphone for a second, reports the loudness of each tenth of it in dB as it goes, and then the whole
 * second's, quiet enough when it is at most [MAX_DB]. The callbacks come on the main thread.
 */
class BakerVoiceEngraver private constructor() {
    private var detectCallback: DetectCallback? = null
    private val main = Handler(Looper.getMainLooper())

    fun initSDK(context: Context, clientId: String, clientSecret: String, queryId: String, listener: InitListener) {
        main.post { listener.onInitSuccess() }
    }

    /** The service's settings for a recording; the stand-in's are its own ([MAX_DB]). */
    fun requestConfig() {}

    fun setDetectCallback(callback: DetectCallback) {
        detectCallback = callback
    }

    fun startDBDetection() {
        thread(name = "db-detection") {
            val record = AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT).coerceAtLeast(RATE / 5))
            if (record.state != AudioRecord.STATE_INITIALIZED) {
                main.post { detectCallback?.onDetectError(1, "the microphone can't be opened") }
                return@thread
            }
            record.startRecording()
            val part = ShortArray(RATE / 10)
            var sum = 0.0
            repeat(10) {
                var read = 0
                while (read < part.size) {
                    val n = record.read(part, read, part.size - read)
                    if (n <= 0) {
                        record.release()
                        main.post { detectCallback?.onDetectError(2, "the microphone gives no sound") }
                        return@thread
                    }
                    read += n
                }
                val square = part.sumOf { it.toDouble() * it } / part.size
                sum += square
                main.post { detectCallback?.dbDetecting(db(square)) }
            }
            record.release()
            val db = db(sum / 10)
            main.post { detectCallback?.dbDetectionResult(db <= MAX_DB, db) }
        }
    }

    companion object {
        const val RATE = 16000
        const val MAX_DB = 60
        private val instance = BakerVoiceEngraver()

        @JvmStatic
        fun getInstance() = instance

        /** The loudness of a mean square of 16-bit samples, in dB (0 for silence, about 90 at full scale). */
        private fun db(meanSquare: Double) = if (meanSquare < 1) 0 else (10 * log10(meanSquare)).roundToInt()
    }
}
