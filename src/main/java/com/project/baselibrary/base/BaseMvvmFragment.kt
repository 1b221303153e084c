/*
 * Base fragment that inflates a layout, hands it to a subclass to build a view binding, and offers
 * coroutine scopes and a loading dialog. onAttach stores the host activity. onCreate then uses
 * that activity to reach the application-level provider for ShareViewModel, so the host must be an
 * AppCompatActivity whose application is a BaseApplication. Coroutines run on the fragment's own
 * MainScope or on a second scope created on demand, and both are cancelled in onDestroy along with
 * the dialog.
 */
package com.project.baselibrary.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.project.baselibrary.vm.ShareViewModel
import com.project.commonlibrary.loadpw.LoadingDialog
import com.project.componentlibrary.base.CompBaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import androidx.viewbinding.ViewBinding

abstract class BaseMvvmFragment<Binding : ViewBinding> : CompBaseFragment(),
    CoroutineScope by MainScope() {


    protected fun getFragmentViewModelProvider(fragment: Fragment): ViewModelProvider {
        return ViewModelProvider(fragment, fragment.defaultViewModelProviderFactory)
    }

    protected fun getAppViewModelProvider(): ViewModelProvider {
        // This relies on appCompatActivity having been set by onAttach. A null activity, or an
        // application that isn't a BaseApplication, makes the cast throw.
        return (appCompatActivity?.applicationContext as BaseApplication).getAppViewModelProvider(
            requireActivity()
        )
    }


    private var mainScope: CoroutineScope? = null
    private var appCompatActivity: AppCompatActivity? = null


    var shareViewModel: ShareViewModel? = null
    var binding: Binding? = null
        protected set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appCompatActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareViewModel = getAppViewModelProvider().get(ShareViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent. If bindView returns null, onCreateView returns
        // null and the fragment has no view.
        val view = inflater.inflate(getResourceId(), null)
        return run {
            binding = bindView(view)
            binding?.root
        }
    }

    abstract fun bindView(view: View): Binding?

    override fun onDestroy() {
        // Stops coroutines launched on the scope from getMainScope and on this fragment's own scope.
        mainScope?.cancel()
        cancel()
        super.onDestroy()
        onDestroyDialog()
    }

    private val dialog by lazy {
        LoadingDialog(requireContext())
    }

    fun getMainScope(): CoroutineScope {
        // The scope is created on the first call, and the same scope is returned on later calls.
        return mainScope ?: run {
            mainScope = MainScope()
            mainScope
        }!!
    }

    open fun showLoading() {
        // This posts to the host activity's UI thread, so when the fragment has no activity,
        // nothing is shown.
        this.activity?.runOnUiThread {
            dialog?.show()
        }
    }

    private fun onDestroyDialog() {
        this.activity?.runOnUiThread {
            dialog?.let {
                dialog?.onDestroy()
            }
        }
    }

    open fun closeLoading() {
        this.activity?.runOnUiThread {
            dialog?.let {
                dialog?.dismiss()
            }
        }
    }

    fun setCancel(cancel: Boolean) {
        this.activity?.runOnUiThread {
            dialog?.let {
                dialog?.setCancel(cancel)
            }
        }
    }

    override fun initEvent() {

    }

    override fun lazyData() {

    }
}
