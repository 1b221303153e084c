/*
 * Collects a question and either a typed or a recorded voice answer, then submits them through the
 * presenter. The text watchers and the submit handler share error labels: a visible label blocks
 * submission. inputMode and voiceRecord decide which answer is used. After the confirmation
 * dialog, upLoadData first uploads the voice file when in voice mode, then calls saveQa. The
 * presenter reports back through handlerSaveQa, which either shows an error or returns the saved
 * QaModel to the activity with result code 1001 and finishes it.
 */
package com.project.issuemodule.ui.fragment

import android.Manifest
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.clicklimit.viewOnClick
import app.permission.PermissionManager
import app.util2.PrefsHelper
import com.project.ankolibrary.ak.runOnUiThread
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.widget.EmojiInputFilter
import com.blankj.utilcode.util.KeyboardUtils
import com.project.componentlibrary.audio.AudioRecordManager
import com.project.componentlibrary.audio.VoiceModel2
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.componentlibrary.widget.IssueVoiceLayout
import com.project.issuemodule.R
import com.project.issuemodule.databinding.IssueFragmentMakeBinding
import com.project.issuemodule.model.QaModel
import com.project.issuemodule.presenter.IssuePresenter
import com.project.issuemodule.presenter.IssuePresenterBase
import com.project.issuemodule.presenter.IssuePresenterOld
import com.project.qiniulibrary.UpLoadFileManager
import image.ImageLoader
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger2
import toast.ToastHelper

class IssueMakeFragment : BaseMvpFragment<IssuePresenterBase, IssueFragmentMakeBinding>() {
    // 0: text answer, 1: voice answer
    private var inputMode = 0
    /**
     * Set only by the recording-complete callback and cleared by the delete button in voice mode;
     * the submit check requires it to be non-null whenever inputMode is 1.
     */
    private var voiceRecord: VoiceModel2? = null
    /**
     * Assigned in setData (reached from initData), so any use before initData has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var voiceLayout: IssueVoiceLayout
    /**
     * Resolved on first access, which is during a voice upload, where it becomes part of the
     * storage key.
     */
    private val uId: String by lazy {
        PrefsHelper.getUserId(context)
    }


    companion object {
        fun getInstance(): IssueMakeFragment {
            return IssueMakeFragment()
        }
    }

    override fun getResourceId(): Int = R.layout.issue_fragment_make

    /**
     * Both presenter factories build their presenter from requireContext(), so they must only be
     * called while the fragment is attached.
     */
    override fun getGptPresenter(): IssuePresenterBase? {
        return IssuePresenter(requireContext())
    }

    override fun getOldPresenter(): IssuePresenterBase? {
        return IssuePresenterOld(requireContext())
    }

    override fun initData() {
        setData()
    }

    override fun lazyData() {

    }

