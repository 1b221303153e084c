/*
 * Base activity that prepares the screen in onCreate and hands later setup to subclasses: it
 * optionally colours the status bar, sets the layout, hides the action bar and queues lazyData for
 * 300 ms later. It then runs initData and initEvent in onPostCreate. One lazily created Handler
 * carries every delayed post, and the MainScope coroutine scope is cancelled in onDestroy. The
 * rest are shared helpers for the title bar, status bar, UI-thread toasts and fragment
 * transactions on supportFragmentManager.
 */
package com.project.componentlibrary.base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.project.componentlibrary.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import toast.ToastHelper
import app.util2.StatusBarUtil

abstract class CompBaseActivity : BaseActivity(),CoroutineScope by MainScope() {

    /**
     * The no-argument Handler binds to the looper of the thread that first reads this property;
     * onCreate reads it on the main thread through delayedLoad.
     */
    protected val handler by lazy { Handler() }

    /**
     * 获取资源id
     */
    abstract fun getResourceId(): Int

    /**
     * Subclasses return true to get a white status bar, passed with isDark set to true.
     */
    open fun isSetStatus() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isSetStatus()){
            setStatusBar(true, color = Color.WHITE)
        }
        // A value of 0 skips setContentView, so the subclass must set its own content view; the
        // method is called twice here and should return the same value both times.
        if (getResourceId() != 0) {
            setContentView(getResourceId())
        }
        supportActionBar?.hide()
        // lazyData follows 300 ms later and is skipped if the activity is finishing by then.
        delayedLoad({ lazyData() })
    }

    // initData, then initEvent, once: after onCreate, a subclass's included, has set the layout
    // and its binding
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initData()
        initEvent()
    }

    override fun onDestroy() {
        // Cancelling the MainScope job stops any coroutine still running in this activity's scope
        // before the framework tears it down.
        cancel()
        super.onDestroy()
    }

    /**
     * 设置 top 标题
     * 用于单一标题栏
     */
    protected fun setTitle(msg: String) {
        // If the layout has no such view, findViewById returns null and the step is skipped.
        val titleView = findViewById<TextView>(R.id.common_top_title_tv)
        titleView?.text = msg
        val imgView = findViewById<ImageView>(R.id.common_top_back_iv)
        // Clicking the back arrow finishes the activity.
        imgView?.setOnClickListener { v: View -> onBackClick(this, v) }
    }

    protected fun setStatusBarTransparent(isDark: Boolean) {
        setStatusBar(isDark, Color.TRANSPARENT)
    }

    /**
     * 顶部留出状态栏高度
     */
    protected fun setTopPadding(view: View) {
        // Left, right and bottom padding are reset to 0, not kept.
        view.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
    }

    /**
     * The extension compiles to the same JVM signature as setTopPadding(View), so it needs a
     * distinct JVM name.
     */
    @JvmName("topPadding")
    protected fun View.setTopPadding() = setTopPadding(this)

    /**
     * The toast is shown on the UI thread with the receiver activity's application context.
     */
    fun Activity.mToast(stringId: Int) {
        runUI {
            ToastHelper.showMsg(applicationContext, stringId)
        }
    }

    fun Activity.mToast(msg: String) {
        runUI {
            ToastHelper.showMsg(applicationContext, msg)
        }
    }

    /** The two-argument form the screens call: the activity whose context shows the toast. */
    @JvmName("mToastRes")
    fun mToast(activity: Activity, stringId: Int) = activity.mToast(stringId)

    /**
     * Each extension compiles to mToast(Activity, …), which clashes with these overloads unless
     * they are renamed on the JVM.
     */
    @JvmName("mToastText")
    fun mToast(activity: Activity, msg: String) = activity.mToast(msg)



    fun setStatusBar(isDark: Boolean, color: Int) {
        StatusBarUtil.setStatusBar(this, isDark, color)
    }

    protected fun getActivityViewModelProvider(activity: AppCompatActivity): ViewModelProvider {
        // The provider is scoped to the given activity, so it returns that activity's ViewModel
        // instances.
        return activity.defaultViewModelProviderFactory.let { ViewModelProvider(activity,it) }
    }

    fun addFragment(fragment: Fragment, rId: Int) {
        val ft = supportFragmentManager.beginTransaction()
        ft.add(rId, fragment)
        // commitAllowingStateLoss lets the transaction go through even after the state is saved;
        // the change is then not kept on restore.
        ft.commitAllowingStateLoss()
    }

    fun removeFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.remove(fragment)
        ft.commitAllowingStateLoss()
    }

    fun replaceFragment(fragment: Fragment, rId: Int) {
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(rId, fragment)
        ft.commitAllowingStateLoss()
    }

    fun hideFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.hide(fragment)
        ft.commit()
    }

    fun showFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.show(fragment)
        ft.commit()
    }

    /**
     * in ui thread
     */
    fun runUI(voidFun: () -> Unit) {
        // runOnUiThread runs the block at once when already on the UI thread, and otherwise posts
        // it.
        runOnUiThread {
            voidFun()
        }
    }

    /**
     * post to handler ,default delayed 500
     */
    fun handlerPost(block: () -> Unit,delayed:Long = 500) {
        // Unlike delayedLoad, this runs the block without checking isFinishing.
        handler.postDelayed({
            block()
        }, delayed)
    }

    /**
     * post to handler ,skipped if the activity is finishing ,default delayed 300
     */
    private fun delayedLoad(block: () -> Unit, delayed: Long = 300) {
        handler.postDelayed({
            if (this.isFinishing.not()) {
                block()
            }
        },delayed)
    }

    /**
     * default delayed 100
     */
    fun delayedPost(delayed: Long = 100, block: () -> Unit) {
        // This routes through delayedLoad, so the block is skipped when the activity is finishing;
        // the delay comes first so the block can be a trailing lambda.
        delayedLoad(block,delayed)
    }

    /**
     * 懒加载，onCreate 后延迟调用
     */
    abstract fun lazyData()

    abstract fun initData()

    abstract fun initEvent()

    /**
     * 返回键的监听
     */
    private fun onBackClick(activity: CompBaseActivity, view: View) {
        activity.finish()
    }


}
