/*
 * Activity base that picks one of two subclass-supplied presenters from the configured server
 * value and makes the status bar transparent in onCreate. Presenter creation is hooked into
 * onCreateView, which the layout inflater calls for each view. The presenter therefore exists once
 * the first view is inflated and is not replaced later.
 */
package com.project.baselibrary.base

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import app.endpoints.ApiEndpoints
import kotlinx.coroutines.cancel

abstract class BaseMvpActivity<Presenter> : BaseActivity() {

    private fun createPresenter() {
        // Only the listed server values assign a presenter: "0" selects getOldPresenter and the
        // others select getGptPresenter. Any other value leaves presenter null, so later
        // onCreateView calls try again.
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

    var presenter: Presenter? = null
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTransparent(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // The inflater calls this for every view it creates, so presenter is only created while
        // it is still null.
        if (presenter == null) createPresenter()
        return super.onCreateView(parent, name, context, attrs)
    }

    fun showToast(msg: String?) {
        // Null messages are ignored.
        msg?.let { mToast(it) }
    }
}
