/*
 * Base dialog fragment that inflates the subclass layout, then in onActivityCreated runs initData
 * and initEvent and applies the window style in setDialog. lazyData follows 300 ms later. One
 * private Handler carries the lazy load, timeouts and delayed tasks, and onDestroy clears
 * everything still queued on it.
 */
package com.project.componentlibrary.base

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.project.componentlibrary.R
import com.trello.rxlifecycle4.components.RxDialogFragment
import toast.ToastHelper
import app.util2.DensityUtils

abstract class CompBaseDialogFragment : RxDialogFragment() {

    private val handler by lazy { Handler() }

    abstract fun getResourceId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching it to the container, because the dialog
        // attaches it itself.
        return inflater.inflate(getResourceId(), container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        // lazyData is posted, so it runs after initEvent and setDialog have finished.
        delayedLoad({ lazyData() })
        initEvent()
        setDialog()
    }

    abstract fun lazyData()

    abstract fun initData()

    abstract fun initEvent()

    private fun delayedLoad(block:()-> Unit, delayed:Long = 300){
        handler.postDelayed({
            // The block runs only while the fragment has an activity that is not finishing.
            if (activity?.isFinishing == false){
                block()
            }
        },delayed)
    }

    /**
     * 超时 runnable
     */
    fun requestTimeOut(r: Runnable, delayed:Long = 30000) {
        // To cancel the timeout, pass the same Runnable instance to cancelTimeOut.
        handler.postDelayed(r,delayed)
    }

    fun cancelTimeOut(r: Runnable){
        handler.removeCallbacks(r)
    }

    fun delayDoTask( delayed:Long = 400,block:()->Unit){
        handler.postDelayed({
            block()
        },delayed)
    }

    fun Fragment.toast(msg:String){
        runUI {
            context?.let { ToastHelper.showMsg(it.applicationContext,msg) }
        }
    }

    fun Fragment.toast(stringId:Int){
        runUI {
            // Unlike the String variant, this passes the fragment context itself, not its
            // application context.
            context?.let { ToastHelper.showMsg(it,stringId) }
        }
    }

    open fun setDialog() {
        val window = dialog.window
        val wlp = window?.attributes

        window?.setWindowAnimations(R.style.dialog_fragment_animation)
        // 设置背景
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.dialog_bg_rectangle))
        // 设置dialog出现位置
        if (wlp != null) {
            wlp.gravity = Gravity.CENTER
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val widthPercent = 0.8f
            // For example, on a screen 1080 px wide the width becomes 0.8 × 1080 = 864 px.
            wlp.width = (widthPercent * (DensityUtils.getWidthInPx(context))).toInt()
        }

        // The changed attributes are written back so the window applies them.
        window?.attributes = wlp

    }

    override fun onDestroy() {
        // A null token removes every pending callback, so no lazyData, timeout or delayed task
        // runs after destroy.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun runUI(voidFun:()-> Unit){
        activity?.runOnUiThread {
            voidFun()
        }
    }

    open fun finish(){
        // This finishes the host activity, not only the dialog.
        activity?.finish()
    }

}
