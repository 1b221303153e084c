/*
 * A fragment-based version of the same tip dialog. setDialogStyle only stores the texts and the
 * button mode in fields, and bindViews applies them once the view exists, so styling must happen
 * before the fragment's view is created. showDialog commits the fragment through a
 * FragmentManager, and onActivityCreated binds the views and then styles the window. A button tap
 * dismisses the dialog (unless autoDismissDialog is false) and reports through clickEvent whether
 * it was the right button.
 */
package com.project.commonlibrary.loadpw

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util2.DensityUtils
import com.project.commonlibrary.R
import logging.Logger2

class ShowTipFragmentDialog : DialogFragment() {
    companion object {
        /**
         * Returns a new dialog on every access, not a shared one.
         */
        val instance: ShowTipFragmentDialog
            get() = ShowTipFragmentDialog()
    }

    private fun getResourceId() = R.layout.dialog_show_tip

    private var title: String? = null
    private var msgTip: String? = null
    private var leftBtn: String? = null
    private var rightBtn: String? = null

    private var cancel = false

    /**
     * 是否自动关闭弹窗
     */
    var autoDismissDialog = true
        set(value) {
            field = value
        }

    private var twoBtn = true

    private fun bindViews(view: View) {
        val contentTv = view.findViewById<TextView>(R.id.dialog_tip_content_tv)
        val titleTv = view.findViewById<TextView>(R.id.dialog_tip_title_tv)
        val leftTv = view.findViewById<TextView>(R.id.dialog_tip_left_tv)
        val rightTv = view.findViewById<TextView>(R.id.dialog_tip_right_tv)
        val middleLine = view.findViewById<View>(R.id.dialog_tip_middle_line)

        leftTv.setOnClickListener { v -> this@ShowTipFragmentDialog.onClick(v) }
        rightTv.setOnClickListener { v -> this@ShowTipFragmentDialog.onClick(v) }
        if (!twoBtn) {
            rightTv.visibility = View.GONE
            middleLine.visibility = View.GONE
        }

        // With no message, the content view is hidden and the title gets a minimum height of 80dp
        // converted to pixels.
        if (TextUtils.isEmpty(msgTip)) {
            contentTv.visibility = View.GONE
            titleTv.minHeight = DensityUtils.dip2px(context, 80f)
        }
        // A null field leaves the layout's own text in place. That is what happens to the button
        // labels when setDialogStyle ran before the fragment had a context.
        setTextIfNotNull(titleTv, title)
        setTextIfNotNull(contentTv, msgTip)
        setTextIfNotNull(leftTv, leftBtn)
        setTextIfNotNull(rightTv, rightBtn)
    }

    private fun setupWindow() {
        val window = this.dialog?.window
        if (window != null) {
            val params = window.attributes
            window.setWindowAnimations(R.style.dialog_fragment_animation)
            // Background and animation come from this library's resources, and the width is 80% of
            // the DensityUtils width value for the window's context.
            window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.dialog_bg_rectangle))
            params?.gravity = Gravity.CENTER
            params?.height = LinearLayout.LayoutParams.WRAP_CONTENT
            params?.width = (DensityUtils.getWidthInPx(window.context) * 0.8f).toInt()
            window.attributes = params
        }
    }

    private fun setTextIfNotNull(textView: TextView, `val`: String?) {
        `val`?.let { textView.text = it }
    }

    var clickEvent: ((isSure: Boolean) -> Unit)? = null

    private fun onClick(view: View) {
        val isSure = view.id == R.id.dialog_tip_right_tv
        if (autoDismissDialog) dismiss()
        clickEvent?.invoke(isSure)
    }

    fun setCancel(cancel: Boolean) {
        this.cancel = cancel
    }

    /**
     * The default labels use context?, which is null until the fragment is attached, so on a fresh
     * instance they come out null and the layout's labels are kept.
     */
    fun setDialogStyle(
        title: String, msgTip: String, twoBtn: Boolean = true, leftBtn: String? = context?.getString(R.string.cancel), rightBtn: String? = context?.getString(R.string.confirm)
    ) {
        this.title = title
        this.msgTip = msgTip
        this.twoBtn = twoBtn
        this.leftBtn = leftBtn
        this.rightBtn = rightBtn
    }

    fun showDialog(manager: FragmentManager, tag: String = "") {
        this.show(manager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger2.e("msg... onCreateView")
        return inflater.inflate(getResourceId(), container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Views are bound before the window is styled. If getView is null, binding is skipped but
        // the window is still set up.
        view?.let { bindViews(it) }
        setupWindow()
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger2.e("msg... onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger2.e("msg... onDestroyView")
    }
}
