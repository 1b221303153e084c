/*
 * Drives a guided voice-recording screen: it shows five paragraphs in turn, wires the record and
 * play views to SoundRecordViewModel, and on confirmation merges the recorded WAV files into one
 * file. ClickHandler.next advances the shared step counter only after the view model reports a
 * finished recording through exceptionCancel. Recordings live in FileManager.manager.wavPath,
 * which is emptied when the view is created and again on destroy. Generation posts the dialog's
 * result to shareViewModel.backToPreActivity.
 */
package com.project.soundcustomlib.fragment

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util2.FileUtils2
import app.util2.WavMerger
import com.project.baselibrary.base.BaseFragment
import com.project.commonlibrary.loadpw.LoadingDialog
import com.project.componentlibrary.FileManager
import com.project.soundcustomlib.R
import com.project.soundcustomlib.baker.VoiceEngraverManager
import com.project.soundcustomlib.databinding.FragmentRecordBinding
import com.project.soundcustomlib.viewmodel.SoundRecordViewModel
import logging.CoroutineConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 *用途 录音Fragment
 */
class SoundRecordFragment : BaseFragment() {

    private var binding: FragmentRecordBinding? = null

    private var viewModel: SoundRecordViewModel? = null

    private var loadingDialog: LoadingDialog? = null

    var back: ((ArrayMap<String, String>) ->Unit)? = null

    /**
     * Lists every file in the WAV directory and deletes each one on the IO dispatcher, in a
     * coroutine launched from this fragment.
     */
    private fun deleteAllWav() {
        launch{
            withContext(Dispatchers.IO){
                val list = mutableListOf<File>()
                list.addAll(FileUtils2.getDirAllFile(FileManager.manager.wavPath))
                list.forEach {
                    it.delete()
                }
            }
        }
    }

    /**
     * 合并wav录音文件
     */
    private fun handleGenerateEvent() {
        //点击生成
        binding?.speakerInfoSetDialog?.sure = {
            binding?.speakerInfoSetDialog?.visibility = View.GONE
            launch(CoroutineConfig.exceptionHandler) {
                loadingDialog?.show()
                val list = mutableListOf<File>()
                list.addAll(FileUtils2.getDirAllFile(FileManager.manager.wavPath))
                // Merging happens only with two or more recordings; with zero or one file, nothing
                // is merged or deleted and the flow goes straight to posting the result.
                if (list.size > 1) {
                    // The list was read before this file is created, so the merged output is not
                    // among the files deleted below. Example: five paragraph files produce one
                    // merge<millis>.wav and leave only that file.
                    val file = File(FileManager.manager.wavPath + "/merge" + System.currentTimeMillis() + ".wav")
                    FileUtils2.createFile(file.absolutePath)
                    withContext(Dispatchers.IO) {
                        WavMerger.mergeWav(list, file)
                    }
                    list.forEach {
                        it.delete()
                    }
                }
                loadingDialog?.dismiss()
                shareViewModel?.backToPreActivity?.value = it
            }
        }
    }

    /**
     * 处理LiveData数据
     */
    private fun handleLiveData() {
        //处理计时进度条
        viewModel?.recordTimeLiveData?.observe(viewLifecycleOwner) {
            binding?.recordVoiceView?.setRecordTime(it)
        }
        // A true value means the last recording was cut short, so the user is asked to record
        // again. A false value means it completed, so playback is offered.
        viewModel?.exceptionCancel?.observe(viewLifecycleOwner) {
            if (it) {
                binding?.recordVoiceView?.resetRecordTimeText(R.string.record_again_onlongclick)
            } else {
                setPlayVisible(true)
            }
        }
    }

    /**
     * 处理播放事件
     */
    private fun handlePlayEvent() {
        //处理播放事件
        binding?.voicePlayView?.play = {
            viewModel?.startPlay()
        }
    }

    /**
     * 处理录音事件
     */
    private fun handleRecordEvent() {
        // Only assigns callbacks on the record view. Each one forwards one gesture to the matching
        // view model call.
        launch(CoroutineConfig.exceptionHandler) {
            //点击录音机事件
            binding?.recordVoiceView?.startDetect = {
                binding?.noiseCheckDialog?.visibility = View.VISIBLE
            }
            binding?.recordVoiceView?.deleteRecord = {
                viewModel?.deleteRecord()
            }
            binding?.recordVoiceView?.startRecord = {
                viewModel?.startRecord(requireContext())
            }
            binding?.recordVoiceView?.cancelRecord = {
                viewModel?.cancelRecord()
            }
            binding?.recordVoiceView?.pauseRecord = {
                viewModel?.pauseRecord()
            }
            binding?.recordVoiceView?.resumeRecord = {
                viewModel?.resumeRecord()
            }
            binding?.recordVoiceView?.stopRecord = {
                viewModel?.stopRecord()
            }
        }
    }

