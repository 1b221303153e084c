/*
 * Shows a centered dialog with one text field for entering a name, a tip view, and left and right
 * buttons. The constructor inflates dialog_show_edit, sizes the window and wires both buttons to
 * onViewClicked, and a text watcher hides the tip while the trimmed text is non-empty. showDialog
 * prefills the field and opens the dialog. A right-button tap with an acceptable name closes the
 * dialog and passes the name to saveClick.
 */
package com.project.commonlibrary.loadpw

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import app.util2.DensityUtils
import com.project.commonlibrary.R
import com.project.commonlibrary.widget.EmojiInputFilter

class ShowEditDialog(val context: Context) {
    private val dialog: StyledDialog by lazy { StyledDialog(context, R.style.bottomPopDialog) }
    private var leftTipTv: TextView
    private var rightTipTv: TextView
    private var nameEt: EditText
    private var saveTipView: View

    /**
     * Receives the trimmed name, and is called only after the dialog has been dismissed.
     */
    var saveClick: ((str: String) -> Unit)? = null
    private val clickListener = View.OnClickListener { view ->
        onViewClicked(view)
    }

    init {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.dialog_show_edit, null)
        dialog.setContentView(rootView)
        dialog.setCancelable(true)
        val dialogWindow: Window? = dialog.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.gravity = Gravity.CENTER // 显示在中间
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        // Width is 80% of the DensityUtils.getWidthInPx value, so a value of 1080 gives 864.
        lp?.width = (DensityUtils.getWidthInPx(context) * 0.8f).toInt() // 宽度
        if (lp != null) dialog.window?.attributes = lp
        nameEt = rootView.findViewById(R.id.dialog_save_name_et)
        val emojiInputFilter = EmojiInputFilter()
        // Assigning filters replaces the whole array, so this EmojiInputFilter is the only filter
        // on the field.
        nameEt.filters = arrayOf(emojiInputFilter)
        leftTipTv = rootView.findViewById(R.id.dialog_tip_left_tv)
        rightTipTv = rootView.findViewById(R.id.dialog_tip_right_tv)
        saveTipView = rootView.findViewById(R.id.dialog_save_tip_tv)
        leftTipTv.setOnClickListener(clickListener)
        rightTipTv.setOnClickListener(clickListener)
        nameEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val name = editable?.toString()?.trim() ?: ""
                setSaveTipVisible(name.isEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private val inputText: String
        get() = nameEt.text.toString().trim()

    private fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

    private fun onViewClicked(view: View) {
        val name = inputText
        var isSave = false
        // Only the right button can save, and only with a trimmed name of 1 to 16 characters.
        // "abc" saves, while a blank or 17-character name leaves the dialog open with the tip
        // shown. The left button dismisses the dialog, and since isSave stays false it also sets
        // the tip visible.
        when (view.id) {
            R.id.dialog_tip_right_tv -> {
                if (!TextUtils.isEmpty(name) && name.length in 1..16) {
                    isSave = true
                }
            }
            R.id.dialog_tip_left_tv -> {
                dismiss()
            }
        }
        if (isSave) {
            dismiss()
            saveClick?.invoke(name)
        } else {
            setSaveTipVisible(true)
        }
    }

    private fun setSaveTipVisible(isShow: Boolean) {
        saveTipView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setCanceledOnTouchOutside(isOnTouch: Boolean) {
        dialog.setCanceledOnTouchOutside(isOnTouch)
    }

    fun showDialog(hint: String? = null) {
        if (hint.isNullOrEmpty()) {
            nameEt.setText("")
        } else {
            nameEt.setText(hint)
            nameEt.setSelection(hint.length)
        }

        // Set after setText because, for a non-empty hint, the watcher call that setText triggers
        // would hide the tip; this way the tip always starts visible.
        setSaveTipVisible(true)
        if (!dialog.isShowing) dialog.show()
    }
}
