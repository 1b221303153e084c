/*
 * A chat input bar that inflates chat_control_view, filters typed text and passes it to the send
 * callback together with the current voice data and quoted message. A mask view covers the input
 * whenever a caller disables it. Tapping the mask shows the stored tip, and for the device-offline
 * tip it also runs enableClick. Both disable methods store the tip before changing the mask, so
 * the mask's click handler reads the latest tip.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import app.clicklimit.viewOnClick
import com.project.chatmodule.R
import com.project.chatmodule.databinding.ChatControlViewBinding
import com.project.chatmodule.model.ChatModel
import com.project.commonlibrary.widget.EmojiInputFilter
import com.project.componentlibrary.audio.VoiceModel2

class ChatControlView2 : FrameLayout {

    /**
     * Set once in each constructor from the freshly inflated layout, before initView attaches
     * listeners to it.
     */
    private val binding: ChatControlViewBinding?

    private var tip = ""

    /**
     * Reset to 2 after every successful send.
     */
    private var inputState = 2

    private var audioInfo: VoiceModel2? = null
    private var selectedChat: ChatModel.ChatsBean? = null

    /**
     * Called with the trimmed text, the voice data (null when there is none) and the quoted
     * message (null when none is selected).
     */
    var send: ((sendContent: String, vmIfSendVoiceMsg: VoiceModel2? , selectedChat: ChatModel.ChatsBean?) -> Unit)? = null

    var enableClick: (() -> Unit)? = null

    /**
     * Clamps a state to known values: getVoiceState keeps 1, 2 and 3 and maps anything else, e.g.
     * 0 or 5, to 2; getEmojiState keeps 0 and 1 and maps anything else to 2.
     */
    companion object ChatInputStateHelper {
        fun getVoiceState(currentState: Int): Int {
            return when (currentState) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> 2
            }
        }

        fun getEmojiState(currentState: Int): Int {
            return when (currentState) {
                0 -> 0
                1 -> 1
                else -> 2
            }
        }
    }

    constructor(context: Context) : super(context){
        binding = ChatControlViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.chat_control_view, this))
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        binding = ChatControlViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.chat_control_view, this))
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        binding = ChatControlViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.chat_control_view, this))
        initView()
    }

    private fun initView(){
        binding?.sendTextView?.viewOnClick {
            sendText()
        }
        // Emoji input is filtered out and text is capped at 200 characters.
        binding?.contentEditText?.filters = arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(200))

        binding?.maskView?.viewOnClick {
            if (tip == context.getString(R.string.device_offline)){
                enableClick?.invoke()
            }
            Toast.makeText(context, tip, Toast.LENGTH_SHORT).show()
        }
    }

    private fun sendText(){
        val msgContent = binding?.contentEditText?.text.toString().trim()
        // Whitespace-only text with no voice data sends nothing, e.g. "  " trims to empty and
        // returns here without clearing anything.
        if (msgContent.isEmpty() && audioInfo == null){
            return
        }
        send?.invoke(msgContent, audioInfo, selectedChat)
        binding?.contentEditText?.setText("")
        // 发送完消息后，重置选中的引用消息
        selectedChat = null
        inputState = 2
    }

    /**
     * Disabling shows the mask with a translucent fill; setInputEditTextStatus differs only in
     * making the mask transparent.
     */
    fun disableInputEditText(enable: Boolean, tip: String) {
        this.tip = tip
        if (enable) binding?.maskView?.visibility = View.GONE
        else {
            binding?.maskView?.visibility = View.VISIBLE
            binding?.maskView?.setBackgroundResource(R.color.color_99fbfbfb)
        }
    }

    fun setInputEditTextStatus(enable: Boolean, tip: String) {
        this.tip = tip
        if (enable) binding?.maskView?.visibility = View.GONE
        else {
            binding?.maskView?.visibility = View.VISIBLE
            binding?.maskView?.setBackgroundColor(0) // 透明色
        }
    }
}
