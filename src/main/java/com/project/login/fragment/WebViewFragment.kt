/*
 * Shows a web page in a WebView that is built in code and added to the layout's clauseLayout
 * container. initData sets the title and creates the first view, and onResume creates one again if
 * none exists and loads the url. onStop calls recycleWebView, which destroys the view and sets the
 * field to null, so each resume after a stop builds a fresh one.
 */
package com.project.login.fragment

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.project.baselibrary.base.BaseFragment
import com.project.login.R
import com.project.login.databinding.UserFragmentClauseBinding
import java.lang.ref.WeakReference

class WebViewFragment() : BaseFragment() {

    // The url and title are kept in the arguments, so the fragment manager can recreate this fragment.
    constructor(url: String, title: String) : this() {
        arguments = bundleOf("url" to url, "title" to title)
    }

    /**
     * The `!!` makes this throw if the argument is missing, for example when the no-argument
     * constructor was used without setting arguments.
     */
    private val url: String get() = requireArguments().getString("url")!!
    private val title: String get() = requireArguments().getString("title")!!

    private  var binding: UserFragmentClauseBinding? = null

    override fun getResourceId(): Int {
        return 0
    }

    override fun initData() {
        setTitle(title)
        setTopPadding(binding?.topView!!)
        webView = createWebView()
        binding?.clauseLayout?.addView(webView)
        webView?.clearCache(true)
    }

    private fun createWebView(): WebView {
        val mContext = requireContext()
        val wrapper = MutableContextWrapper(mContext)
        // The WeakReference is read at once while `wrapper` is still held locally, so `get()`
        // returns the wrapper here and the WebView is created on it.
        val webView: WebView = WeakReference<Context>(wrapper).get()?.let { WebView(it) }!!
        val context = webView.context as MutableContextWrapper
        // Swaps the wrapper's base to the activity after construction; recycleWebView later points
        // it back at `requireContext()`.
        context.baseContext = requireActivity()
        return webView
    }

    private var webView: WebView? = null

    override fun onResume() {
        super.onResume()
        if (webView == null && binding != null) {
            webView = createWebView()
            binding?.clauseLayout?.addView(webView)
        }
        if (url.isNotEmpty()) {
            webView?.clearCache(true)
            val target = "$url${if (url.contains('?')) '&' else '?'}ts=${System.currentTimeMillis()}"
            webView?.loadUrl(target)
        }
    }

    /**
     * 释放所有资源并从内存中删除
     */
    private fun recycleWebView() {
        val mContext = webView?.context as? MutableContextWrapper
        mContext?.baseContext = requireContext()
        destroyWebView()
    }

    override fun onStop() {
        super.onStop()
        recycleWebView()
    }

    /**
     * 释放所有资源并从内存中删除
     */
    fun destroyWebView() {
        try {
            if (webView != null) {
                // 先从父布局移除，再销毁
                val parent = webView!!.parent as ViewGroup
                parent.removeView(webView)

                webView!!.setOnTouchListener(null)
                webView!!.setOnKeyListener(null)
                webView!!.onFocusChangeListener = null
                webView!!.webChromeClient = null
                webView!!.loadUrl("about:blank")
                webView!!.onPause()
                //清除所有view
                webView!!.removeAllViews()
                webView!!.destroyDrawingCache()
                webView!!.destroy()
            }
            // A null field lets the next onResume create and add a new WebView.
            webView = null
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = UserFragmentClauseBinding.bind(inflater.inflate(R.layout.user_fragment_clause, container, false))
        return binding?.root
    }
}
