/*
 * Shows one question-and-answer item in a centred dialog, with the user's avatar or a default
 * image based on gender. Callers set qaModel, avatar and gender after getInstance and before the
 * dialog's activity is created. onCreateView inflates the binding, and onActivityCreated then
 * fills the views from those fields and styles the window. For voice answers, tapping the answer
 * toggles playback through the shared voice player, and dismissing the dialog stops it.
 */
package com.project.issuemodule.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.clicklimit.viewOnClick
import com.project.ankolibrary.ak.runOnUiThread
import com.project.commonlibrary.R as CommonR
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.issuemodule.R
import com.project.issuemodule.databinding.IssueDialogFragmentBinding
import com.project.issuemodule.model.QaModel
import image.ImageLoader
import logging.Logger2
import app.util2.DensityUtils

class IssueCustomDialogFragment : DialogFragment() {

    companion object {
        fun getInstance(): IssueCustomDialogFragment = IssueCustomDialogFragment()
    }

    /**
     * Stays null until onCreateView inflates the layout, and every view access uses safe calls.
     */
    internal var binding: IssueDialogFragmentBinding? = null
    var qaModel: QaModel? = null
    var avatar: String? = null
    /**
     * The default of 2 shows the woman image when no avatar is given. Values other than 1 or 2
     * leave the image unset.
     */
    var gender: Int = 2

    private fun initData() {
        // A null or empty avatar falls back to the gender image; anything else is passed to
        // ImageLoader as the image source.
        if (TextUtils.isEmpty(avatar)) {
            when (gender) {
                1 -> {
                    binding?.issueFgUserDIv?.setImageResource(CommonR.mipmap.ic_sex_man)
                }
                2 -> {
                    binding?.issueFgUserDIv?.setImageResource(CommonR.mipmap.ic_sex_woman)
                }
            }
        } else {
            ImageLoader.loadImage(avatar, binding?.issueFgUserDIv)
        }
    }

    /** 设置Window属性 */
    private fun setupWindow() {
        val window = dialog?.window
        val attributes = window?.attributes
        window?.setWindowAnimations(CommonR.style.dialog_fragment_animation)
        window?.setBackgroundDrawable(
            ContextCompat.getDrawable(requireContext(), CommonR.drawable.dialog_bg_rectangle)
        )
        attributes?.gravity = Gravity.CENTER
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initData()

        qaModel?.apply {
            // For answerType 0, answer is shown as text with 15 dp padding. For 1, answer is
            // treated as an audio file path and duration as a count. Other values leave the answer
            // views untouched.
            when (answerType) {
                0 -> {
                    binding?.adapterHomeAskTv?.text = question
                    binding?.adapterHomeAnswerTv?.text = answer

                    val dp15 = DensityUtils.dip2px(context, 15f)
                    binding?.adapterHomeAnswerTv?.setPadding(dp15, dp15, dp15, dp15)
                }
                1 -> {
                    binding?.adapterHomeAskTv?.text = question
                    // For example, a duration of "12" is displayed as 12".
                    binding?.adapterHomeAnswerTv?.text = "$duration\""

                    // A null or empty duration passes 0 to setData; otherwise the text is parsed
                    // as an integer.
                    val position = if (!TextUtils.isEmpty(duration)) duration.toInt() else 0

                    binding?.adapterHomeAnswerTv?.setData(position)
                    binding?.issueFgAnimIv?.visibility = View.VISIBLE

                    binding?.adapterHomeAnswerTv?.viewOnClick {
                        val filePath = answer
                        Logger2.e("filePath... $filePath")
                        //停止当前播放的所有
                        if (filePath != null) {
                            // Each tap toggles playback. If this path is already playing, playback
                            // stops; otherwise playback starts and its callback drives the
                            // animation.
                            val playIng = VoicePlayerManager.vPlayer.isPlayIng(filePath)
                            Logger2.e("aabb", "isPlaying..." + playIng);
                            if (playIng) {
                                VoicePlayerManager.vPlayer.stopPlay();
                                Logger2.e("aabb", "msg 停止，。。。")
                            } else {
                                VoicePlayerManager.vPlayer.startPlay(filePath) { onStart, event, time ->
                                    runOnUiThread(this@IssueCustomDialogFragment) {
                                        binding?.apply {
                                            if (onStart)
                                                issueFgAnimIv?.startAnim()
                                            else
                                                issueFgAnimIv?.stopAnim()
                                        }
                                        Logger2.e("aaa", "msg... 回调  $onStart")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The window is styled at the end of setup, once the dialog exists. It is centred, wraps
        // its content, and uses the common animation and background.
        setupWindow()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = IssueDialogFragmentBinding.bind(inflater.inflate(R.layout.issue_dialog_fragment, container, false))

        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops whatever the shared player is playing, so audio started here does not continue
        // after the dialog closes.
        VoicePlayerManager.vPlayer.stopPlay()
    }
}
