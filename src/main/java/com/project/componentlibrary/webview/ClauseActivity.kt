/*
 * Shows a web page in its own activity, taking the title and address from the launching intent.
 * onCreate builds the WebView on a MutableContextWrapper around the activity and adds it to the
 * layout container. onResume reloads the address, with a timestamp query, each time the screen
 * returns. onDestroy first points the wrapper at the application context and then tears the
 * WebView down; the swap must run first because destroyWebView nulls webView.
 */
package com.project.componentlibrary.webview

import android.content.MutableContextWrapper
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.project.componentlibrary.R

class ClauseActivity:FragmentActivity(){
    private var title = ""
    private var url = ""
    private var webView: WebView? = null

    private fun destroyWebView() {
        try {
            if (webView != null) {
                // Any failure in these steps, including a WebView without a parent, is caught and
                // logged below so it does not escape onDestroy.
                val parent = webView?.parent as ViewGroup
                parent.removeView(webView)
                webView?.setOnTouchListener(null)
                webView?.setOnKeyListener(null)
                webView?.onFocusChangeListener = null
                webView?.webChromeClient = null
                webView?.loadUrl("about:blank")
                webView?.onPause()
                webView?.removeAllViews()
                webView?.destroyDrawingCache()
                webView?.destroy()
            }
            webView = null
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    // 释放上下文
    private fun unwrapContextAndDestroy() {
        webView?.let {
            // The cast holds because onCreate built the WebView on a MutableContextWrapper, and
            // retargeting it to the application context leaves the WebView no reference to this
            // activity.
            val context = it.context as MutableContextWrapper
            context.baseContext = applicationContext
        }
        destroyWebView()
    }

    fun initData() {
        setTitle(title)
        // Passing true to clearCache also deletes the disk cache, so the load in onResume goes to
        // the network.
        webView?.clearCache(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title and url come with the intent, so the system can start this screen.
        title = intent.getStringExtra("title") ?: ""
        url = intent.getStringExtra("url") ?: ""
        setContentView(R.layout.fragment_webview)
        webView = WebView(MutableContextWrapper(this))
        findViewById<ViewGroup>(R.id.webview_container).addView(webView)
        initData()
    }

    override fun onDestroy() {
        unwrapContextAndDestroy()
        System.gc()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        webView?.let {
            if (url.isNotEmpty()) {
                it.clearCache(true)
                // The timestamp makes each resume request a distinct URL, such as page?ts=<current
                // millis>, so a cached copy is not reused.
                val url = url +"?ts=" + System.currentTimeMillis()
                webView?.loadUrl(url)
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

}
