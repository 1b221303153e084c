/*
 * Base fragment with the same helpers as BaseActivity: a lazily created mainScope, a loading
 * dialog driven on the UI thread, and the application-wide ShareViewModel read in onCreate. The
 * fragment is also a CoroutineScope delegated to its own MainScope, which is separate from
 * mainScope, and onDestroy cancels both. onAttach records the host activity that
 * getAppViewModelProvider needs, so provider calls work only after attach.
 */
package com.project.baselibrary.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.project.baselibrary.vm.ShareViewModel
import com.project.commonlibrary.loadpw.LoadingDialog
import com.project.componentlibrary.base.CompBaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

@Suppress("UNREACHABLE_CODE")
abstract class BaseFragment : CompBaseFragment(),CoroutineScope by MainScope() {

    private var _mainScope: CoroutineScope? = null
    val mainScope
        get() = _mainScope ?: MainScope().also {
            _mainScope = it
        }

    private val dialog: LoadingDialog by lazy {
        // requireContext throws if the dialog is first touched while the fragment is detached.
        LoadingDialog(requireContext())
    }

    var shareViewModel: ShareViewModel? = null

    override fun initEvent() {
    }

    override fun lazyData() {
    }

    private var attachedActivity: AppCompatActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        attachedActivity = context as AppCompatActivity
    }

    fun setCancel(cancel: Boolean) {
        // Does nothing when the fragment has no activity; otherwise the change is posted to the UI
        // thread.
        activity?.runOnUiThread {
            dialog?.let {
                it.setCancel(cancel)
            }
        }
    }

    /**
     * 从AppViewModelStoreOwner 获得 ViewModelProvider
     * 区别于私有的VM，AppViewModelStoreOwner所拥有的VM的作用域为整个App，
     * 即无论切换多少activity 和 fragment ,其所拥有的VM都和Application一样存在生命周期
     */
    protected fun getAppViewModelProvider(): ViewModelProvider {
        // Casting a null attachedActivity throws, so this must run after onAttach.
        return (attachedActivity?.applicationContext as BaseApplication)
            .getAppViewModelProvider(requireActivity())
    }

    /**
     *
     * 当fragment不是一个私有的VM时使用
     * 区别于activity级别的公有的VM，activity级别的VM的所在activity或与其同级别的activity
     * 拥有共享的公有VM 这样及可以共用共享数据，也可以在切换回别的fragment时保存其所处的状态
     */
    protected fun getFragmentViewModelProvider(fragment: Fragment): ViewModelProvider {
        // Scopes the ViewModel to the given fragment, so it is cleared together with that
        // fragment.
        return ViewModelProvider(fragment, fragment.defaultViewModelProviderFactory)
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
        activity?.runOnUiThread {
            dialog?.let {
                it.show()
            }
        }
    }

    /**
     * 取消加载对话框
     */
    open fun closeLoading() {
        activity?.runOnUiThread {
            dialog?.let {
                it.dismiss()
            }
        }
    }

    private fun onDestroyDialog() {
        activity?.runOnUiThread {
            dialog?.let {
                it.onDestroy()
            }
        }
    }

    override fun onDestroy() {
        _mainScope?.cancel()
        cancel()
        super.onDestroy()
        // Runs after super.onDestroy and is posted to the UI thread. Reading dialog here builds it
        // if it was never shown, and nothing happens once activity is null.
        onDestroyDialog()
    }
}
