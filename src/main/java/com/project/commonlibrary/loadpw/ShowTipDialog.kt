/*
 * Shows a centered, non-cancelable confirm dialog with a title, a message and left and right
 * buttons, and reports which button was tapped through clickEvent. The constructor inflates
 * dialog_show_tip and binds the views. Callers then set text and buttons with setDialogStyle,
 * setDefaultRightBtn or setHtmlTextForClause before calling showDialog. Unless autoDismissDialog
 * is false, a tap dismisses the dialog before clickEvent runs.
 */
package com.project.commonlibrary.loadpw

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import app.util2.DensityUtils
import com.project.commonlibrary.R
import com.project.commonlibrary.widget.HtmlText

class ShowTipDialog(val context: Context) {
    private val dialog: StyledDialog by lazy { StyledDialog(context, R.style.bottomPopDialog) }

    /**
     * 是否自动关闭弹窗
     */
    var autoDismissDialog = true
        /**
         * The property's generated setter would be named setAutoDismissDialog and clash on the JVM
         * with the function below, so it is renamed.
         */
        @JvmName("assignAutoDismissDialog") set(value) {
            field = value
        }

    fun setAutoDismissDialog(autoDismiss: Boolean) {
        autoDismissDialog = autoDismiss
    }

    /**
     * 协议点击
     */
    var openToClause: (() -> Unit)? = null

    /**
     * 隐私点击
     */
    var openToPolicy: (() -> Unit)? = null

    private lateinit var leftTv: TextView
    private lateinit var rightTv: TextView
    private lateinit var contentTv: TextView
    private lateinit var titleTv: TextView
    private lateinit var middleLine: View

    var clickEvent: ((isSure: Boolean) -> Unit)? = null
        /**
         * Renamed for the same JVM clash, here with setClickEvent.
         */
        @JvmName("assignClickEvent") set

    fun setClickEvent(event: (isSure: Boolean) -> Unit) {
        clickEvent = event
    }
    private var htmlText: HtmlText? = null
    private val clickListener = View.OnClickListener { view ->
        onViewClicked(view)
    }

    init {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.dialog_show_tip, null)
        dialog.setContentView(rootView)
        // Back press and outside taps are both off by default; setCancel turns them on or off
        // together.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val dialogWindow: Window? = dialog.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.gravity = Gravity.CENTER // 显示在中间
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        lp?.width = (DensityUtils.getWidthInPx(context) * 0.8f).toInt() // 宽度

        if (lp?.height!! > -0.8) {
            lp!!.height = 0
        }

        dialog.window?.attributes = lp
        contentTv = rootView.findViewById(R.id.dialog_tip_content_tv)
        titleTv = rootView.findViewById(R.id.dialog_tip_title_tv)
        leftTv = rootView.findViewById(R.id.dialog_tip_left_tv)
        rightTv = rootView.findViewById(R.id.dialog_tip_right_tv)
        middleLine = rootView.findViewById(R.id.dialog_tip_middle_line)
        leftTv.setOnClickListener(clickListener)
        rightTv.setOnClickListener(clickListener)
    }

    val isShowing: Boolean
        get() = dialog.isShowing

    private fun onViewClicked(view: View) {
        // Any click other than the right button, which means the left one, reports false.
        val isSure = view.id == R.id.dialog_tip_right_tv
        if (autoDismissDialog) dismissDialog()
        clickEvent?.invoke(isSure)
    }

    fun dismissDialog() {
        if (dialog.isShowing) dialog.dismiss()
    }

    fun setCancel(cancel: Boolean) {
        dialog.setCanceledOnTouchOutside(cancel)
        dialog.setCancelable(cancel)
    }

    fun setContentTvGravityAlignLeft() {
        contentTv.gravity = Gravity.LEFT
    }

    /**
     * The inverse of the single-button case in setDialogStyle: it keeps only the right button,
     * with no divider.
     */
    fun setDefaultRightBtn() {
        rightTv.visibility = View.VISIBLE
        middleLine.visibility = View.GONE
        leftTv.visibility = View.GONE
    }

    /**
     * Default button labels are read from string resources on each call. With twoBtn false, only
     * the left button and its label remain.
     */
    fun setDialogStyle(title: String, msgTip: String, twoBtn: Boolean = true, leftBtn: String = context.getString(R.string.cancel), rightBtn: String = context.getString(R.string.confirm)) {
        // A title or message hidden here is not made visible again by any method of this class.
        if (title.isEmpty()) {
            titleTv.visibility = View.GONE
        } else {
            titleTv.text = title
        }
        if (TextUtils.isEmpty(msgTip)) {
            contentTv.visibility = View.GONE
        } else {
            contentTv.text = msgTip
        }
        leftTv.text = leftBtn
        rightTv.text = rightBtn
        if (!twoBtn) {
            rightTv.visibility = View.GONE
            middleLine.visibility = View.GONE
        }
    }

    fun setHtmlTextForClause(txt: String) {
        // The forwarding lambdas read this dialog's openToClause and openToPolicy when they are
        // invoked, so those may be assigned before or after this call.
        htmlText = HtmlText(contentTv).apply {
            setClauseAlertValue(txt)
            openToClause = {
                this@ShowTipDialog.openToClause?.invoke()
            }
            openToPolicy = {
                this@ShowTipDialog.openToPolicy?.invoke()
            }
        }
    }

    fun showDialog() {
        if (!dialog.isShowing) dialog.show()
    }
}
