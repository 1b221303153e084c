/*
 * A chat input bar that combines a text field, an emoji panel supplied by the host, and a voice
 * recorder view. Clicks go to mode switches that keep two integers, inputMode and voiceMode, and
 * these decide whether the edit text or the voice view is shown and which icons appear. A finished
 * recording, delivered through the callback that initEvent registers, locks the bar into a
 * send-or-discard state until sendMessage or the discard dialog unlocks it. Child views are bound
 * in onFinishInflate, and the host must assign mainContent and mEmojiLayout before any layout
 * switch runs.
 */
package com.project.chatmodule.widget

import android.Manifest
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.project.chatmodule.R
import com.project.chatmodule.model.ChatMessageListModel.DataBean.InstantMessageBean
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.widget.EmojiInputFilter
import com.project.componentlibrary.audio.AudioRecordManager
import com.project.componentlibrary.audio.VoiceModel2
import app.permission2.PermissionRequester
import logging.Logger2
import toast.ToastHelper

/**
 * Serves as its own click listener and as the voice view's record listener, forwarding each record
 * callback to ivoiceListen after updating the voice view's label state.
 */
class ChatControlView : LinearLayout, View.OnClickListener, ChatVoiceView.VoiceRecordListener {

    private lateinit var voiceIcon: ImageView
    private lateinit var switchIcon: ImageView
    private lateinit var voiceView: ChatVoiceView
    private lateinit var contentEditText: EditText
    private lateinit var sendText: TextView
    private lateinit var repealIcon: ImageView
    /**
     * Its layout params are cast to LinearLayout.LayoutParams, so it must sit inside a
     * LinearLayout, and it must be assigned before any method below that resizes it.
     */
    lateinit var mainContent: ChatMainFrameLayout
    /**
     * When null, record callbacks only update the voice view's label.
     */
    var ivoiceListen: ChatVoiceView.VoiceRecordListener? = null
    /**
     * When null, showing or hiding the panel does nothing and isEmojiShow returns false.
     */
    var mEmojiLayout: ViewGroup? = null
    /**
     * Set by repealEditContent and repealEditVoice, passed along with the next send, and cleared
     * after sending or after a confirmed discard.
     */
    private var instantMessage: InstantMessageBean? = null
    /**
     * Receives the trimmed text, which may be empty when only a recording is sent, then the
     * pending recording and the message being re-edited.
     */
    var sendDataEvent: ((String, VoiceModel2?, InstantMessageBean?) -> Unit)? = null
    /**
     * Non-null while a finished recording waits to be sent; while it is set, closeView does
     * nothing and hasContent returns true.
     */
    private var voiceModel: VoiceModel2? = null
    private lateinit var showTipDialog: ShowTipDialog
    /**
     * When null, the voice toggle switches modes without requesting RECORD_AUDIO.
     */
    var rxPermissions: PermissionRequester? = null
    /**
     * 输入模式
     * 0: 表情布局 1: 键盘 2: 默认模式
     */
    private var inputMode: Int = 2
    /**
     * 语音模式
     * 1: 文字输入 2: 默认 3: 语音输入
     */
    private var voiceMode: Int = 2

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Acts only when isKeyboardShown reports true; it then hides the soft input through the edit
     * text's window token and clears the field's focus.
     */
    private fun hideKeyboard() {
        if (!isKeyboardShown()) {
            return
        }
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(contentEditText.windowToken, 0)
        contentEditText.clearFocus()
    }

    /**
     * 键盘状态不做检测，始终视为未显示
     */
    private fun isKeyboardShown(): Boolean {
        return false
    }

    /**
     * 修复 内容区域高度
     */
    private fun fixMainContentHeight() {
        // Pins the content area at its current pixel height with zero weight so that opening or
        // closing the panel does not resize it; it must run before the panel changes, and
        // delayRestoreMainContent undoes it.
        val layoutParams: LayoutParams = mainContent.layoutParams as LayoutParams
        layoutParams.height = mainContent.height
        layoutParams.weight = 0.0f
    }

    /**
     * Puts the bar into its post-recording state: the label reads complete, discard and send are
     * shown, and the switch and voice icons are hidden.
     */
    private fun lockRecordView() {
        Logger2.e("锁定录音控件    ")
        voiceView.stateText(VoiceTextState.COMPLETE)
        //显示视图
        setViewVisible(show = true, repealIcon)
        setViewVisible(show = false, switchIcon)
        setViewVisible(show = true, sendText)
        setViewVisible(show = false, voiceIcon)

        // The content height is frozen around the swap from keyboard to panel; otherwise the panel
        // is simply opened if it is closed.
        if (isKeyboardShown()) {//显示表情布局
            hideKeyboard()
            fixMainContentHeight()
            showEmojiLayout()
            delayRestoreMainContent()
        } else if (!isEmojiShow()) {
            showEmojiLayout()
        }
    }

