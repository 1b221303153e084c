/*
 * Records microphone PCM into a file on a task started through doAsyncTask, then turns it into a
 * WAV file and reports the result on the UI thread. startCmd lazily creates the AudioRecord and an
 * AudioVolumeDBManager, then runs a loop that reads buffers until stopFlag is set, writing them
 * only while recording is true, so pauseCmd and resumeCmd just gate writes. stopCmd and cancelCmd
 * both end the loop; keepResult decides whether handleResultFile writes the header and reports a
 * VoiceModel2, or deletes the file and reports null. taskLock covers the loop and result handling
 * so a new start can wait for the previous run.
 */
package com.project.componentlibrary.audio

import android.media.AudioFormat
import android.media.AudioRecord
import com.project.ankolibrary.ak.doAsyncTask
import com.project.ankolibrary.ak.runOnUiThread
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt
import logging.Logger2

/**
 * @desc 音频录制管理
 */
class AudioRecordManager private constructor() : RecordController {

    companion object AudioRecordManagerHolder {
        private val instanceLazy = lazy { AudioRecordManager() }
        private val manager: AudioRecordManager
            get() = instanceLazy.value
        val instance: AudioRecordManager
            @JvmName("instanceValue") get() = manager

        fun getInstance(): AudioRecordManager = manager
    }

    //配置参数
    private val configLazy = lazy { AudioConfig() }
    private val config
        get() = configLazy.value

    //停止标志
    @Volatile
    private var stopFlag = false
    //是否录制中...
    @Volatile
    private var recording = false
    //缓存大小
    private var bufferSize = 0
    //系统录音类
    private var audioRecord: AudioRecord? = null
    //分贝回调
    var volumeCallBack: ((db: Double) -> Unit)? = null
        /**
         * The setter is renamed on the JVM because its default name would clash with the explicit
         * setVolumeCallBack below.
         */
        @JvmName("assignVolumeCallBack") set

    /**
     * Set this before the first start: initRecorder hands the current value to the
     * AudioVolumeDBManager, so later changes do not reach an existing one.
     */
    fun setVolumeCallBack(callBack: (db: Double) -> Unit) {
        volumeCallBack = callBack
    }
    //分贝管理
    private var volumeDBManager: AudioVolumeDBManager? = null
    //完成回调
    var volumeComplete: ((model: VoiceModel2?) -> Unit)? = null
        @JvmName("assignVolumeComplete") set

    fun setVolumeComplete(complete: (model: VoiceModel2?) -> Unit) {
        volumeComplete = complete
    }
    //录音文件路径
    private var filePath = ""
    //是否保存结果
    private var keepResult = true
    //后台录制任务锁
    private val taskLock = Any()


    /**
     * @param main: 是否保留录音文件
     * 完成录音后的操作
     */
    private fun handleResultFile(main: Boolean) {
        // This local copy becomes null when the file is discarded or the header step fails, and
        // that decides whether the callback gets a model.
        var filePath: String? = this.filePath
        val startTime = System.currentTimeMillis()
        if (main) {
            val file = File(this.filePath)
            try {
                val wavFileWriter = WavHeaderWriter(file, config)
                wavFileWriter.writeWavHeader()
                val dur = System.currentTimeMillis() - startTime
                Logger2.e("msg", "处理完成的时间 " + dur + "  " + File(this.filePath).length() / 1024 + " kb")
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                filePath = null
            }
        } else {
            File(this.filePath).deleteRecursively()
            filePath = null
            Logger2.e("msg", "...删除文件。。")
        }
        Logger2.e("msg", "文件地址  $filePath    ${Thread.currentThread().name}")
        // Duration comes from the file size after the header step; a discarded recording reports
        // 0.
        val time = if (main) millisToSeconds(bytesToMillis(File(this.filePath).length())) else 0
        val value = if (main && filePath != null) VoiceModel2(true, filePath, time) else null
        // The callback gets null both for a cancelled recording and for a failed header step.
        runOnUiThread {
            volumeComplete?.invoke(value)
        }
    }

    // 44 为wav文件头长度
    private fun bytesToMillis(bytes: Long): Long {
        val channels = if (config.channelConfig == AudioFormat.CHANNEL_IN_MONO) 1 else 2 /* Stereo */
        // With mono, 16 kHz and 16-bit samples the byte rate is 32000, so a 320044-byte file gives
        // (320044 - 44) * 1000 / 32000 = 10000 ms.
        return (bytes - 44) * 1000 / (config.sampleRateInHz * config.bitsPerSample * channels / 8)
    }

