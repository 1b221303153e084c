/*
 * Shows a grid of voices plus the voice now in use, and lets the user preview a voice speaking a
 * text, stop it, or, for voices whose name contains "emo", first choose an emotion from a bottom
 * sheet. The view model loads the current voice and the full list, and LiveData observers push
 * them into the header view and the grid adapter. Taps change each UserBean's status and
 * re-render. The synthesizer completion callbacks call finishSpeakingStatus, which clears the
 * playing marks. The host reads the chosen voice through setVoiceModel and the loaded current
 * voice through backCurrentVoiceModel.
 */
package com.project.soundcustomlib.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.clicklimit.viewOnClick
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.project.baselibrary.base.BaseMvvmFragment
import com.project.commonlibrary.R as CommonR
import com.project.componentlibrary.FileManager
import com.project.soundcustomlib.R
import com.project.soundcustomlib.adapter.SpeakerGridAdapter
import com.project.soundcustomlib.aiui.AiuiManager
import com.project.soundcustomlib.baker.BakerEmotionSynthesizer
import com.project.soundcustomlib.baker.BakerTextSynthesizer
import com.project.soundcustomlib.databinding.FragmentSpeekerBinding
import com.project.soundcustomlib.model.UserBean
import com.project.soundcustomlib.viewmodel.ScSpeakViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.CoroutineConfig

class ScSpeakerFragment : BaseMvvmFragment<FragmentSpeekerBinding>() {
    private var viewModel: ScSpeakViewModel? = null
    private var gridAdapter: SpeakerGridAdapter? = null
    private var voiceList: List<UserBean>? = null
    private var currentVoice: UserBean? = null
    /**
     * Text spoken during a preview; while empty, play substitutes the default_voice_text string on
     * first use.
     */
    private var compoundText = ""

    /**
     * Updated on every play call and kept after playback ends, so the use button and the emotion
     * dialog both act on the most recently previewed voice.
     */
    private var lastPlayedVoice: UserBean? = null
    /**
     * Set by the host; called with lastPlayedVoice when the use button is tapped.
     */
    var setVoiceModel: ((UserBean) -> Unit)? = null
    var backCurrentVoiceModel: ((UserBean) -> Unit)? = null

    override fun bindView(view: View): FragmentSpeekerBinding? {
        return FragmentSpeekerBinding.bind(view)
    }

    override fun getResourceId(): Int {
        return R.layout.fragment_speeker
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getFragmentViewModelProvider(this).get(ScSpeakViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the emotion voices' speech is kept in the wav folder, which needs the context
        FileManager.manager.initContext(requireContext())
        gridAdapter = SpeakerGridAdapter(requireContext())
        binding?.speakerGridView?.adapter = gridAdapter

        observeLiveData()
        initViewEvent()

        // 获取当前声音, 获取全部声音
        launch(CoroutineConfig.exceptionHandler) {
            viewModel?.getCurrentVoiceData()
            viewModel?.getVoiceData()
        }
        // 获取token
        launch(CoroutineConfig.exceptionHandler) {
            BakerEmotionSynthesizer.getBakerToken()
        }

    }

    /**
     * Grid position is matched against voiceList indices, since the adapter is given that same
     * list. Example with three voices and index 1: if voice 1 was SELECT_PLAYING it becomes PLAYED
     * and is stopped; otherwise it becomes SELECT_PLAYING and plays. Voices 0 and 2 become
     * UNSELECT either way.
     */
    private fun handleItemClick(index: Int) {
        voiceList?.forEachIndexed { i, bean ->
            if (index == i) {
                if (bean.status == UserBean.SELECT_PLAYING) {
                    // 正在播放，点击要停止
                    bean.status = UserBean.PLAYED

                    launch(Dispatchers.IO) {
                        viewModel?.stop(bean)
                    }
                } else {
                    // 选中播放
                    bean.status = UserBean.SELECT_PLAYING

                    play(bean)
                }
            } else {
                bean.status = UserBean.UNSELECT
            }
        }
        gridAdapter?.setData(voiceList!!)

        // The current-voice header is always cleared to UNSELECT, so only a grid item shows as
        // selected.
        currentVoice?.let {
            it.status = UserBean.UNSELECT
            binding?.currentSpeaker?.setData(it)
        }
    }

    private fun observeLiveData() {
        // Marks the loaded voice as PLAYED so the header shows its paused state. It then forwards
        // the voice to the host, which also happens on every later reload via
        // getCurrentVoiceModel.
        viewModel?.currentVoice?.observe(viewLifecycleOwner, { bean ->
            activity?.runOnUiThread {
                binding?.currentView?.visibility = View.VISIBLE
                currentVoice = bean
                currentVoice?.status = UserBean.PLAYED // 播放暂停
                binding?.currentSpeaker?.setData(currentVoice!!)

                backCurrentVoiceModel?.invoke(currentVoice!!)
            }
        })

        viewModel?.voiceData?.observe(viewLifecycleOwner, { list ->
            activity?.runOnUiThread {
                // 只保留与当前声音同性别的
                val newList = if (currentVoice?.gender != null) {
                    list.filter { bean -> bean.gender == currentVoice?.gender }
                } else {
                    list
                }
                gridAdapter?.setData(newList)
                voiceList = newList
            }
        })

    }

    private fun initViewEvent() {
        // 音色点击播放监听
        binding?.speakerGridView?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                handleItemClick(position)
            }

        // Does nothing until some voice has been played at least once.
        binding?.useTv?.let {
            viewOnClick(it) {
                lastPlayedVoice?.let { bean ->
                    setVoiceModel?.invoke(bean)
                }
            }
        }

        binding?.currentSpeaker?.let {
            viewOnClick(it) {
                // 按照正在播放来穿插
                currentVoice?.let { voice ->
                    voice.status = UserBean.SELECT_PLAYING
                    binding?.currentSpeaker?.setData(voice)
                    resetVoiceStatus()

                    play(voice) // 点击当前正在使用的，也要进行交互
                }
            }
        }

        // Both engines report the end of speech here; the update is launched in the fragment's own
        // coroutine scope rather than run on the callback's caller.
        BakerTextSynthesizer.instance.completion = {
            launch {
                finishSpeakingStatus()
            }
        }

        AiuiManager.instance.complete = {
            launch {
                finishSpeakingStatus()
            }
        }
    }