    private fun initViewEvent() {
        // Closing the noise check returns the record view to its initial start prompt.
        binding?.noiseCheckDialog?.hide = {
            binding?.noiseCheckDialog?.visibility = View.GONE
            binding?.recordVoiceView?.resetRecordTimeText(R.string.start_record_voice)
        }
    }

    private fun showNoiseCheck() {
        binding?.noiseCheckDialog?.visibility = View.VISIBLE
        // Noise detection starts on its own, without waiting for a tap.
        binding?.noiseCheckDialog?.autoStartDetect()
    }

    /**
     * Starts at 1 because onViewCreated already ran showParagraph1; each successful next moves to showParagraph2 through
     * showParagraph5, and from step 6 on the speaker info dialog is shown.
     */
    private var step = 1

    inner class ClickHandler {
        fun next() {
            // A null value, meaning no recording has reported yet, is treated like a cancelled one
            // and takes the else branch.
            val exceptionCancel = viewModel?.exceptionCancel?.value
            if (exceptionCancel == false) {
                setPlayVisible(false)
                binding?.recordVoiceView?.resetRecordTimeText(R.string.start_record_voice)
                //进入下一步，全部录完后显示发音人信息设置
                step++
                when(step) {
                    2 -> {
                        viewModel?.showParagraph2()
                    }
                    3 -> {
                        viewModel?.showParagraph3()
                    }
                    4 -> {
                        viewModel?.showParagraph4()
                    }
                    5 -> {
                        viewModel?.showParagraph5()
                    }

                    else -> {
                        binding?.speakerInfoSetDialog?.visibility = View.VISIBLE
                    }
                }
            } else {
                // The step is not advanced here, so the same paragraph stays until a complete
                // recording exists.
                toast(this@SoundRecordFragment, R.string.next_tip)
                binding?.recordVoiceView?.resetRecordTimeText(R.string.record_again_onlongclick)
            }
        }
    }

    private fun setPlayVisible(visible: Boolean) {
        if (visible) {
            binding?.voicePlayView?.visibility = View.VISIBLE
            // Reads the current recorded time and requires it to be non-null, because the !!
            // throws otherwise.
            binding?.voicePlayView?.setTime(viewModel?.recordTimeLiveData?.value!!)
            binding?.recordVoiceView?.resetRecordTimeText(R.string.record_again_onlongclick)
        } else {
            binding?.voicePlayView?.visibility = View.GONE
            // Hiding also zeroes the player's time so a stale duration is not shown on the next
            // paragraph.
            binding?.voicePlayView?.setTime(0)
        }
    }

    override fun getResourceId(): Int {
        return 0
    }

    override fun initData() {
        setTitle(getString(R.string.customized_voice))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK and the FileManager context are set up before the view model exists, because
        // later steps read FileManager.manager.wavPath.
        VoiceEngraverManager.initSdk(requireContext())
        FileManager.manager.initContext(requireContext().applicationContext)
        //初始化ViewModel
        viewModel = getFragmentViewModelProvider(this)[SoundRecordViewModel::class.java]
        viewModel?.setContext(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without a parent and then bound, so the returned root carries no
        // container layout params.
        binding = FragmentRecordBinding.bind(
            inflater.inflate(
                R.layout.fragment_record,
                null
            )
        )
        // The layout gets the view model and a ClickHandler through data binding. The next action
        // is triggered from the layout, not from code here.
        binding?.vm = viewModel
        binding?.click = ClickHandler()
        return binding?.root
    }

    override fun onDestroy() {
        deleteAllWav()
        viewModel?.onDestroy()
        cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paragraph 1 is shown here, which is why step starts at 1.
        viewModel?.showParagraph1()
        viewModel?.initRecord()
        //处理LiveData
        handleLiveData()
        //处理View事件
        initViewEvent()
        //处理录音事件
        handleRecordEvent()
        //处理播放事件
        handlePlayEvent()
        //处理生成事件
        handleGenerateEvent()
        //初始化对话框
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(view.context)
        }
        //显示环境检测界面
        showNoiseCheck()
        // Recordings left in the WAV directory from an earlier session are cleared before new ones
        // are made.
        deleteAllWav()
    }
}