    override fun initEvent() {
        // gender defaults to 2 when the extra is missing, and 2 selects the woman image below; any
        // other value selects the man image.
        val avatar = activity?.intent?.getStringExtra("avatar")
        val gender = activity?.intent?.getIntExtra("gender", 2)

        // With no avatar URL both avatar views fall back to the gender image; otherwise the same
        // URL is loaded into both.
        if (TextUtils.isEmpty(avatar)) {
            val womanImage = com.project.commonlibrary.R.mipmap.ic_sex_woman
            val manImage = com.project.commonlibrary.R.mipmap.ic_sex_man
            binding?.answerUserImage?.setImageResource(if (gender == 2) womanImage else manImage)
            binding?.questionUserImage?.setImageResource(if (gender == 2) womanImage else manImage)
        } else {
            ImageLoader.loadImage(avatar, binding?.questionUserImage)
            ImageLoader.loadImage(avatar, binding?.answerUserImage)
        }
        // The dialog is only configured here; its click action is assigned on each submit tap so
        // it always uploads the texts read at that tap.
        msgDialog.setDialogStyle(getString(R.string.issue_tip_title), getString(R.string.issue_create_tip), false, getString(R.string.issue_ok))
        msgDialog.setCancel(true)
        binding?.answerEdit?.filters = arrayOf<InputFilter>(EmojiInputFilter())
        binding?.questionEdit?.filters = arrayOf<InputFilter>(EmojiInputFilter())
        binding?.answerEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val length = s.length
                // The label is hidden only for 1 to 200 characters: 201 characters shows the
                // length message, and so does an emptied field. The delete button tracks whether
                // there is any text.
                if (length in 1..200) {
                    binding?.replyText?.visibility = View.GONE
                } else {
                    binding?.replyText?.visibility = View.VISIBLE
                    binding?.replyText?.text = getString(R.string.issue_a_max_length)
                }
                setViewVisible(s.length > 0, binding?.deleteText!!)
            }
        })

        binding?.questionEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val length = s.length
                // Same rule as the answer but with a 30-character limit and no delete button.
                if (length in 1..30) {
                    binding?.questionText?.visibility = View.GONE
                } else {
                    binding?.questionText?.visibility = View.VISIBLE
                    binding?.questionText?.text = getString(R.string.issue_q_max_length)
                }
            }
        })
        binding?.addText?.let {
            viewOnClick(it) {
                // The answer is trimmed before the emptiness check but the question is not, so a
                // question of only spaces passes this check.
                val question = binding?.questionEdit?.text.toString()
                val answer = binding?.answerEdit?.text.toString().trim()

                if (TextUtils.isEmpty(question)) {
                    binding?.questionText?.text = getString(R.string.issue_a_no_empty)
                    binding?.questionText?.visibility = View.VISIBLE
                    return@viewOnClick
                }
                // In text mode a blank answer is rejected; in voice mode only a missing recording
                // is, so leftover typed text is ignored.
                if ((inputMode == 0 && TextUtils.isEmpty(answer)) || (inputMode == 1 && voiceRecord == null)) {
                    binding?.replyText?.text = getString(R.string.issue_no_a)
                    binding?.replyText?.visibility = View.VISIBLE
                    return@viewOnClick
                }
                // Any label still showing, such as a length overflow from the watchers, also
                // blocks submission, even when the emptiness checks passed.
                val isQuestionVisible = binding?.questionText?.visibility == View.VISIBLE
                val isReplyVisible = binding?.replyText?.visibility == View.VISIBLE

                if (isQuestionVisible || isReplyVisible) {
                    return@viewOnClick
                }
                KeyboardUtils.hideSoftInput(binding?.answerEdit!!)
                msgDialog.showDialog()
                msgDialog.clickEvent = {
                    upLoadData(question, answer)
                }
            }
        }

        binding?.deleteText?.let {
            viewOnClick(it) {
                // In text mode clearing the edit text also re-runs the watcher; in voice mode the
                // recorder UI is reset, the record dropped and the voice bubble reset with
                // setData(1). The delete button hides itself either way.
                when (inputMode) {
                    0 -> {
                        binding?.answerEdit?.setText("")
                    }

                    1 -> {
                        setViewVisible(true, binding?.hintLabelText!!)
                        setViewVisible(true, binding?.typeText!!)
                        setViewVisible(true, voiceLayout)
                        voiceLayout.initView()
                        voiceRecord = null
                        binding?.voiceText?.setData(1)
                    }
                }
                setViewVisible(false, it)
            }
        }

        binding?.voiceLabelText?.let {
            viewOnClick(it) {
                // Voice mode is entered only from the permission callback, so the mode switch
                // never happens without RECORD_AUDIO.
                requestRecordPermission()
            }
        }

        binding?.typeText?.let {
            viewOnClick(it) {
                // Switches back to typing without clearing voiceRecord; a later switch to voice
                // again still starts a fresh recorder view.
                inputMode = 0
                setViewVisible(false, it)
                setViewVisible(true, binding?.voiceLabelText!!)
                setViewVisible(false, binding?.answerVoiceLayout!!)
                setViewVisible(true, binding?.answerEdit!!)
                setViewVisible(false, voiceLayout)

                KeyboardUtils.showSoftInput(binding?.answerEdit!!)
                val isVisible = binding?.answerEdit?.text?.isNotEmpty()!!
                setViewVisible(isVisible, binding?.deleteText!!)
                // Re-shows the length message because the watcher does not fire on a mode switch,
                // so an over-long answer typed earlier must still block submission.
                if ((binding?.answerEdit?.text?.length ?: 0) > 200) {
                    binding?.replyText?.text = getString(R.string.issue_a_max_length)
                    setViewVisible(true, binding?.replyText!!)
                }
            }
        }

        // Receives the finished recording; a null result is ignored. For a 12-second clip the
        // bubble shows 12" and the record becomes the voice answer.
        AudioRecordManager.instance.setVolumeComplete {
            it?.let {
                setViewVisible(true, binding?.voiceText!!)
                binding?.voiceText?.setData(it.duration)
                binding?.voiceText?.text = "${it.duration}\""
                setViewVisible(false, binding?.typeText!!)
                setViewVisible(true, binding?.deleteText!!)
                setViewVisible(false, binding?.hintLabelText!!)
                setViewVisible(false, binding?.replyText!!)
                voiceRecord = it
            }
        }
        // Frames cycled by animImage while a voice answer plays.
        binding?.animImage?.setDrawableIds(
            arrayOf(
                com.project.componentlibrary.R.mipmap.ic_voice_v_1,
                com.project.componentlibrary.R.mipmap.ic_voice_v_2,
                com.project.componentlibrary.R.mipmap.ic_voice_v_3
            )
        )
        binding?.voiceText?.let {
            viewOnClick(it) {
                // Tapping the bubble toggles playback of the current recording: a playing file is
                // stopped, otherwise playback starts.
                voiceRecord?.filePath?.let {
                    val playing = VoicePlayerManager.vPlayer.isPlayIng(it)
                    Logger2.e("aabb", "isPlaying...$playing")
                    if (playing) {
                        VoicePlayerManager.vPlayer.stopPlay()
                        Logger2.e("aabb", "msg 停止，。。。")
                    } else {
                        // The play-state callback is marshalled to the UI thread before the
                        // animation is started or stopped, since it may arrive on another thread.
                        VoicePlayerManager.vPlayer.startPlay(it) { playStart, _, _ ->
                            runOnUiThread {
                                if (playStart) {
                                    binding?.animImage?.startAnim()
                                } else {
                                    binding?.animImage?.stopAnim()
                                }
                                Logger2.e("aaa", "msg... 回调  $playStart")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun bindView(view: View): IssueFragmentMakeBinding? {
        return IssueFragmentMakeBinding.bind(view)
    }

    /**
     * Created on first use, so it needs an attached context at that point.
     */
    private val msgDialog: ShowTipDialog by lazy {
        ShowTipDialog(requireContext())
    }

    private fun requestRecordPermission() {
        PermissionManager.permission(requireActivity(), object : PermissionManager.PermissionCallback {
            // Sets inputMode to 1 before showing the recorder, hides the text field and keyboard
            // and clears any reply error, so a leftover text-length error does not block a voice
            // submit.
            override fun onGranted() {
                inputMode = 1
                setViewVisible(false, binding?.replyText!!)
                setViewVisible(false, binding?.voiceLabelText!!)
                setViewVisible(true, binding?.typeText!!)
                setViewVisible(true, binding?.answerVoiceLayout!!)
                setViewVisible(false, binding?.answerEdit!!)
                setViewVisible(true, voiceLayout)
                voiceLayout.initView()
                setViewVisible(false, binding?.deleteText!!)
                setViewVisible(true, binding?.hintLabelText!!)
                KeyboardUtils.hideSoftInput(binding?.answerEdit!!)
            }

            override fun onDenied() {
                toast(com.project.commonlibrary.R.string.get_permission_error)
            }
        }, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Runs in the fragment's own coroutine scope, which onDestroy cancels, and passes
     * handlerSaveQa as the presenter's result callback.
     */
    private fun saveQa(question: String, answer: String, answerType: Int, duration: String?) {
        launch {
            presenter?.saveQa(question, answer, answerType, duration, this@IssueMakeFragment::handlerSaveQa)
        }
    }

    /**
     * -1 means a network or upload failure. 5053 is shown under the question field. Any other code
     * counts as success only when a model is present: the model is put under "qaModel" and the
     * activity finishes with result 1001.
     */
    fun handlerSaveQa(errorCode: Int?, dModel: QaModel?) {
        when (errorCode) {
            -1 -> {
                ToastHelper.showNetMsg(context, getString(com.project.commonlibrary.R.string.network_error))
            }

            5053 -> {
                binding?.questionText?.text = getString(R.string.issue_exit_q)
                binding?.questionText?.visibility = View.VISIBLE
            }

            else -> {
                if (dModel != null) {
                    ToastHelper.showNetMsg(context, getString(R.string.issue_success))
                    val intent = Intent()
                    intent.putExtra("qaModel", dModel)
                    activity?.setResult(1001, intent)
                    activity?.finish()
                }
            }
        }
    }

    private fun setData() {
        setTitle(getString(R.string.issue_title))
        binding?.backImage?.let {
            viewOnClick(it) {
                KeyboardUtils.hideSoftInput(binding?.questionEdit!!)
                activity?.onBackPressed()
            }
        }
        // A failed cast here throws, so the binding's voiceLayout view must be an
        // IssueVoiceLayout.
        voiceLayout = binding?.voiceLayout as IssueVoiceLayout
    }

    private fun setViewVisible(isVisible: Boolean, view: View) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * For voice answers the file is uploaded first and its URL becomes the answer text, sent with
     * answerType 1 and the duration as a string; text answers go straight to saveQa with no
     * duration.
     */
    private fun upLoadData(question: String, answer: String) {
        if (inputMode == 1) {
            val instances = UpLoadFileManager.INSTANCES
            // Safe only because submission requires a non-null voiceRecord in voice mode, and
            // nothing clears it between the dialog opening and its click.
            voiceRecord!!.let {
                val filePath = it.filePath
                val duration = it.duration
                val keyName = instances.getFileNameByPath(filePath)
                // The key is built from the "qa" prefix, the user id and the file name taken from
                // the local path, and the final URL is built from that key.
                val key = instances.getKey("qa", uId, keyName)
                Logger2.e("msg.... filePath... $key ")
                launch {
                    val model = instances.getQIUNIUToken()
                    // Both token and host are required; if either is empty the upload is skipped
                    // and handled as a network error.
                    if (!TextUtils.isEmpty(model.data?.token) && !TextUtils.isEmpty(model.data?.host)) {
                        instances.upLoadFile(key, filePath, model.data?.token) { s: String?, b: Boolean ->
                            if (b) {
                                val url = instances.getUrl(key, model.data?.host)
                                saveQa(question, url, inputMode, duration.toString())
                            } else {
                                handlerSaveQa(-1, null)
                                Logger2.e("msg", "result error   $s")
                            }
                        }
                    } else {
                        Logger2.e("msg", "error")
                        handlerSaveQa(-1, null)
                    }
                }
            }
            // The early return keeps the voice branch from also saving the text answer.
            return
        }
        saveQa(question, answer, inputMode, null)
    }
    override fun onDestroy() {
        // Cancels pending save coroutines and replaces the recording callback, which would
        // otherwise keep referencing this fragment's views.
        this.cancel()
        AudioRecordManager.instance.setVolumeComplete {}
        super.onDestroy()
    }
}
