/*
 * Opens a generated presentation for viewing. onCreate reads title, uniqueId, answer and filePath
 * from the intent. showLocalPpt then either reuses the file already at filePath, or builds it
 * through PptManager from the answer extra and saves it there. Once the file exists, it is passed
 * to PptManager.look as a content URI and the activity finishes. PptClickHandler is bound to the
 * layout and handles back, save and share. PptManager is closed on back, before viewing and on
 * destroy.
 */
package com.project.chatmodule.ui

import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.project.chatmodule.R
import com.project.chatmodule.databinding.ActivityPptBinding
import com.project.chatmodule.manager.PptManager
import com.project.chatmodule.viewmodel.ChatPptViewModel
import com.project.commonlibrary.loadpw.LoadingDialog
import com.project.componentlibrary.base.CompBaseActivity
import com.project.thirdloginlib.concrete.SharingDialog
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger2

@Route(path = "/chat/ChatPptActivity")
class ChatPptActivity : CompBaseActivity() {

    private var binding: ActivityPptBinding? = null
    private var viewModel: ChatPptViewModel? = null
    private var loadingDialog: LoadingDialog? = null
    private var sharingDialog: SharingDialog? = null

    private val scope = MainScope()

    private var title = ""
    private var uniqueId = ""
    private var answer = ""
    private var filePath = ""
    private fun showLocalPpt() {
        launch {
               val file = File(filePath)
                // Builds the file only when nothing is at filePath yet; an existing file skips the
                // copyImg, show and save steps.
                if (!file.exists()) {
                    val pptId = intent?.getStringExtra("answer")
                    loadingDialog?.show()
                    // Without an answer extra nothing is generated and the dialog is dismissed.
                    // The existence check below then fails, so the activity stays open without
                    // viewing anything.
                    pptId?.let {
                        PptManager.copyImg(this@ChatPptActivity)
                        PptManager.show(this@ChatPptActivity, pptId)
                        PptManager.save(filePath)
                    }

                    loadingDialog?.dismiss()
                    val fileSliceImg = File(filePath)
                    // Checks the path again because save may not have produced a file; only an
                    // existing file is opened.
                    if (fileSliceImg.exists())
                        openPptFile(filePath)

                } else {
                    openPptFile(filePath)
                }
        }
    }
    private fun openPptFile (filePath: String) {
        // PptManager is closed before the file is handed off, and viewFile then finishes this
        // activity.
        PptManager.close()
        viewFile(File(filePath))
    }
    private fun viewFile(path: File) {
        // Uses the same package-name-plus-".provider" authority as the share screen;
        // PptManager.look receives this URI, not the raw path.
        val uri = FileProvider.getUriForFile(this,
            this.packageName + ".provider", path)
        PptManager.look(this, uri)

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = getColor(R.color.white)
        viewModel = getActivityViewModelProvider(this)[ChatPptViewModel::class.java]

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ppt)
        binding?.vm = viewModel
        binding?.click = PptClickHandler()

        loadingDialog = LoadingDialog(this)
        // Each of these four extras is asserted non-null, so launching without any of them throws
        // here before anything is shown.
        title = intent.getStringExtra("title")!!
        uniqueId = intent.getStringExtra("uniqueId")!!
        answer = intent.getStringExtra("answer")!!
        filePath = intent.getStringExtra("filePath")!!
        showLocalPpt()

    }
    inner class PptClickHandler {

    fun pptBack() {
        finish()
        // finish only schedules the close, so PptManager.close still runs right after it in this
        // call.
        PptManager.close()
    }

    fun pptSave() {
        val file = File(filePath)
        // Saves only when no file is at filePath; the save_text toast is shown in both cases.
        if (file.exists()) {
            Logger2.e("已存在")
        } else {
            PptManager.save(filePath)
        }
        mToast(this@ChatPptActivity, getString(R.string.save_text))
    }

    fun pptShare() {
        // The dialog is created once with the current filePath and reused on later taps.
        if (sharingDialog == null) {
            sharingDialog = SharingDialog("", filePath, this@ChatPptActivity)
        }
        sharingDialog?.show()

    }
    }

    override fun getResourceId(): Int {
        return 0
    }


    override fun initData() {

    }

    override fun initEvent() {

    }

    override fun lazyData() {

    }

    override fun onDestroy() {
        // Cancels coroutines started in scope and releases PptManager before the base class tears
        // the activity down.
        scope.cancel()
        PptManager.close()
        super.onDestroy()
    }
}
