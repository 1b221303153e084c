/*
 * Fragment base that inflates getResourceId, passes the view to bindView for a ViewBinding, calls
 * bindData, and returns the binding's root, so a null binding yields no view. The presenter is
 * chosen in onViewCreated, after bindData, so bindData cannot use it yet. onDestroy detaches the
 * presenter and drops pending postDelayed callbacks before the base teardown.
 */
package com.project.baselibrary.base

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.endpoints.ApiEndpoints

/**
 * 带有Presenter的Fragment的基类
 */
abstract class BaseMvpFragment<Presenter : IBasePresenter, Binding : ViewBinding> :
    BaseFragment() {

    /**
     * 控制Binding的范型
     */
    abstract fun bindView(view: View): Binding?
    private val uiHandler: Handler by lazy {
        // Handler() binds to the Looper of the thread that first reads uiHandler.
        Handler()
    }

    private fun createPresenter() {
        // Same server mapping as BaseMvpActivity; a value that is not listed leaves presenter
        // null.
        when (ApiEndpoints.server) {
            "54u0haaf5wm" -> {
                presenter = getGptPresenter()
            }
            "p72f892q1lv" -> {
                presenter = getGptPresenter()
            }
            "T_54u0haaf5wm" -> {
                presenter = getGptPresenter()
            }
            "0" -> {
                presenter = getOldPresenter()
            }
            "T_p72f892q1lv" -> {
                presenter = getGptPresenter()
            }
            "fy5rthx8c8o" -> {
                presenter = getGptPresenter()
            }
            else -> {
                return
            }
        }
    }

    abstract fun getOldPresenter(): Presenter?

    abstract fun getGptPresenter(): Presenter?

    var binding: Binding? = null
        protected set
    var presenter: Presenter? = null
        protected set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the layout_ attributes on the XML root are not applied.
        val view = inflater.inflate(getResourceId(), null)
        binding = bindView(view)
        //页面数据初始化方法
        bindData()
        return binding?.root
    }

    protected open fun bindData() {
    }

    override fun onDestroy() {
        presenter?.onDetach()
        uiHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createPresenter()
    }

    fun postDelayed(block: () -> Unit, longDelayed: Long = 500) {
        // Default delay is 500 ms; callbacks still queued at onDestroy are removed and never run.
        uiHandler?.postDelayed({
            block()
        }, longDelayed)
    }
}
