/*
 * Shares a title and a local image to QQ through the Tencent SDK and relays the outcome to an
 * optional PageInitializer. share builds the parameter Bundle and calls shareToQQ with an internal
 * IUiListener. The host activity must forward onActivityResult so the SDK reaches that same
 * listener. Without setIThirdShare, results are dropped, and warnings are ignored in every case.
 */
package com.project.thirdloginlib.concrete

import account.ShareService
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import sharing.PageInitializer
import app.util2.AppUtils2

class QQShared(context: Activity) : ShareService {
    companion object {
    }

    private val tencentLazy by lazy {
        Tencent.createInstance("YOUR_QQ_APP_ID", context)
    }

    private val tencent: Tencent
        get() {
            return tencentLazy
        }
    private var activity: Activity? = context

    /**
     * This stays null until setIThirdShare is called, and the ui listener's calls are skipped
     * while it is null.
     */
    private var listener: PageInitializer? = null

    fun setIThirdShare(iThirdShare: PageInitializer) {
        listener = iThirdShare
    }


    private val uiListener = object : IUiListener {
        override fun onWarning(warning: Int) {

        }

        override fun onCancel() {
            listener?.onCancel()
        }

        override fun onComplete(response: Any) {
            listener?.onComplete(response)
        }

        override fun onError(e: UiError) {
            listener?.onError(e)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, uiListener)      //关键代码1
    }

    /**
     * content becomes the title and filePath the local image. The summary is empty, the target URL
     * is fixed, and the app name is read from the application context.
     */
    override fun share(content: String, filePath: String) {
        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", content)
        params.putString("summary", "")
        params.putString("targetUrl", "http://www.app.example/")
        params.putString("imageLocalUrl", filePath)
        params.putString("appName", AppUtils2.getAppName(activity!!.applicationContext))
        params.putInt("cflag", 1)
        tencent.shareToQQ(activity, params, uiListener)
    }
}
