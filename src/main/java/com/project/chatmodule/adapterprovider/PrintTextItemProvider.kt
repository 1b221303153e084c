/*
 * Renders a streamed chat answer row and types its text out one character at a time. convert binds
 * each row: an answer already printed shows its full text at once, while the row still printing is
 * kept in holder and driven by a coroutine that advances the shared TextPrint.index every 30 ms;
 * updateContent resumes that typing as new content arrives. Typing ends when the text ends with
 * ChatManager.END_TAG, after a 60-second wait, or through enforceStopPrint, and each of these
 * paths runs printFinishAction and cancelPrintJob. onChildClick serves the action buttons,
 * building or reusing a Word file through DocumentManager and opening routed screens with ARouter.
 */
package com.project.chatmodule.adapterprovider

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import android.widget.Toast
import app.util2.ImageSaver
import app.util2.LoadingDialogManager
import app.util2.TimeFormatter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.chatmodule.R
import com.project.chatmodule.manager.ChatManager
import com.project.chatmodule.manager.DocumentManager
import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.model.ChatModel.ChatsBean
import com.project.chatmodule.service.TextPrint
import com.project.chatmodule.ui.dialog.ChatTextDialog
import com.project.componentlibrary.widget.ChatVoiceItemTextView
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.CoroutineConfig

/**
 * 流文档模版
 */
class PrintTextItemProvider : BaseItemProvider<ChatModel.ChatsBean>(), LoadMoreModule {

    /**
     * Called with the Int from the text view's count callback while typing, and with -1 once
     * printing finishes.
     */
    var printFinishCallback: ((Int) -> Unit)? = null

    private var holder: BaseViewHolder? = null

    var scrollToBottom: (() -> Unit)? = null

    /**
     * True from the moment a typing coroutine starts until printFinishAction runs; isPrint exposes
     * it and enforceStopPrint depends on it.
     */
    private var printing = false

    private var printJob: Job? = null

    /**
     * Shared across rows and read by navigateToWordActivity, so it must be set for the clicked row
     * before that navigation runs.
     */
    private var filePath = ""

    init {
        // Registering these ids makes the base provider send their clicks to onChildClick.
        addChildClickViewIds(
            R.id.text2_answer,
            R.id.text2_word,
            R.id.text2_copy,
            R.id.text2_share,
            R.id.text2_convert
        )
    }

    /**
     * The multi-type adapter matches this value against each item's type to pick this provider.
     */
    override val itemViewType: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.chat_conversation_two