    private fun millisToSeconds(millis: Long): Int {
        // 1500 ms rounds to 2 seconds and 1499 ms to 1.
        return (millis / 1000.0).roundToInt()
    }



    private fun initRecorder() {
        // The platform minimum size is used, so each read returns at most this many bytes and the
        // volume manager sizes its sample array from it.
        bufferSize = AudioRecord.getMinBufferSize(config.sampleRateInHz, config.channelConfig, config.audioFormat)
        audioRecord = AudioRecord(config.audioSource, config.sampleRateInHz, config.channelConfig, config.audioFormat, bufferSize)
        volumeDBManager = AudioVolumeDBManager(bufferSize, volumeCallBack)
    }

    private fun startRecordingFile() {
        // The whole run holds taskLock, which is what lets startCmd block until a finishing run
        // has handled its file.
        doAsyncTask {
            synchronized(taskLock) {
                recordToFile(filePath)
                Logger2.e("msg...文件路径。。。" + File(filePath).exists() + "    " + filePath)
                handleResultFile(keepResult)
            }
        }
        // The path is passed only to satisfy RecordController; AudioVolumeDBManager.startCmd
        // ignores it.
        volumeDBManager?.startCmd(filePath)
    }

    /**
     * @param fileUrl: 文件地址
     * 写入录音文件
     */
    private fun recordToFile(fileUrl: String) {
        val buff = ByteArray(bufferSize)
        var dos: FileOutputStream? = null
        try {
            val file = File(fileUrl)
            if (file.exists()) {
                file.delete()
            }
            // If opening fails, dos stays null and the loop still reads audio but writes nothing.
            dos = FileOutputStream(file)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        audioRecord?.startRecording()
        while (true) {
            if (stopFlag) {
                break
            }
            // A null recorder, after destroyCmd, yields -3, which is not positive, so nothing is
            // written while the loop waits for stopFlag.
            val read = audioRecord?.read(buff, 0, buff.size) ?: -3
            if (read > 0) {
                try {
                    // While paused the recorder keeps reading, but the data is dropped, so paused
                    // time is missing from both the file and its duration.
                    if (recording) {
                        dos?.write(buff, 0, read)
                        // The same array is handed over each time and the next read overwrites it,
                        // so the volume monitor sees whichever buffer is current when it polls.
                        volumeDBManager?.handlerByte(buff)
                    } else {
                        Logger2.e("msg", "无用的数据，不用写入文件保存")
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }

        try {
            dos?.close()
        } catch (e: IOException) {
            dos?.close()
            e.printStackTrace()
            Logger2.e("msg", "error   ...  " + e.message)
        }
    }


    override fun startCmd(filePath: String) {
        if (stopFlag) {
            // Waits until a previous loop that is ending has handled its result file.
            synchronized(taskLock) {}
        }
        // The recorder is created on the first start and again after destroyCmd has released it.
        if (audioRecord == null) {
            initRecorder()
        }
        this.filePath = filePath
        if (audioRecord != null) {
            // Both flags are reset before the task starts so the new loop does not exit at once or
            // drop its first buffers.
            stopFlag = false
            recording = true
            startRecordingFile()
        }
    }

    override fun cancelCmd() {
        volumeDBManager?.cancelCmd()
        // keepResult is set before stopFlag, so when the loop exits it already sees that the file
        // must be deleted.
        keepResult = false
        stopFlag = true
        // When paused, recording is already false and the recorder is not stopped here, but
        // stopFlag alone still ends the loop.
        if (recording) {
            val record = audioRecord
            if (record != null) {
                recording = false
                record.stop()
            }
        }
    }

    override fun destroyCmd() {
        // keepResult is left unchanged, so a running loop handles its file with whatever the last
        // stop or cancel chose.
        stopFlag = true
        audioRecord?.let {
            if (recording) {
                it.stop()
            }
            it.release()
        }
        audioRecord = null
        volumeDBManager?.destroyCmd()
        volumeDBManager = null
    }
    override fun isStopFlag(): Boolean {
        return stopFlag
    }

    override fun isRecord(): Boolean {
        return recording
    }

    override fun pauseCmd() {
        // The AudioRecord keeps running; only the writes and the volume reports stop.
        recording = false
        volumeDBManager?.pauseCmd()
    }


    override fun resumeCmd() {
        recording = true
        volumeDBManager?.resumeCmd()
    }

    override fun stopCmd() {
        volumeDBManager?.stopCmd()
        // keepResult is set before stopFlag so the loop's result handling keeps the file.
        keepResult = true
        stopFlag = true
        if (recording) {
            val record = audioRecord
            if (record != null) {
                recording = false
                Logger2.e("stop... cmd...")
                record.stop()
            }
        }
    }
}