    /**
     * RECORD_AUDIO is requested only when a requester exists; on grant the voice mode toggles, and
     * on denial a toast is shown and the mode stays unchanged.
     */
    private fun requestRecordPermission() {
        if (rxPermissions!=null) {
            rxPermissions?.request(Manifest.permission.RECORD_AUDIO)
                ?.subscribe {
                    if (it) {
                        switchInputMode()
                    } else {
                        ToastHelper.showMsg(context, R.string.get_permission_error)
                    }
                }
        } else {
            switchInputMode()
        }
    }

    /**
     * Sends when the trimmed text is non-empty or a recording is pending; for example, "   " with
     * no recording returns without firing the event.
     */
    private fun sendMessage() {
        val contentStr = contentEditText.text.toString().trim()
        if (contentStr.isEmpty() && voiceModel == null) {
            return
        }
        // Fires before anything is cleared, because the event needs the current recording and the
        // message being re-edited.
        sendDataEvent?.invoke(contentStr, voiceModel, instantMessage)
        // Runs only when a recording was sent; unlocking sets voiceModel to null, so the next send
        // cannot deliver the same recording again.
        voiceModel?.let { unlockRecordView() }

        contentEditText.setText("")
        instantMessage = null
        inputMode = 2
    }

    private fun requestLayoutEmoji() {
        mEmojiLayout?.requestLayout()
    }

    private fun hideEmojiLayout() {
        mEmojiLayout?.visibility = View.GONE
    }

    /**
     * A layout request follows the visibility change so that the panel gets measured right away.
     */
    private fun showEmojiLayout() {
        mEmojiLayout?.visibility = View.VISIBLE
        requestLayoutEmoji()
    }

    private fun setViewVisible(show: Boolean, view: View) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Swaps between the emoji panel and the keyboard, always leaving voice mode for the default
     * and showing the edit text instead of the voice view.
     */
    private fun switchKeyboardInput() {
        if (voiceMode == 1) {
            fixMainContentHeight()
            hideKeyboard()
            delayRestoreMainContent()
        }
        voiceIcon.setImageResource(R.mipmap.chat_voice)
        voiceMode = 2
        // A default mode is counted as keyboard mode when the keyboard is reported shown, so the
        // next branch swaps it for the panel.
        if (inputMode == 2 && isKeyboardShown()) {
            inputMode = 1
        }

        // Trace: after a tap on the field (inputMode 1), a press opens the panel and sets 0; a
        // second press hides the panel, asks for the soft input and sets 1.
        when (inputMode) {
            0 -> {
                if (isEmojiShow()) {//当前是显示表情界面
                    fixMainContentHeight()
                    hideEmojiLayout()
                    delayRestoreMainContent()
                    //显示文字输入界面
                    showSoftInput()
                    setImageIcon(true)
                } else if (!isKeyboardShown()) {
                    showSoftInput()
                }
                inputMode = 1
            }

            1, 2 -> {
                if (isKeyboardShown()) {//显示表情布局
                    hideKeyboard()
                    fixMainContentHeight()
                    showEmojiLayout()
                    delayRestoreMainContent()
                    setImageIcon(false)
                } else {
                    setImageIcon(false)
                    showEmojiLayout()
                }
                inputMode = 0
            }

            else -> inputMode = 2
        }
        //隐藏语音控件
        setViewVisible(false, voiceView)
        setViewVisible(true, contentEditText)
    }

    /**
     * Closes the panel, resets inputMode to 2, and then cycles voiceMode: 1 or 2 becomes 3
     * (voice), and 3 becomes 1 with the soft input requested.
     */
    private fun switchInputMode() {
        Logger2.e("switchEorIEvent    $voiceMode   $inputMode   ${isKeyboardShown()}")
        //隐藏键盘 和 表情布局
        if (isEmojiShow()) {
            hideEmojiLayout()
        } else if (isKeyboardShown()) hideKeyboard()
        setImageIcon(true)
        inputMode = 2
        voiceMode = when (voiceMode) {
            1 -> {
                voiceIcon.setImageResource(R.mipmap.chat_type)
                if (isKeyboardShown()) {
                    hideKeyboard()
                    setImageIcon(true)
                }
                3
            }

            2 -> {
                voiceIcon.setImageResource(R.mipmap.chat_type)
                3
            }

            3 -> {
                showSoftInput()
                voiceIcon.setImageResource(R.mipmap.chat_voice)
                1
            }

            else -> 2
        }

        // Exactly one of the edit text and the voice view ends up visible, and the voice view is
        // the one shown only in mode 3.
        setViewVisible(voiceMode != 3, contentEditText)
        setViewVisible(voiceMode == 3, voiceView)
    }

