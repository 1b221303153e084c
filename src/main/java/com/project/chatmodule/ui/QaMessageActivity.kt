/*
 * Shows a bundled HTML help page in a WebView. onCreate binds the layout, initData configures the
 * WebView and loads the page from the app's assets, and initEvent ties the back icon to finish.
 * initData reads the lateinit binding, so it must run after onCreate has assigned it.
 */
package com.project.chatmodule.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.clicklimit.viewOnClick
import com.project.chatmodule.R
import com.project.chatmodule.databinding.ChatQaActivityBinding
import com.project.componentlibrary.base.CompBaseActivity

/**
 * 帮助界面
 */
class QaMessageActivity : CompBaseActivity() {
    private lateinit var binding: ChatQaActivityBinding
    private fun setupWebView(webView: WebView) {
        /**
         * 在应用内直接显示网页, 而不跳至手机浏览器
         */
        webView.webViewClient = WebViewClient()
        // Needed for JavaScript dialogs, page titles and progress, which a WebView without a
        // chrome client ignores.
        webView.webChromeClient = WebChromeClient()
        webView.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // 网页内容的宽高适应屏幕
        webView.settings.loadWithOverviewMode = true
        // Together with loadWithOverviewMode, honours the page's viewport tag and zooms out so the
        // page fits the screen width.
        webView.settings.useWideViewPort = true

        /**
         * 自动加载图片
         */
        webView.settings.loadsImagesAutomatically = true

        /**
         * 是否显示垂直滚动条
         */
        webView.isVerticalScrollBarEnabled = false

        /**
         * 是否支持缩放
         */
        webView.settings.setSupportZoom(false)

        /**
         * 是否支持javascript
         */
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true

        /**
         * 支持播放插件
         */
        webView.settings.pluginState = WebSettings.PluginState.ON
        webView.settings.builtInZoomControls = false
        webView.settings.domStorageEnabled = true
        // With multiple windows on, window.open requests go to WebChromeClient.onCreateWindow,
        // which the default client declines, so the page stays in this view.
        webView.settings.setSupportMultipleWindows(true)

        /**
         * 设置webview缓存
         */
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.defaultTextEncodingName = "UTF-8"
    }

    override fun isSetStatus(): Boolean {
       return true
    }

    override fun getResourceId(): Int {
       // Returns 0 because the layout is set through data binding in onCreate.
       return 0
    }

    override fun initData() {
        setupWebView(binding.webview)
        binding.webview.loadUrl("file:////android_asset/chat_qa.html")
    }

    override fun initEvent() {
        findViewById<View>(R.id.top_color_left_iv).viewOnClick { finish() }
    }

    override fun lazyData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@QaMessageActivity, R.layout.chat_qa_activity)
    }
}
