package com.project.soundcustomlib

import app.util2.WavMerger
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files

/** The recorded paragraphs become one WAV: the first take's header, sized anew, then every take's samples in order. */
class WavMergerTest {

    /** A 16 kHz mono 16-bit WAV holding [samples]. */
    private fun wav(vararg samples: Short): ByteArray = ByteBuffer.allocate(44 + 2 * samples.size).order(ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()).putInt(36 + 2 * samples.size).put("WAVEfmt ".toByteArray()).putInt(16)
        putShort(1).putShort(1).putInt(16000).putInt(32000).putShort(2).putShort(16)
        put("data".toByteArray()).putInt(2 * samples.size)
        samples.forEach { putShort(it) }
    }.array()

    @Test
    fun mergesTheTakesUnderOneHeader() {
        val dir = Files.createTempDirectory("takes").toFile()
        val takes = listOf(wav(1, 2), wav(3), wav(4, 5, 6)).mapIndexed { i, bytes -> File(dir, "$i.wav").apply { writeBytes(bytes) } }
        val merged = File(dir, "merge.wav")
        WavMerger.mergeWav(takes, merged)
        assertArrayEquals(wav(1, 2, 3, 4, 5, 6), merged.readBytes())
    }
}