    /**
     * true shows the emoji icon while the panel is closed; false shows the typing icon while the
     * panel is open.
     */
    private fun setImageIcon(showEmoji: Boolean) {
        val resId = if (showEmoji) {
            R.mipmap.chat_emoji
        } else {
            R.mipmap.chat_type
        }
        switchIcon.setImageResource(resId)
    }

    /**
     * Drops the pending recording, restores the normal icons and closes the panel; the send button
     * stays visible when the field still holds text, so that text can still be sent.
     */
    private fun unlockRecordView() {
        Logger2.e("解锁 录音控件    ")
        voiceModel = null
        voiceView.stateText(VoiceTextState.DEFAULT)
        setViewVisible(show = false, repealIcon)
        setViewVisible(show = true, switchIcon)
        setViewVisible(show = true, voiceIcon)
        hideEmojiLayout()
        if (contentEditText.text.isNullOrEmpty()) setViewVisible(show = false, sendText)
    }

    /**
     * 恢复内容区域布局高度
     */
    private fun delayRestoreMainContent() {
        // Posted 200 ms later on the edit text so the keyboard or panel change settles first; a
        // height of 0 with weight 1 lets the content area fill the remaining space again.
        contentEditText.postDelayed({
            val layoutParams: LayoutParams = mainContent.layoutParams as LayoutParams
            layoutParams.height = 0
            layoutParams.weight = 1.0f
            mainContent.requestLayout()
        }, 200)
    }

    override fun cancelRecord() {
        voiceView.stateText(VoiceTextState.DEFAULT)
        ivoiceListen?.cancelRecord()
    }

    /**
     * Keeps a locked bar as it is; otherwise it closes the panel if it is open, or else the
     * keyboard, and resets the modes it touches.
     */
    fun closeView() {
        if (voiceModel != null) return
        Logger2.e("msg", "initEvent...." + isKeyboardShown() + "  emoji... " + isEmojiShow())
        when {
            isEmojiShow() -> {
                hideEmojiLayout()
                setImageIcon(true)
                inputMode = 2
            }

            isKeyboardShown() -> {
                voiceMode = 2
                inputMode = 2
                hideKeyboard()
                voiceIcon.setImageResource(R.mipmap.chat_voice)
            }

            else -> return
        }
    }

    /**
     * Applies the same test sendMessage uses to decide whether anything can be sent.
     */
    fun hasContent(): Boolean {
        val contentStr = contentEditText.text.toString().trim()
        return contentStr.isNotEmpty() || voiceModel != null
    }

    /**
     * Registers the completion callback with the shared AudioRecordManager and must be called
     * before recording; a null result unlocks the bar and a recording locks it.
     */
    fun initEvent() {
        AudioRecordManager.getInstance().setVolumeComplete {
            Logger2.e("录音回调： $it")
            voiceModel = it
            if (it == null) {
                unlockRecordView()
            } else {
                lockRecordView()
            }
        }
    }

    fun isEmojiShow(): Boolean {
        return mEmojiLayout != null && (mEmojiLayout?.visibility == View.VISIBLE)
    }

    override fun onClick(v: View) {
        when {
            v.id == R.id.chatVoiceIv -> {
                requestRecordPermission()
            }

            v.id == R.id.chatSwitchEOrIIv -> {//切换输入方式
                switchKeyboardInput()
            }

            v.id == R.id.chatSendTv -> {//发送消息
                sendMessage()
            }

            // Discarding asks for confirmation, and only a confirmed dialog drops the recording
            // and the message being re-edited.
            v.id == R.id.chatRepealIv -> {
                showTipDialog.showDialog()
                showTipDialog.setClickEvent {
                    if (it) {
                        unlockRecordView()
                        instantMessage = null
                    }
                }
            }

        }
    }

