package com.project.componentlibrary.audio

import java.io.File
import java.io.FileNotFoundException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Turns a file of raw PCM recorded as [config] says into a WAV file, by putting the 44-byte header in front. */
class WavHeaderWriter(private val file: File, private val config: AudioConfig) {

    @Throws(FileNotFoundException::class)
    fun writeWavHeader() {
        val pcm = file.readBytes()
        val channels = if (config.channelConfig == android.media.AudioFormat.CHANNEL_IN_MONO) 1 else 2
        val blockAlign = channels * config.bitsPerSample / 8
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + pcm.size).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
            .putInt(config.sampleRateInHz).putInt(config.sampleRateInHz * blockAlign)
            .putShort(blockAlign.toShort()).putShort(config.bitsPerSample.toShort())
            .put("data".toByteArray()).putInt(pcm.size)
        file.writeBytes(header.array() + pcm)
    }
}
