/*
 * Shows a dialog that tracks a download and installs the app once it finishes. show() registers
 * the dialog with Aria so the annotated methods receive task callbacks. running() updates the
 * percent text and bar, onTaskFail() shows a toast and closes, and taskComplete() clears tasks and
 * starts the install. dismiss() stops all tasks and unregisters, so closing the dialog also ends
 * the download.
 */
package com.project.otalibrary.progressDialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import app.clicklimit.viewOnClick
import com.arialyy.annotations.Download
import com.blankj.utilcode.util.AppUtils
import com.project.otalibrary.R
import com.project.otalibrary.manager.AppLauncher
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask

/**
 * 下载的进度条对话框，下载完成后安装App
 */
class DownloadDialog(context: Context) : Dialog(context) {

    /**
     * Kept so later callbacks can show toasts and find the APK path; it is only read through a
     * null check.
     */
    private var context: Context? = null
    private lateinit var percentText: TextView
    private lateinit var progressBar: ProgressBar
    /**
     * Starts at -1 so the first progress callback always draws, even one at 0%.
     */
    private var lastPercent = -1

    init {
        this.context = context
        val view = LayoutInflater.from(context).inflate(R.layout.download_dialog, null)
        setContentView(view)
        setCancelable(true)
        // Touches outside do not close the dialog; back still can because it is cancelable.
        setCanceledOnTouchOutside(false)
        val window = window
        // The attributes are edited in place and then passed back to setAttributes, which makes
        // the window apply the centered, wrap-content size.
        val params: WindowManager.LayoutParams? = window?.let {
            it.attributes
        }
        if (params != null) {
            params.gravity = Gravity.CENTER
        }
        if (params != null) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (params != null) {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.let {
            window.setAttributes(params)
        }
        window?.let {
            // Transparent, so only the layout's own background shows around the content.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        percentText = findViewById(R.id.percent)
        progressBar = findViewById(R.id.progressBar)
        // Closing here goes through dismiss(), so it also stops the download.
        findViewById<ImageView>(R.id.close).viewOnClick {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs on every close, whether from the close icon, a failure or completion.
        Aria.download(this).stopAllTask()
        //对话框销毁，反注册，不再接收下载的数据
        Aria.download(this).unRegister()
    }

    /**
     * 下载失败时提示，并关闭对话框
     */
    @Download.onTaskFail
    fun onTaskFail(task: DownloadTask?, e: Exception?) {
        this.context?.let {
            Toast.makeText(it, R.string.dialog_app_download_fail, Toast.LENGTH_LONG).show()
        }
        dismiss()
    }

    /**
     * 下载中的进度回调，进度有变化时才刷新界面
     * @param task：当前回调的任务
     */
    @Download.onTaskRunning
    fun running(task: DownloadTask) {
        val percent = task.percent
        // Skips repeated percents: three callbacks at 42 redraw the views only once.
        if (percent == lastPercent) {
            return
        }
        percentText.text = "$percent%"
        progressBar.progress = percent
        lastPercent = percent
    }

    /**
     * 相应任务完成的数据回调
     * @param task：当前完成的任务
     */
    @Download.onTaskComplete
    fun taskComplete(task: DownloadTask) {
        // Passing false keeps the downloaded file, which the install step below reads.
        Aria.download(this).removeAllTask(false)
        // Set explicitly, because the last progress callback may have reported less than 100.
        percentText.text = "100%"
        this.context?.let {
            Toast.makeText(it, R.string.dialog_app_install, Toast.LENGTH_LONG).show()
            //直接安装App
            AppUtils.installApp(AppLauncher.getAppApkPath(it))
        }
        // The install has already been started, and dismissing unregisters so no more callbacks
        // arrive.
        dismiss()
    }

    /**
     * 监听任务进度和完成回调
     */
    override fun show() {
        super.show()
        // Registering after super.show() means callbacks only begin once the dialog is visible; it
        // is paired with unRegister in dismiss().
        Aria.download(this).register()
    }

}
