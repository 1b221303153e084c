/*
 * Base fragment that inflates its layout once and then runs the subclass hooks in a fixed order:
 * initData, a lazyData call 300 ms later, and initEvent. The lazyData call is skipped if the host
 * activity is gone or finishing by then. One lazily created Handler backs all delayed work
 * (delayDoTask, lazyData, request timeouts), and onDestroy clears everything still queued on it.
 * It also wires a shared title bar's back arrow and title text, and offers toast and UI-thread
 * helpers that post Runnable tasks to the host activity.
 */
package com.project.componentlibrary.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.clicklimit.viewOnClick
import app.util2.StatusBarUtil
import com.project.componentlibrary.R

/**
 * Fragment基类
 */
abstract class CompBaseFragment : BaseFragment() {

    /**
     * Handler() with no arguments binds to the looper of the thread that creates it; being lazy,
     * that is the thread of first use, normally the main thread from onViewCreated.
     */
    private val mHandler: Handler by lazy { Handler() }
    /**
     * Cached root view, so the layout is inflated only once per fragment instance and later
     * onCreateView calls return the same view.
     */
    private var lastView: View? = null

    /**
     * 延时做一个其他事情
     * @param time  延时时间
     * @param block  做什么事情
     */
    fun delayDoTask(time: Long = 400, block: () -> Unit) {
        // Unlike lazyData, this block is not checked against the activity state; it is only
        // dropped if onDestroy clears the handler first.
        getHandler().postDelayed({ runBlockTask(block) }, time)
    }

    private fun runBlockTask(block: () -> Unit) {
        block()
    }

    /**
     * 视图创建后延迟调用，用于加载数据
     */
    abstract fun lazyData()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (lastView == null) {
            lastView = inflater.inflate(getResourceId(), container, false)
        }
        return lastView
    }

    open fun finish() {
        if (activity != null) {
            activity!!.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()// 初始化数据
        // postDelayed returns at once, so initEvent runs before lazyData, which comes about 300 ms
        // later.
        postDelayedBlock(::lazyData)
        initEvent()// 设置监听事件
    }

    /**
     * 延迟执行，所在Activity正在结束时不执行
     * @param block  延时执行的任务
     * @param delayed 延时的毫秒数
     */
    private fun postDelayedBlock(block: () -> Unit, delayed: Long = 300) {
        getHandler().postDelayed({
            activity.let {
                // A null or finishing activity skips the block.
                if (it == null || it.isFinishing) return@let
                block()
            }
        }, delayed)
    }

    private fun getHandler(): Handler {
        return mHandler
    }

    override fun onDestroy() {
        // Drops every pending runnable (lazyData, delayDoTask blocks, timeouts), so none runs
        // after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * 设置请求的超时时间
     * @param r  请求超时任务
     * @param time  请求超时时间
     */
    fun requestTimeOut(r: Runnable, time: Long = 30000) {
        // Keep the Runnable instance, because cancelTimeOut matches by instance and a new lambda
        // will not cancel it; the default is 30000 ms, that is 30 s.
        getHandler().postDelayed(r, time)
    }

    /**
     * 取消请求超时任务
     * @param r 需要取消的超时任务
     */
    fun cancelTimeOut(r: Runnable) {
        getHandler().removeCallbacks(r)
    }


    abstract fun initEvent()

    abstract fun initData()

    abstract fun getResourceId(): Int

    protected fun setTitle(msg: String) {
        try {
            if (view != null) {
                // If the layout lacks these ids, findViewById returns null and that step is
                // skipped; any exception is printed and swallowed.
                val arrowBackIv = this@CompBaseFragment.view!!.findViewById<View>(R.id.common_top_back_iv)
                arrowBackIv?.viewOnClick {
                    activity?.onBackPressed()
                }
            }
            val tvTittle = this@CompBaseFragment.view?.findViewById<TextView>(R.id.common_top_title_tv)
            tvTittle?.text = msg
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun setTitle(leftIc: Int, msg: String, color: Int?) {
        try {
            val arrowBackIv = this@CompBaseFragment.view?.findViewById<ImageView>(R.id.common_top_back_iv)
            arrowBackIv?.let {
                // leftIc replaces the back arrow's icon before the click handler is attached.
                it.setImageResource(leftIc)
                it.viewOnClick {
                    activity?.onBackPressed()
                }
            }
            this@CompBaseFragment.view?.findViewById<TextView>(R.id.common_top_title_tv)?.let {
                it.text = msg
                val tintColor = color
                // A null color keeps the title's current text color.
                if (tintColor != null) {
                    it.setTextColor(tintColor)
                }
            }
            val tvTittle = this@CompBaseFragment.view?.findViewById<TextView>(R.id.common_top_title_tv)
            tvTittle?.text = msg
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setResultOk(data: Intent?) {
        // A null data is sent as an empty Intent.
        activity?.setResult(Activity.RESULT_OK, data ?: Intent())
    }

    protected fun setTopPadding(view: View) {
        // Top padding becomes the status bar height, and the left, right and bottom padding are
        // reset to 0.
        view.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0)
    }

    /**
     * The extension compiles to the same JVM signature as setTopPadding(View), so it needs its own
     * JVM name.
     */
    @JvmName("topPadding")
    protected fun View.setTopPadding() = setTopPadding(this)

    fun runUI(voidFun: () -> Unit) {
        activity?.runOnUiThread(RunUiTask(voidFun))
    }

    fun Fragment.toast(msg: String) {
        // Both toast forms post to the host activity's UI thread; with no activity attached,
        // nothing is shown.
        this@CompBaseFragment.activity?.runOnUiThread(ToastTextTask(this, msg))

    }

    fun Fragment.toast(stringId: Int) {
        this@CompBaseFragment.activity?.runOnUiThread(ToastResTask(this, stringId))
    }

    /** The form many screens call, toast(this, text or string id); the JVM names of the two above are taken. */
    @JvmName("toastText")
    fun toast(fragment: Fragment, msg: String) = fragment.toast(msg)

    @JvmName("toastRes")
    fun toast(fragment: Fragment, stringId: Int) = fragment.toast(stringId)
}
