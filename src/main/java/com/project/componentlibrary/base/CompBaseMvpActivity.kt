/*
 * Base activity for MVP screens. onCreate optionally sets a white status bar, sets the layout when
 * getResourceId is not 0, hides the action bar, calls initData, and schedules lazyData 300 ms
 * later unless the activity is finishing. Setting the content view fires onContentChanged, which
 * calls initEvent and picks a presenter from the server value, so both happen before initData. One
 * lazy Handler backs handlerPost and delayedPost. The class also has fragment transaction helpers
 * and main-thread toast helpers.
 */
package com.project.componentlibrary.base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import app.endpoints.ApiEndpoints
import app.util2.StatusBarUtil
import toast.ToastHelper

/**
 * 包含MVP的Activity基类
 */

abstract class CompBaseMvpActivity<Presenter> : BaseActivity() {
    /**
     * Subclasses override this with true to get a white status bar, passed with isDark true.
     */
    open val isSetStatus = false

    private val handlerDelegate: Handler by lazy { Handler() }
    /**
     * Only createPresenter assigns this; it stays null while the server value matches no case.
     */
    var presenter: Presenter? = null
        private set


    //在主线程弹出toast
    fun Activity.mToast(stringId: Int) {
        // The toast uses the receiver's applicationContext and is always shown through runUI on
        // the main thread.
        runUI {
            ToastHelper.showMsg(applicationContext, stringId)
        }
    }

    fun Activity.mToast(msg: String) {
        runUI {
            ToastHelper.showMsg(applicationContext, msg)
        }
    }

    @JvmName("mToastOn")
    fun mToast(activity: Activity, msg: String) = activity.mToast(msg)

    //子线程中运行UI线程
    fun runUI(voidFun: () -> Unit) {
        // runOnUiThread runs the function at once when already on the UI thread, and otherwise
        // posts it.
        runOnUiThread { voidFun() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isSetStatus) {
            setStatusBar(true, Color.WHITE)
        }
        if (getResourceId() != 0) {
            //加载布局
        setContentView(getResourceId())
        }
        supportActionBar?.hide()
        initData()
        postDelayedBlock(::lazyData)
    }

    protected fun setStatusBarTransparent(isDark: Boolean) {
        setStatusBar(isDark, Color.TRANSPARENT)
    }

    fun setStatusBar(isDark: Boolean, color: Int) {
        StatusBarUtil.setStatusBar(this, isDark, color)
    }

    fun handlerPost(block: () -> Unit, delayed: Long = 500) {
        // Not guarded by isFinishing, unlike postDelayedBlock; the default delay is 500 ms.
        getHandler().postDelayed({ invokeVoidFun(block) }, delayed)
    }

    /**
     * 延迟执行，Activity正在结束时不执行
     * @param block  延时执行的任务
     * @param delayed 延时的毫秒数
     */
    private fun postDelayedBlock(block: () -> Unit, delayed: Long = 300) {
        getHandler().postDelayed({
            runIfNotFinishing(block)
        }, delayed)
    }

    protected fun getHandler(): Handler {
        return handlerDelegate
    }

    private fun runIfNotFinishing(block: () -> Unit) {
        // The check happens when the block runs, not when it is posted.
        if (isFinishing) return
        return block()

    }

    /**
     * onCreate之后延迟调用，用于加载数据
     */
     abstract fun lazyData()

    private fun invokeVoidFun(voidFun: () -> Unit) {
        voidFun()
    }
    override fun onContentChanged() {
        super.onContentChanged()
        // Runs once the content view is set, here or by a subclass, so its views exist. presenter
        // is created only while it is still null.
        initEvent()
        //创建Presenter
        if (presenter == null) createPresenter()
    }

    private fun createPresenter() {
        // The listed server values choose gptPresenter and "0" chooses oldPresenter; any other
        // value returns before assigning, leaving presenter null.
        presenter = when (ApiEndpoints.getServer()) {
            "fy5rthx8c8o" -> gptPresenter
            "54u0haaf5wm" -> gptPresenter
            "T_54u0haaf5wm" -> gptPresenter
            "p72f892q1lv" -> gptPresenter
            "T_p72f892q1lv" -> gptPresenter
            "0" -> oldPresenter
            else -> return
        }

    }

    /**
     * Both getters are read only at the moment of selection, so they must be ready by the first
     * onContentChanged.
     */
    abstract val oldPresenter: Presenter?
    abstract val gptPresenter: Presenter?
    //延迟执行
    fun delayedPost(delayed: Long = 100, block: () -> Unit) {
        // Same finishing guard as lazyData, with a default of 100 ms.
        postDelayedBlock(block, delayed)
    }

    //添加fragment
    fun addFragment(fragment: Fragment, rId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(rId, fragment)
        // commitAllowingStateLoss does not throw after onSaveInstanceState, whereas the plain
        // commit in showFragment and hideFragment does.
        transaction.commitAllowingStateLoss()
    }

    //show
    fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.show(fragment)
        transaction.commit()
    }

    //hide
    fun hideFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(fragment)
        transaction.commit()
    }

    //remove
    fun removeFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.commitAllowingStateLoss()
    }

    //替换初始化的Fragment
    fun replaceFragment(fragment: Fragment, rId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(rId, fragment)
        transaction.commitAllowingStateLoss()
    }

    abstract fun initEvent()

    abstract fun initData()

    abstract fun getResourceId(): Int


    /**
     * 设置top的padding为状态栏高度
     */
    protected fun setTopPadding(view: View) {
        view.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
    }
}
