package localserver

import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin

/**
 * Stands in for DataBaker's HTTP speech synthesis, which can't be had: `tts` speaks a text in one of the server's
 * DataBaker voices (Records.systemVoices), `tts_personal` in a cloned one (a trained custom voice). The speech is
 * a WAV (16 kHz, 16-bit mono) of a tone per character, pitched by the character, the voice and the emotion, so that
 * its length follows the text. A token must be one the token path (`oauth`) gave; errors answer DataBaker's JSON.
 */
object BakerTts {
    val tokens = mutableSetOf<String>()
    private const val RATE = 16000
    private val emotions = listOf("neutral", "happy", "angry", "sad", "amazing", "scared", "hate")

    fun handle(call: Call) {
        val p = call.params
        val voice = p["voice_name"].orEmpty()
        val known = if (call.path == "tts") {
            Records.systemVoices.any { it.get("sdkType").asString == "databaker" && it.get("voiceName").asString == voice }
        } else LocalServer.records.filterKeys { it.startsWith("voice/") }.values.flatten()
            .any { it.get("voiceName")?.asString == voice && it.get("status").asInt == 2 }
        when {
            p["access_token"] !in tokens -> error(call, 30000, "access_token is invalid")
            p["text"].isNullOrEmpty() -> error(call, 30001, "text is empty")
            !known -> error(call, 30002, "no such voice: $voice")
            p["emo_type"]?.let { it !in emotions } == true -> error(call, 30003, "no such emotion: ${p["emo_type"]}")
            else -> call.send(200, "audio/wav", speech(p["text"]!!, voice.length + emotions.indexOf(p["emo_type"])))
        }
    }

    private fun error(call: Call, code: Int, message: String) = call.raw(JsonObject().apply {
        addProperty("err_no", code)
        addProperty("err_msg", message)
    })

    /** 150 ms of tone per character, its pitch from the character and [shift] (the voice's, the emotion's). */
    private fun speech(text: String, shift: Int): ByteArray {
        val samples = ByteBuffer.allocate(text.length * RATE * 3 / 20 * 2).order(ByteOrder.LITTLE_ENDIAN)
        text.forEach { c ->
            val hertz = 160.0 + (c.code + shift) % 24 * 12
            repeat(RATE * 3 / 20) { samples.putShort((8000 * sin(2 * PI * hertz * it / RATE)).toInt().toShort()) }
        }
        val data = samples.array()
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + data.size); put("WAVEfmt ".toByteArray())
            putInt(16); putShort(1); putShort(1); putInt(RATE); putInt(RATE * 2); putShort(2); putShort(16)
            put("data".toByteArray()); putInt(data.size)
        }
        return ByteArrayOutputStream().apply { write(header.array()); write(data) }.toByteArray()
    }
}