    /**
     * The six child ids must exist in the inflated layout, because each lateinit field is filled
     * from findViewById here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        showTipDialog = ShowTipDialog(context)
        showTipDialog.setDialogStyle(
            resources.getString(R.string.dialog_tip_title), resources.getString(
                R.string.Message_confirm_cancellation
            )
        )
        showTipDialog.setCancel(true)
        voiceIcon = findViewById(R.id.chatVoiceIv)
        contentEditText = findViewById(R.id.chatContentEt)
        voiceView = findViewById(R.id.chatVoiceVv)
        switchIcon = findViewById(R.id.chatSwitchEOrIIv)
        sendText = findViewById(R.id.chatSendTv)
        repealIcon = findViewById(R.id.chatRepealIv)


        voiceIcon.setOnClickListener(this)
        switchIcon.setOnClickListener(this)
        sendText.setOnClickListener(this)
        repealIcon.setOnClickListener(this)
        voiceView.iVoice = this

        // Assigning this array replaces any filters set in XML, leaving the emoji filter and a
        // 200-character cap.
        contentEditText.filters = arrayOf(
            EmojiInputFilter(),
            InputFilter.LengthFilter(200)
        )
        contentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The send button follows the text length, so it shows after one character and hides
            // when the field is emptied.
            override fun afterTextChanged(s: Editable?) {
                setViewVisible((s?.length ?: 0) > 0, sendText)
            }
        })
        // Returns false so that the EditText still handles the touch itself; on release the panel
        // closes with the height frozen, and the bar is marked as keyboard mode.
        contentEditText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (isEmojiShow()) {
                    fixMainContentHeight()
                    hideEmojiLayout()
                    delayRestoreMainContent()
                }
                inputMode = 1
                setImageIcon(true)
            }
            false
        }
    }

    /**
     * Shows the move-to-cancel label before notifying the listener.
     */
    override fun pauseRecord() {
        voiceView.stateText(VoiceTextState.MOVE_CANCEL)
        ivoiceListen?.pauseRecord()
    }

    /**
     * Loads earlier text for editing with the cursor at the end, restores the text layout and
     * opens the panel; inputMode 0 makes the next switch press bring up the keyboard.
     */
    fun repealEditContent(content: String, chatModel: InstantMessageBean) {
        instantMessage = chatModel
        contentEditText.setText(content)
        contentEditText.setSelection(content.length)

        setViewVisible(show = false, repealIcon)
        setViewVisible(show = true, switchIcon)
        setViewVisible(show = true, voiceIcon)
        setViewVisible(false, voiceView)
        setViewVisible(true, contentEditText)

        setImageIcon(false)
        Logger2.e("文本 repealEditContent... $inputMode")

        if (isKeyboardShown()) {//显示表情布局
            hideKeyboard()
            fixMainContentHeight()
            showEmojiLayout()
            delayRestoreMainContent()
        } else if (!isEmojiShow()) {
            showEmojiLayout()
        }

        inputMode = 0
    }

    /**
     * Restores an earlier recording and locks the bar as if the recording had just finished, so
     * that send delivers it together with chatModel.
     */
    fun repealEditVoice(vModel: VoiceModel2, chatModel: InstantMessageBean) {
        instantMessage = chatModel
        voiceModel = vModel
        setViewVisible(show = true, voiceView)
        setViewVisible(show = false, contentEditText)
        Logger2.e("语音 repealEditVoice... $inputMode")
        lockRecordView()
        inputMode = 0
    }

    /**
     * Resets both modes and both icons, closes the keyboard and the panel, and leaves the
     * visibility of the voice view and the edit text unchanged.
     */
    fun resetView() {
        inputMode = 2
        voiceMode = 2
        hideKeyboard()
        hideEmojiLayout()
        setImageIcon(true)
        voiceIcon.setImageResource(R.mipmap.chat_voice)
    }

    override fun resumeRecord() {
        voiceView.stateText(VoiceTextState.VOICING)
        ivoiceListen?.resumeRecord()
    }

    /**
     * Runs 100 ms later so that pending layout passes finish first; it closes the panel, focuses
     * the field with the cursor at the end, and then requests the IME.
     */
    fun showSoftInput() {
        postDelayed({
            if (isEmojiShow()) hideEmojiLayout()
            contentEditText.requestFocus()
            contentEditText.isCursorVisible = true
            contentEditText.isFocusable = true
            contentEditText.isFocusableInTouchMode = true
            val text = contentEditText.text
            contentEditText.setSelection(text.length)
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(contentEditText, 0)
            Logger2.e("msg", ".... showSoftInput... ${text.length}")
        }, 100)
    }

    /**
     * Passed straight to the listener without changing the voice label.
     */
    override fun showVoiceLabel() {
        ivoiceListen?.showVoiceLabel()
        Logger2.e("msg", ".... showV   $ivoiceListen")
    }

    /**
     * Switches the label to the voicing state before notifying the listener.
     */
    override fun startRecord() {
        voiceView.stateText(VoiceTextState.VOICING)
        ivoiceListen?.startRecord()
    }

    /**
     * Marks the label complete; the recording itself arrives later through the callback that
     * initEvent registers.
     */
    override fun stopRecord() {
        voiceView.stateText(VoiceTextState.COMPLETE)
        ivoiceListen?.stopRecord()
    }
}
