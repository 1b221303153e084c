/*
 * Binds chat rows of view type 1 in a BaseItemProvider list, showing two fixed avatars, the
 * formatted time, the question, and an answer built by DocumentManager that is cut to three lines.
 * When the question mentions "word" or "文档", a document card is inflated on demand and shows the
 * derived title plus ".docx". Each child tap rebuilds the answer and title from the row's data,
 * then opens a detail dialog, opens or generates a Word file, copies, shares, or converts. File
 * work runs in a main-thread coroutine scope. The filePath field is shared state and must be
 * written before openWordPage reads it.
 */
package com.project.chatmodule.adapterprovider

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.chatmodule.R
import com.project.chatmodule.manager.DocumentManager
import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.ui.dialog.ChatTextDialog
import com.project.commonlibrary.loadpw.LoadingDialog
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.CoroutineConfig
import app.util2.ImageSaver
import app.util2.LoadingDialogManager
import app.util2.TimeFormatter

class TextItemProvider : BaseItemProvider<ChatModel.ChatsBean>(), LoadMoreModule {
    private var chatDialog: ChatTextDialog? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * The click branches that launch work return without acting when this scope is null.
     */
    private var scope: CoroutineScope? = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the path last computed by a word or convert tap, and openWordPage passes it on as the
     * route's filePath.
     */
    var filePath: String = ""

    init {
        // Only the views registered here reach onChildClick.
        addChildClickViewIds(
            R.id.text2_answer, R.id.text2_word, R.id.text2_copy,
            R.id.text2_share, R.id.text2_convert
        )
    }

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.chat_conversation_two

    override fun convert(helper: BaseViewHolder, item: ChatModel.ChatsBean) {
        val avatar = helper.getView<ImageView>(R.id.avatar)
        ImageSaver.setImageByBitmap(avatar, R.mipmap.ic_sex_man)
        val answerAvatar = helper.getView<ImageView>(R.id.answerAvatar)
        ImageSaver.setImageByBitmap(answerAvatar, R.mipmap.ic_default_portrait)

        helper.setText(R.id.text2_time, TimeFormatter.formatTime(context, item.createdTime))
        helper.setText(R.id.text2_ask, item.ask)
        // 回答
        val answer = DocumentManager.append(item)
        val answerTV = helper.getView<TextView>(R.id.text2_answer)
        // The row shows only a three-line preview, and tapping text2_answer opens the full text in
        // the dialog.
        answerTV.maxLines = 3
        answerTV.text = answer
        val answerAnim = helper.getView<TextView>(R.id.answering)
        // The answering indicator is hidden on every bind of this provider.
        answerAnim.visibility = View.GONE

        // word显示与否
        val word =
            item.ask.lowercase(Locale.ROOT).contains("word") || item.ask.contains("文档")

        bindWordView(helper, item, answer, word)

    }

    override fun onChildClick(holder: BaseViewHolder, view: View,
                              data: ChatModel.ChatsBean, position: Int) {
        super.onChildClick(holder, view, data, position)
        val answer = DocumentManager.append(data)
        val title = DocumentManager.getTitle(answer)
        LogUtils.d("标题: $title ")
        when (view.id) {
            R.id.text2_answer -> {
                // getChatDialog returns the same lazily created dialog on both calls.
                getChatDialog()?.setData(title, answer, data.uniqueId)
                getChatDialog()?.show()
            }

            R.id.text2_word -> {
                // this row's file: made once, then opened as it is
                filePath = DocumentManager.filePath(view.context, data.uniqueId, title)
                if (File(filePath).exists()) {
                    openWordPage(title, answer)
                } else {
                    val scope = scope ?: return
                    scope.launch(CoroutineConfig.exceptionHandler) {
                        LoadingDialogManager.show(view.context)
                        // The path is computed again inside the coroutine with the same arguments
                        // as before the existence check.
                        filePath = DocumentManager.filePath(view.context, data.uniqueId, title)
                        // A null result counts as failure and gives a toast, while a non-null
                        // result opens the viewer. The one-second delay keeps the loading dialog
                        // up for at least that long after conversion.
                        val word = DocumentManager.convert2Word(answer, title, filePath)
                        delay(1000)
                        LoadingDialogManager.dismiss()
                        if (word != null) {
                            openWordPage(title, answer)
                        } else {
                            Toast.makeText(context, "生成失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            R.id.text2_copy -> {
                DocumentManager.copy(view.context, answer)
                Toast.makeText(view.context, R.string.copy_success, Toast.LENGTH_SHORT).show()
            }

            // Share builds its path in a local value and leaves filePath as it is. A missing file
            // is written with saveWord instead of convert2Word, and the path is then shared
            // whatever saving returned.
            R.id.text2_share -> {
                val scope = scope ?: return
                scope.launch(CoroutineConfig.exceptionHandler) {
                    val path = DocumentManager.filePath(view.context, data.uniqueId, title)
                    val file = File(path)
                    if (file.exists()) {
                        shareFile(path)
                    } else {
                        getLoadingDialog(view.context)?.show()
                        DocumentManager.saveWord(answer, path)
                        delay(1000)
                        getLoadingDialog(view.context)?.dismiss()
                        shareFile(path)
                    }
                }
            }

            R.id.text2_convert -> {
                val scope = scope ?: return
                // Convert regenerates the file even if it already exists, and on success it
                // reveals the card on the tapped holder.
                scope.launch(CoroutineConfig.exceptionHandler) {
                    getLoadingDialog(view.context)?.show()
                    filePath = DocumentManager.filePath(view.context, data.uniqueId, title)
                    val word = DocumentManager.convert2Word(answer, title, filePath)
                    delay(1000)
                    getLoadingDialog(view.context)?.dismiss()
                    if (word != null) {
                        bindWordView(holder, data, answer, true)
                        Toast.makeText(context, "生成成功", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "生成失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun getChatDialog(): ChatTextDialog? {
        // The dialog is created on first use with the provider's context and reused afterwards.
        if (chatDialog == null) {
            chatDialog = ChatTextDialog(context)
        }
        return chatDialog
    }

    fun getLoadingDialog(context: Context): LoadingDialog? {
        // The context of the first caller is kept, so later calls ignore the context they pass.
        if (loadingDialog == null) loadingDialog = LoadingDialog(context)
        return loadingDialog
    }

    fun openWordPage(title: String, answer: String) {
        // The filePath field is read at call time, so callers set it first.
        ARouter.getInstance().build("/chat/ChatWordActivity")
            .withString("title", title)
            .withString("answer", answer)
            .withString("filePath", filePath)
            .navigation()
    }

    fun shareFile(path: String) {
        ARouter.getInstance().build("/chat/ChatFileShareActivity")
            .withString("filePath", path)
            .navigation()
    }

    /**
     * Called from convert with the keyword test and from the convert tap with true.
     */
    private fun bindWordView(helper: BaseViewHolder, data: ChatModel.ChatsBean,
                             answer: String, word: Boolean) {
        if (word) {
            val wordStub: ViewStub = helper.getView(R.id.text2_word)
            // inflated once per row; the card's taps go where the stub's would
            if (wordStub.parent != null) wordStub.inflate().setOnClickListener { wordStub.performClick() }
            wordStub.visibility = View.VISIBLE

            // 显示word文件名
            val title = DocumentManager.getTitle(answer)
            helper.setText(R.id.text2_word_title, "${title}.docx")
        } else {
            // Hides the card for questions without the keywords, looking it up by the stub's id.
            helper.getView<ViewStub>(R.id.text2_word).visibility = View.GONE
        }
    }
}