    private fun play(userBean: UserBean) {
        lastPlayedVoice = userBean

        launch(CoroutineConfig.exceptionHandler) {
            if (compoundText.isEmpty()) {
                compoundText = getString(R.string.default_voice_text)
            }

            // 带emo的音色需要先选择情感
            if (userBean.voiceName.contains("emo")) {
                showEmotionDialog()
            } else {
                // 开始播放
                viewModel?.play(userBean, compoundText)
            }
        }
    }

    /**
     * Only SELECT_PLAYING and PLAYED are reset; other statuses are left as they are before the
     * adapter is refreshed.
     */
    private fun resetVoiceStatus() {
        voiceList?.forEach { bean ->
            if (bean.status == UserBean.SELECT_PLAYING || bean.status == UserBean.PLAYED) {
                bean.status = UserBean.UNSELECT
            }
        }
        voiceList?.let { gridAdapter?.setData(it) }
    }

    /**
     * The voice that was playing drops to PLAYED and every other voice to UNSELECT, so the
     * last-played item stays visibly marked. The current-voice header gets the same rule.
     */
    fun finishSpeakingStatus() {
        voiceList?.forEach { bean ->
            bean.status = if (bean.status == UserBean.SELECT_PLAYING) UserBean.PLAYED else UserBean.UNSELECT
        }
        voiceList?.let { gridAdapter?.setData(it) }

        currentVoice?.let {
            it.status = if (it.status == UserBean.SELECT_PLAYING) UserBean.PLAYED else UserBean.UNSELECT
            binding?.currentSpeaker?.setData(it)
        }
    }

    override fun initData() {

    }

    /**
     * Cancels this fragment's coroutines and swaps the singleton callbacks for no-ops, so a later
     * completion cannot reach this destroyed fragment or its binding.
     */
    override fun onDestroy() {
        cancel()
        BakerTextSynthesizer.instance.stop()
        BakerTextSynthesizer.instance.completion = {}
        AiuiManager.instance.complete = {}
        bottomSheetDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Only affects the next preview; speech already playing is not restarted.
     */
    fun setCompoundText(text: String) {
        LogUtils.d("待播放的文本： $text")
        compoundText = text
    }

    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Maps the tapped view id to an emotion name. An unknown id yields null, which skips playback
     * but still hides the sheet.
     */
    private val dialogClickListener = View.OnClickListener {
        val emotionStr = when (it.id) {
            R.id.neutral -> "neutral"
            R.id.happy -> "happy"
            R.id.angry -> "angry"
            R.id.sad -> "sad"
            R.id.amazing -> "amazing"
            R.id.scared -> "scared"
            R.id.hate -> "hate"
            else -> null
        }

        if (!emotionStr.isNullOrEmpty()) {
            launch(Dispatchers.IO) {
                lastPlayedVoice?.let { voice ->
                    this@ScSpeakerFragment.viewModel?.playWithEmotion(voice, compoundText, emotionStr)
                }
            }
        }

        // Hidden rather than dismissed, so the cached dialog and its listeners are reused on the
        // next emo preview.
        bottomSheetDialog?.hide()
    }

    private fun showEmotionDialog() {
        // The sheet is inflated and wired only once; later calls just show the existing instance.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(requireContext(), CommonR.style.bottomPopDialog)
            val view =
                LayoutInflater.from(requireContext()).inflate(R.layout.bottom_sheet_layout, null)
            bottomSheetDialog?.let {
                it.setContentView(view)
                // Touching outside does not close the sheet, so the user has to pick an emotion to
                // leave it.
                it.setCanceledOnTouchOutside(false)
                it.findViewById<TextView>(R.id.neutral)?.setOnClickListener(dialogClickListener)
                it.findViewById<TextView>(R.id.happy)?.setOnClickListener(dialogClickListener)
                it.findViewById<TextView>(R.id.angry)?.setOnClickListener(dialogClickListener)
                it.findViewById<TextView>(R.id.sad)?.setOnClickListener(dialogClickListener)
                it.findViewById<TextView>(R.id.amazing)?.setOnClickListener(dialogClickListener)
                it.findViewById<TextView>(R.id.scared)?.setOnClickListener(dialogClickListener)
                it.findViewById<TextView>(R.id.hate)?.setOnClickListener(dialogClickListener)
            }
        }

        if (!bottomSheetDialog?.isShowing!!) {
            bottomSheetDialog?.show()
        }
    }

    /**
     * Reloads the current voice; the result arrives through the currentVoice observer, which also
     * calls backCurrentVoiceModel.
     */
    fun getCurrentVoiceModel() {
        launch(CoroutineConfig.exceptionHandler) {
            viewModel?.getCurrentVoiceData()
        }
    }

}
