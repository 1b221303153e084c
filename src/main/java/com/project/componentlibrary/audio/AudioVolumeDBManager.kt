/*
 * Estimates loudness from the latest PCM buffer handed over by handlerByte, polling about every
 * 100 ms in a loop started through doAsyncTask until stopFlag is set. Each poll reads the buffer
 * as little-endian 16-bit samples, takes the largest positive one, converts it with 20·log10 and
 * multiplies by 90 before passing it to volumeCallBack on the polling thread. pauseCmd and
 * resumeCmd gate the polling without ending the loop, while stopCmd, cancelCmd and destroyCmd end
 * it.
 */
package com.project.componentlibrary.audio

import com.project.ankolibrary.ak.doAsyncTask
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs
import kotlin.math.log10

/**
 * @desc 音量分贝管理
 */
class AudioVolumeDBManager(bufferSize: Int, private val volumeCallBack: ((db: Double) -> Unit)?) : RecordController {
    @Volatile
    private var buffer: ByteArray? = null
    //停止标志
    @Volatile
    private var stopFlag = false
    //是否录制中...
    @Volatile
    private var recording = false
    /**
     * A 3584-byte buffer gives 1792 samples; get(samples) below needs at least that many shorts in
     * the array it reads.
     */
    private val samples: ShortArray = ShortArray(bufferSize / 2) // Assuming 16-bit PCM

    private fun calculateDecibel(byteArray: ByteArray): Double {
        val byteBuffer = ByteBuffer.wrap(byteArray).order(ByteOrder.LITTLE_ENDIAN)
        val shortBuffer = byteBuffer.asShortBuffer()
        shortBuffer.get(samples)

        // Starting at 0 means a buffer of only negative or zero samples gives 0.0.
        var maxSample: Short = 0
        for (sample in samples) {
            if (sample > maxSample) {
                maxSample = sample
            }
        }

        // A peak of 1000 gives 20 * log10(1000) = 60, which monitorVolume then scales to 5400.
        return if (maxSample > 0) {
            abs(20 * log10(maxSample.toDouble()))
        } else {
            0.0
        }
    }

    override fun cancelCmd() {
        recording = false
        stopFlag = true
    }

    override fun destroyCmd() {
        stopCmd()
        buffer = null
    }

    private fun monitorVolume():Boolean {
        while (!stopFlag) {
            Thread.sleep(100)
            if (recording) {
                val data = buffer
                if (data != null) {
                    val db = 90*calculateDecibel(data)
                    // Checked again after the calculation so no value is reported once stop has
                    // been requested.
                    if (stopFlag) {
                        return false
                    }
                    volumeCallBack?.invoke(db)
                }
            }
        }
        return true
    }

    fun handlerByte(buffer: ByteArray) {
        // Only the reference is kept, so this array is the one the recorder keeps refilling.
        this@AudioVolumeDBManager.buffer = buffer
    }

    override fun isStopFlag(): Boolean {
        return stopFlag
    }

    override fun isRecord(): Boolean {
        return recording
    }

    override fun pauseCmd() {
        recording = false
    }
    override fun resumeCmd() {
        recording = true
    }


    override fun startCmd(filePath: String) {
        recording = true
        stopFlag = false
        doAsyncTask {
            monitorVolume()
        }
    }

    override fun stopCmd() {
        recording = false
        stopFlag = true
    }

}
