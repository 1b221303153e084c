/*
 * Acts as a pass-through screen that shares one file. It reads a file path from the launching
 * intent and turns it into a content URI through the app's FileProvider. It then offers that URI
 * to other apps through a send chooser and finishes at once. onCreate sets the layout, then
 * shareFileFromIntent passes the path to shareFile.
 */
package com.project.chatmodule.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.project.chatmodule.R
import com.project.chatmodule.databinding.ActivityWordBinding
import com.project.componentlibrary.base.CompBaseActivity
import java.io.File

/**
 *  描述： 文件分享
 */
@Route(path = "/chat/ChatFileShareActivity")
class ChatFileShareActivity : CompBaseActivity() {

    private var binding: ActivityWordBinding? = null



    private fun shareFile(context: Context, filePath: String, authority: String) {
        val file = File(filePath)
        var uriForFile: Uri? = null
        try {
            // The authority is the package name plus ".provider", e.g. com.example.app becomes
            // com.example.app.provider. getUriForFile throws IllegalArgumentException when the
            // file is outside the provider's configured paths. That exception is caught, so
            // uriForFile stays null and no chooser opens.
            uriForFile = FileProvider.getUriForFile(context, "$authority.provider", file)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            LogUtils.e("文件分享失败: $file")
        }
        if (uriForFile != null) {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uriForFile)
                // The wildcard application type lets any app accepting application content appear
                // in the chooser, whatever the file's real format.
                type = "application/*"
            }
            startActivity(Intent.createChooser(intent, "文件分享"))
        }
    }

    private fun shareFileFromIntent() {
        val filePath = intent.getStringExtra("filePath")
        LogUtils.d("分享文件：$filePath")
        if (filePath != null) {
            val authority = packageName
            shareFile(this, filePath, authority)
        }
        // Runs whether or not a path was given or a chooser was started, so this screen never
        // stays open.
        finish()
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_word)

        shareFileFromIntent()
    }

}
