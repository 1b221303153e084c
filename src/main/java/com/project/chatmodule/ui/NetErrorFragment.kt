/*
 * Shows a network-error screen whose back icon calls finish and whose refresh text runs
 * reFreshLoad. The binding is inflated in onCreateView and initData then reads it, so initData
 * must run after the view exists.
 */
package com.project.chatmodule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.clicklimit.viewOnClick
import com.project.chatmodule.R
import com.project.chatmodule.databinding.ChatNetErrorFragmentBinding
import com.project.componentlibrary.base.CompBaseFragment

/**
 *    desc   : 网络异常界面
 */
class NetErrorFragment : CompBaseFragment() {

    companion object {
        fun getInstance() = NetErrorFragment()
    }

    lateinit var binding: ChatNetErrorFragmentBinding

    /**
     * Set by the host to retry loading; while it is null, tapping refresh does nothing.
     */
    var reFreshLoad: (() -> Unit)? = null

    override fun getResourceId(): Int {
        return R.layout.chat_net_error_fragment
    }

    override fun lazyData() {

    }

    override fun initEvent() {

    }

    override fun initData() {
        binding.netErrorBackIv.viewOnClick { finish() }
        binding.netErrorRefreshTv.viewOnClick { reFreshLoad?.invoke() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_net_error_fragment, container, false)
        return binding.root
    }

}
