/*
 * Records a voice sample while the user reads five on-screen paragraphs. initRecord must run
 * first: until then both managers are null, and every record call is a silent no-op. The
 * countdown's per-second callback feeds recordTime. stopRecord uses that value to either keep the
 * file or cancel and delete it. startRecord gives the recorder and the countdown the same file
 * path, which deleteRecord and startPlay reuse later. Paragraph text is read through a weakly held
 * Context.
 */
package com.project.soundcustomlib.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.project.componentlibrary.FileManager
import com.project.componentlibrary.audio.AudioRecordManager
import com.project.componentlibrary.audio.CountDownManager
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.soundcustomlib.R
import logging.Logger2
import java.io.File
import java.lang.ref.WeakReference

class SoundRecordViewModel : ViewModel() {
    private var audioRecordManager: AudioRecordManager? = null
    private var countDownManager: CountDownManager? = null

    private var filePath = ""
    /**
     * Seconds recorded so far, as reported by the countdown. It is reset to 0 at the start of each
     * recording.
     */
    var recordTime = 0

    val volumeText = ObservableField<String>()
    val paragraph = ObservableField<String>()
    val recordTimeLiveData = MutableLiveData<Int>()
    /**
     * Set on every stopRecord call: true when the take was too short and was discarded, false when
     * it was kept.
     */
    val exceptionCancel = MutableLiveData<Boolean>()
    val nextText = ObservableField<String>()

    private var contextRef: WeakReference<Context>? = null

    fun startRecord(context: Context) {
        // Any playback of an earlier take is stopped before the new take begins.
        VoicePlayerManager.vPlayer.stopPlay();
        recordTime = 0
        // Each take gets a new path from FileManager. The old path is replaced, so only the latest
        // file can be deleted or played here.
        filePath = FileManager.manager.getFilePath(context)
        audioRecordManager?.startCmd(filePath)
        countDownManager?.startCmd(filePath)
    }

    /**
     * 停止录音，录制不足30秒则取消并删除录音文件
     */
    fun stopRecord() {
        // The threshold is strict. At 29 seconds the take is cancelled and its file deleted. At 30
        // it is stopped and kept. The countdown's endRecord also calls this method, so the same
        // rule applies when it ends on its own.
        if (recordTime < 30) {
            exceptionCancel.value = true
            cancelRecord()
            deleteRecord()
            return
        }
        exceptionCancel.value = false
        try {
            countDownManager?.stopCmd()
            audioRecordManager?.stopCmd()
        } catch (e: Exception) {
            // An exception from either stop call is only printed and then swallowed. If
            // countDownManager throws, audioRecordManager is not stopped.
            e.printStackTrace()
        }
    }

    fun pauseRecord() {
        countDownManager?.pauseCmd()
        audioRecordManager?.pauseCmd()
    }

    fun resumeRecord() {
        audioRecordManager?.resumeCmd()
        countDownManager?.resumeCmd()
    }

    fun cancelRecord() {
        countDownManager?.cancelCmd()
        audioRecordManager?.cancelCmd()
    }

    fun deleteRecord() {
        val file = File(filePath)
        if (file.exists()) {
            val result = file.delete()
            LogUtils.e(if (result) "删除成功" else "删除失败")
        }
    }

    fun initRecord() {
        // The volume callback is registered with an empty body, so volume updates are ignored.
        audioRecordManager = AudioRecordManager.getInstance()?.apply {
            setVolumeCallBack { }
        }
        countDownManager = object :CountDownManager(){
            // total is treated as elapsed seconds. It updates both the LiveData and recordTime
            // before the warning hooks run, so those hooks and stopRecord see the same value.
            override fun getCurrTime(total: Int) {
                Logger2.w("msg","已录制： $total  秒")
                //发送自定义监听
                recordTimeLiveData.value = total
                recordTime = total
                warnView(total)
                checkWarn(total)
            }

            override fun endRecord() {
                stopRecord()
            }
        }
    }

    fun setContext(context: Context){
        // Held weakly so the ViewModel does not keep the screen alive. Once the Context is gone,
        // the getString calls below yield null and the fields are set to null.
        contextRef = WeakReference(context)
    }

    fun showParagraph1(){
        // Only showParagraph1 and showParagraph5 change nextText. showParagraph2 to showParagraph4 keep the "next paragraph" label set here.
        nextText.set(contextRef?.get()?.getString(R.string.next_paragraph))
        paragraph.set("1/5")
        volumeText.set(contextRef?.get()?.getString(R.string.record_text_1))
    }

    fun showParagraph2(){
        paragraph.set("2/5")
        volumeText.set(contextRef?.get()?.getString(R.string.record_text_2))
    }

    fun showParagraph3(){
        paragraph.set("3/5")
        volumeText.set(contextRef?.get()?.getString(R.string.record_text_3))
    }

    fun showParagraph4(){
        paragraph.set("4/5")
        volumeText.set(contextRef?.get()?.getString(R.string.record_text_4))
    }

    fun showParagraph5(){
        // The last paragraph switches the button label to the shared "complete" string from the
        // common library.
        nextText.set(contextRef?.get()?.getString(com.project.commonlibrary.R.string.complete))
        paragraph.set("5/5")
        volumeText.set(contextRef?.get()?.getString(R.string.record_text_5))
    }

    fun startPlay() {
        // Acts as a toggle: if the current take is playing it stops, otherwise it starts with a
        // no-op completion callback.
        filePath?.let {file->
            if (VoicePlayerManager.vPlayer.isPlayIng(file)) {
                VoicePlayerManager.vPlayer.stopPlay();
            } else {
                VoicePlayerManager.vPlayer.startPlay(file
                ) { _, _, _ ->
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Both managers and the player are released, and the managers are then nulled. Later
        // record calls do nothing until initRecord runs again.
        countDownManager?.destroyCmd()
        audioRecordManager?.destroyCmd()
        VoicePlayerManager.vPlayer.onDestory();
        countDownManager = null
        audioRecordManager = null
        Logger2.e("msg.....  onDetachedFromWindow... .... 释放资源...")
    }
}
