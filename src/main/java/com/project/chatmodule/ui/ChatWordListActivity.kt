/*
 * Shows the files found in the app's "word" and "ppt" directories as a vertical list. onCreate
 * binds the layout, attaches the adapter and the loading dialog, then starts loadLocalWordData.
 * That method reads both directories on the IO dispatcher inside a coroutine launched on this
 * activity's scope. If nothing is found it reveals the empty-state view; otherwise it sorts the
 * files with FileNameComparator and hands them to the adapter. onDestroy cancels the scope so a
 * pending load stops with the screen.
 */
package com.project.chatmodule.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicklimit.viewOnClick
import app.util2.FileUtils2
import com.alibaba.android.arouter.facade.annotation.Route
import com.project.chatmodule.R
import com.project.chatmodule.adapter.ChatWordListItemAdapter
import com.project.chatmodule.databinding.ActivityWordlistBinding
import com.project.commonlibrary.loadpw.LoadingDialog
import com.project.componentlibrary.base.CompBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 本地 word、ppt 文档列表界面
 */
@Route(path = "/chat/ChatWordListActivity")
class ChatWordListActivity : CompBaseActivity() {

    private var binding: ActivityWordlistBinding? = null
    private var adapter: ChatWordListItemAdapter? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * Returns 0 because the layout is set through data binding in onCreate.
     */
    override fun getResourceId(): Int {
       return 0
    }

    override fun initData() {
        setStatusBarTransparent(true)
    }

    override fun initEvent() {
    }

    override fun lazyData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@ChatWordListActivity, R.layout.activity_wordlist)

        binding?.recyclerView?.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        adapter = ChatWordListItemAdapter(R.layout.chat_word_list_item)
        binding?.recyclerView?.adapter = adapter

        binding?.backView?.viewOnClick { finish() }
        if (loadingDialog == null) loadingDialog = LoadingDialog(this@ChatWordListActivity)
        loadLocalWordData()
    }

    private fun loadLocalWordData() {
        val wordPath = FileUtils2.getFileDir(this@ChatWordListActivity, "word")
        val pptPath = FileUtils2.getFileDir(this@ChatWordListActivity, "ppt")
        launch {
            loadingDialog?.show()
            val appList = ArrayList<File>()
            withContext(Dispatchers.IO) {
                appList.addAll(FileUtils2.getDirAllFile(wordPath))
                appList.addAll(FileUtils2.getDirAllFile(pptPath))
            }
            // Keeps the dialog up an extra 300 ms after reading finishes, so even a fast scan
            // shows it briefly.
            delay(300)
            loadingDialog?.dismiss()
            if (appList.isEmpty()) {
                binding?.noDocumentsView?.visibility = View.VISIBLE
            } else {
                // Sorts by the name part before the first underscore; a single file needs no sort.
                if (appList.size > 1) appList.sortWith(FileNameComparator())
                adapter?.addData(appList)
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so the load can no longer update the views or the
        // dialog of a destroyed activity.
        cancel()
        super.onDestroy()
    }
}
