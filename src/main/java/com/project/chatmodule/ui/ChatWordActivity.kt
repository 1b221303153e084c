/*
 * Shows a chat answer as editable document text stored under a path built from the uniqueId and
 * title extras, with undo/redo, copy, share and save. onCreate binds ChatWordViewModel to the
 * layout and resolves filePath. It fills content from that file or from the "answer" extra, then
 * hooks UndoRedoHelper to content. The layout-bound ClickProxy toggles the view model's edit flags
 * and writes the text back through DocumentManager on a MainScope cancelled in onDestroy. onCreate
 * ends with openFile, which passes a FileProvider uri to DocumentManager.look and finishes the
 * activity.
 */
package com.project.chatmodule.ui

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.project.chatmodule.R
import com.project.chatmodule.databinding.ActivityWordBinding
import com.project.chatmodule.manager.DocumentManager
import com.project.chatmodule.viewmodel.ChatWordViewModel
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.componentlibrary.base.CompBaseActivity
import com.project.thirdloginlib.concrete.SharingDialog
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.CoroutineConfig
import undo.UndoRedoHelper

@Route(path = "/chat/ChatWordActivity")
class ChatWordActivity : CompBaseActivity() {

    var binding: ActivityWordBinding? = null

    private var viewModel: ChatWordViewModel? = null

    private var title: String? = null

    private var uniqueId: String? = null

    /**
     * Stays "" unless both the title and uniqueId extras are present.
     */
    var filePath: String = ""

    private var sharingDialog: SharingDialog? = null

    private var editor: UndoRedoHelper? = null

    private val scope = MainScope()

    private val msgDialog: ShowTipDialog by lazy {
        ShowTipDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getActivityViewModelProvider(this).get(ChatWordViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_word)
        binding?.vm = viewModel
        binding?.click = ClickProxy()
        title = intent?.getStringExtra("title")
        uniqueId = intent?.getStringExtra("uniqueId")
        if (title != null && uniqueId != null) {
            filePath = DocumentManager.filePath(this, uniqueId!!, title!!)
        }
        // initEditor observes content, so a value set here, directly or later by the read
        // coroutine, reaches the undo helper once the observer is active.
        loadContent()
        initEditor()
        openFile()
    }

    private fun initEditor() {
        val edit = binding?.contentEdit
        // Each new content value becomes the helper's default text for undo and redo.
        editor = UndoRedoHelper(edit!!)
        viewModel?.content?.observe(this) {
            editor?.setDefaultText(it)
        }
    }

    private fun openFile() {
        // This reads a separate "filePath" extra, not the field built in onCreate; if the extra is
        // absent, the !! throws.
        val filePath = intent.getStringExtra("filePath")
        val file = File(filePath!!)
        // The authority is the package name plus ".provider" and must match a provider this app
        // declares.
        val dir = FileProvider.getUriForFile(this, packageName + ".provider", file)
        DocumentManager.look(this, dir)
        finish()
    }

    /**
     * 点击事件
     */
    inner class ClickProxy {

        fun back() {
            finish()
        }

        fun copy() {
            // Copies the view model's content, not the live text in the edit field, so unsaved
            // edits are not copied.
            DocumentManager.copy(this@ChatWordActivity, viewModel?.content?.value!!)
            mToast(this@ChatWordActivity, R.string.copy_success)
        }

        fun edit() {
            viewModel?.showEditView?.set(false)
            viewModel?.showFinishView?.set(true)
            viewModel?.canEdit?.set(true)
        }

        fun finishEdit() {
            viewModel?.showEditView?.set(true)
            viewModel?.showFinishView?.set(false)
            viewModel?.canEdit?.set(false)
            // With no focused view the token is null and hideKeyboard returns at once.
            hideKeyboard(currentFocus?.windowToken)
            showSaveDialog()
        }

        fun recover() {
            editor?.redo()
        }

        fun rollback() {
            editor?.undo()
        }

        fun share() {
            // Built once and reused, so it keeps the title and filePath from its first use.
            if (sharingDialog == null) {
                sharingDialog = SharingDialog(title ?: "", filePath, this@ChatWordActivity)
            }
            sharingDialog?.show()
        }

        fun save() {
            // Errors go to CoroutineConfig.exceptionHandler; the toast appears only if saveWord
            // returns normally.
            scope.launch(CoroutineConfig.exceptionHandler) {
                val content = binding?.contentEdit?.text.toString()
                DocumentManager.saveWord(content, filePath)
                mToast(this@ChatWordActivity, R.string.save_text)
            }
        }
    }

    private fun hideKeyboard(token: IBinder?) {
        if (token == null) {
            return
        }
        val inputMethodManager =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * 获取当前word文件内容
     */
    private fun loadContent() {
        // An existing file is read asynchronously in scope; otherwise the "answer" extra is used
        // at once.
        val fileExists = File(filePath).exists()
        if (fileExists) {
            scope.launch(CoroutineConfig.exceptionHandler) {
                viewModel?.content?.value = DocumentManager.read(filePath)
            }
        } else {
            val content = intent.getStringExtra("answer")
            viewModel?.content?.value = content
        }
        // Starts read-only, with the edit control shown and the finish control hidden.
        viewModel?.canEdit?.set(false)
        viewModel?.showEditView?.set(true)
        viewModel?.showFinishView?.set(false)
    }

    private fun showSaveDialog() {
        msgDialog.setDialogStyle(
            getString(R.string.dialog_tip_title), getString(R.string.save_word_tip), false,
            rightBtn = getString(R.string.replace)
        )
        msgDialog.showDialog()
        // The callback gets true for the confirming button, which saves the field's current text
        // through the bound ClickProxy.
        msgDialog.setClickEvent {
            if (it) {
                binding?.click?.save()
            }
        }
    }

    override fun getResourceId(): Int {
        // The layout comes from DataBindingUtil.setContentView in onCreate, not from this id.
        return 0
    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    override fun lazyData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending read and save coroutines along with the activity.
        scope.cancel()
    }

    override fun onResume() {
        super.onResume()
        scope.launch {
            // On each resume, waits 100 ms and then scrolls the content field back to its top.
            delay(100)
            binding?.contentEdit?.scrollTo(0, 0)
        }
    }
}
