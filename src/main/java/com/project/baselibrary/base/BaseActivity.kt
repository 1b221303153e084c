/*
 * Base activity giving a coroutine scope cancelled in onDestroy, a loading dialog built on first
 * show or dismiss, and an application-wide ShareViewModel fetched in onCreate through
 * BaseApplication's provider, so every activity gets the same instance. Subclasses can use
 * shareViewModel only after super.onCreate has run.
 */
package com.project.baselibrary.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.project.baselibrary.vm.ShareViewModel
import com.project.commonlibrary.loadpw.LoadingDialog
import com.project.componentlibrary.base.CompBaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

@Suppress("UNREACHABLE_CODE")
abstract class BaseActivity : CompBaseActivity() {

    private var _mainScope: CoroutineScope? = null
    /**
     * Created on first read; if it is never read, onDestroy has nothing to cancel.
     */
    val mainScope
        get() = _mainScope ?: MainScope().also {
            _mainScope = it
        }

    private val dialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    var shareViewModel: ShareViewModel? = null

    override fun initEvent() {
    }

    override fun lazyData() {
    }


    protected fun getAppViewModelProvider(): ViewModelProvider {
        // Throws ClassCastException if the application class does not extend BaseApplication.
        return (applicationContext as BaseApplication).getAppViewModelProvider(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //application共用一个VM
        shareViewModel= getAppViewModelProvider()[ShareViewModel::class.java]
    }


    /**
     * 显示加载对话框
     */
    open fun showLoading() {
        dialog.show()
    }

    /**
     * 取消加载对话框
     */
    open fun closeLoading() {
        dialog.dismiss()
    }

    override fun onDestroy() {
        _mainScope?.cancel()
        super.onDestroy()
    }
}