    /**
     * Runs on the main dispatcher, so coroutines launched here can write to views directly.
     */
    private var scope: CoroutineScope? = CoroutineScope(Dispatchers.Main)

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: ChatsBean) {
        ImageSaver.setImageByBitmap(
            helper.getView(R.id.avatar),
            R.mipmap.ic_sex_man
        )
        ImageSaver.setImageByBitmap(
            helper.getView(R.id.answerAvatar),
            R.mipmap.ic_default_portrait
        )
        helper.setText(R.id.text2_time, TimeFormatter.formatTime(context, item.createdTime))
        helper.setText(R.id.text2_ask, item.ask)

        val content = DocumentManager.append(item)
        // Stops any typing coroutine from an earlier bind when a new print starts, since printJob
        // is one field shared by every item this provider binds.
        if (!item.isPrinted && item.isPrint) printJob?.cancel()


        if (item.isPrinted) {
            helper.getView<TextView>(R.id.answering).visibility = View.GONE
            helper.getView<ChatVoiceItemTextView>(R.id.text2_answer).apply {
                maxLines = Int.MAX_VALUE
                text = content
                // With no live typing job, the flag is cleared so isPrint does not stay true for a
                // row that is already complete.
                if (printJob?.isActive != true) printing = false
            }
        } else if (item.isPrint) {
            // Only the printing row is kept, so printFinishAction, inflateWordTitle and
            // updateContent act on it.
            holder = helper
            helper.getView<TextView>(R.id.answering).visibility = View.VISIBLE
            val tv = helper.getView<ChatVoiceItemTextView>(R.id.text2_answer).apply {
                maxLines = Int.MAX_VALUE
            }

            // Typing resumes from whatever TextPrint.index holds, because that counter is shared
            // with updateContent.
            printJob = scope?.launch {
                tv.addObserver()
                tv.count = {
                    printFinishCallback?.invoke(it)
                }
                printing = true
                if (content.isNotEmpty()) {
                    LogUtils.d("-----------index: ${TextPrint.index}   txt长度： ${content.length}")
                    while (TextPrint.index < content.length) {
                        delay(30)
                        // From index 0 with content "abc", the view shows "a", then "ab", then
                        // "abc" over about 90 ms, and the index ends at 3.
                        tv.text = content.take(TextPrint.index + 1)
                        TextPrint.index += 1
                    }
                    // Printing finishes only when the last character equals END_TAG; otherwise the
                    // job falls through to the wait below while updateContent streams more text.
                    if (content[content.length - 1].toString() == ChatManager.END_TAG) {
                        TextPrint.index = 0
                        printFinishAction()
                        inflateWordTitle(item, content)
                        // This cancels the job running this code, so the delay that follows throws
                        // a cancellation and the timeout branch is skipped.
                        cancelPrintJob()
                    }
                }
                // After 60000 ms, a row still marked as printing is finished anyway.
                delay(60 * 1000)
                if (printing) {
                    printFinishAction()
                    inflateWordTitle(item, content)
                    cancelPrintJob()
                }
            }
        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: ChatsBean, position: Int) {
        super.onChildClick(helper, view, data, position)
        // Content and title are rebuilt from the clicked row's data on every click rather than
        // cached.
        val content = DocumentManager.append(data)
        val title = DocumentManager.getTitle(content)
        when (view.id) {
            R.id.text2_answer -> {
                getDialog()?.setData(title, content, data.uniqueId)
                getDialog()?.show()
            }

            R.id.text2_word -> {
                // this row's file: made once, then opened as it is
                filePath = DocumentManager.filePath(view.context, data.uniqueId, title)
                // When no file exists yet, it is converted first and navigation waits until
                // conversion returns a path; a null path counts as failure.
                if (!File(filePath).exists()) {
                    scope?.launch(CoroutineConfig.exceptionHandler) {
                        LoadingDialogManager.show(view.context)
                        filePath = DocumentManager.filePath(view.context, data.uniqueId, title)
                        val path = DocumentManager.convert2Word(content, title, filePath)
                        // Keeps the loading dialog up for one more second after conversion
                        // returns.
                        delay(1000)
                        LoadingDialogManager.dismiss()
                        if (path != null) {
                            navigateToWordActivity(title, content)
                        } else {
                            Toast.makeText(context, "生成失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    navigateToWordActivity(title, content)
                }
            }

            R.id.text2_copy -> {
                DocumentManager.copy(view.context, content)
                Toast.makeText(view.context, R.string.copy_success, Toast.LENGTH_SHORT)
                    .show()
            }

            R.id.text2_share -> {
                // Uses a local path, not the filePath field; the file is saved with saveWord only
                // when it does not exist yet.
                scope?.launch(CoroutineConfig.exceptionHandler) {
                    val path = DocumentManager.filePath(view.context, data.uniqueId, title)
                    if (File(path).exists()) {
                        navigateToFileShare(path)
                    } else {
                        LoadingDialogManager.show(view.context)
                        DocumentManager.saveWord(content, path)
                        delay(1000)
                        LoadingDialogManager.dismiss()
                        navigateToFileShare(path)
                    }
                }
            }

            R.id.text2_convert -> {
                // Always regenerates the file, even if one exists, then adds the Word card to the
                // clicked row's holder instead of the saved printing row.
                scope?.launch(CoroutineConfig.exceptionHandler) {
                    LoadingDialogManager.show(view.context)
                    filePath = DocumentManager.filePath(view.context, data.uniqueId, title)
                    val path = DocumentManager.convert2Word(content, title, filePath)
                    delay(1000)
                    LoadingDialogManager.dismiss()
                    if (path != null) {
                        inflateWordTitle(data, content, helper)
                        Toast.makeText(context, "生成成功", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "生成失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun cancelPrintJob() {
        printJob?.cancel()
        // Clearing the reference makes later isActive checks in convert see no job.
        printJob = null
    }

    private var dialog: ChatTextDialog? = null

    /**
     * One dialog is created lazily and reused for every row; setData is called before each show.
     */
    private fun getDialog(): ChatTextDialog? {
        if (dialog == null) {
            dialog = ChatTextDialog(context)
        }
        return dialog
    }

    private fun navigateToWordActivity(title: String, answer: String) {
        ARouter.getInstance()
            .build("/chat/ChatWordActivity")
            .withString("title", title)
            .withString("answer", answer)
            .withString("filePath", filePath)
            .navigation()
    }

    private fun navigateToFileShare(path: String) {
        ARouter.getInstance()
            .build("/chat/ChatFileShareActivity")
            .withString("filePath", path)
            .navigation()
    }

    /**
     * Targets the saved printing row, for use by the typing paths.
     */
    private fun inflateWordTitle(bean: ChatsBean, content: String) = inflateWordTitle(bean, content, holder)

    private fun inflateWordTitle(bean: ChatsBean, content: String, target: BaseViewHolder?) {
        // Only asks that contain "word" in any letter case, or 文档, get the Word card.
        if (bean.ask.lowercase().contains("word") || bean.ask.contains("文档")) {
            val wordStub = target?.getView<View>(R.id.text2_word) as ViewStub
            // inflated once per row; the card's taps go where the stub's would
            if (wordStub.parent != null) wordStub.inflate().setOnClickListener { wordStub.performClick() }
            val title = DocumentManager.getTitle(content)
            // A title of "Report" is shown as "Report.docx".
            target?.setText(R.id.text2_word_title, "$title.docx")
        }
    }

    /**
     * Does nothing unless typing is under way.
     */
    fun enforceStopPrint() {
        if (printing) {
            TextPrint.setIndexValue()
            printFinishAction()
            cancelPrintJob()
        }
    }

    val isPrint: Boolean
        get() = printing

    /**
     * Clears the printing flag, detaches the observer, hides the answering indicator on the saved
     * row, resets TextPrint after 50 ms, and reports -1 through printFinishCallback.
     */
    private val printFinishAction: () -> Unit? = {
        printing = false
        holder?.getView<ChatVoiceItemTextView>(R.id.text2_answer)?.removeObserver()
        holder?.getView<TextView>(R.id.answering)?.visibility = View.GONE
        scope?.launch {
            delay(50)
            TextPrint.resetIndexValue()
        }
        LogUtils.d("========================打印完成============================")
        printFinishCallback?.invoke(-1)
    }

    /**
     * Continues typing on the saved holder from the current TextPrint.index; for example, with 10
     * characters already shown and new content of length 15, five more appear over about 150 ms.
     */
    fun updateContent(chatsBean: ChatsBean) {
        scope?.launch {
            val content = DocumentManager.append(chatsBean)
            val tv = holder?.getView<TextView>(R.id.text2_answer)
            // If no row is currently printing, holder is null and the new content is not drawn.
            if (tv != null) {
                if (content.isNotEmpty()) {
                    LogUtils.d("-----------index: ${TextPrint.index}   txt长度： ${content.length}")
                    while (TextPrint.index < content.length) {
                        delay(30)
                        tv.text = content.take(TextPrint.index + 1)
                        TextPrint.index += 1
                    }
                    if (content[content.length - 1].toString() == ChatManager.END_TAG) {
                        TextPrint.index = 0
                        printFinishAction()
                        inflateWordTitle(chatsBean, content)
                        // Cancels the typing job started in convert; this coroutine itself is not
                        // tracked.
                        cancelPrintJob()
                    }
                }
            }
        }
    }
}
