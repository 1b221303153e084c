/*
 * Full-screen dialog with a transparent background that shows a title and an answer, with close,
 * save, copy and share buttons. Callers construct it, then call setData to fill both text views
 * and record the item id. Save builds a path from that id and the current title through
 * DocumentManager, writes the answer there in a coroutine, then toasts. Copy passes the shown
 * answer to DocumentManager.copy. Closing the dialog cancels the coroutine scope that save uses.
 */
package com.project.chatmodule.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.clicklimit.viewOnClick
import toast.ToastHelper
import com.project.chatmodule.R
import com.project.chatmodule.manager.DocumentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class ChatTextDialog(context: Context) : Dialog(context) {

    /**
     * Main-thread scope for save work, cancelled in dismiss.
     */
    private val coroutineScope: CoroutineScope = MainScope()
    private var titleView: TextView? = null
    private var contentView: TextView? = null

    /**
     * Empty until setData runs; save passes it to filePath.
     */
    private var itemId = ""

    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_text_detail, null))

        setCancelable(true)
        // The back button closes the dialog, but taps outside it do not.
        setCanceledOnTouchOutside(false)

        val window = this.window
        val params = window?.attributes

        params?.gravity = Gravity.CENTER
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        // Color 0 is fully transparent, so only the inflated layout draws a background.
        window?.setBackgroundDrawable(ColorDrawable(0))

        titleView = this.findViewById(R.id.detail_title)
        contentView = findViewById(R.id.chat_detail)

        val close: View = this.findViewById(R.id.close)
        close.viewOnClick {
            dismiss()
        }

        val save: View = this.findViewById(R.id.dialog_text_save)
        save.viewOnClick {
            coroutineScope.launch {
                DocumentManager.apply {
                    val word = contentView!!.text.toString()
                    // The path depends on both the item id and the title text shown at the moment
                    // of the tap.
                    val filePath = filePath(context, itemId, titleView!!.text.toString())
                    saveWord(word, filePath)
                }
                ToastHelper.show(context, context.getString(R.string.save_text))
            }
        }

        val copy: View = this.findViewById(R.id.dialog_text_copy)
        copy.viewOnClick {
            val word = contentView?.text
            word?.let {
                DocumentManager.copy(context, it.toString())
                ToastHelper.show(context, context.getString(R.string.copy_success))
            }
        }

        val share: View = this.findViewById(R.id.dialog_text_share)
        share.viewOnClick {
            ToastHelper.show(context, "暂不支持")
        }
    }

    override fun dismiss() {
        // Cancels the scope before the window goes away.
        coroutineScope.cancel()
        super.dismiss()
    }

    fun setData(text: String, answer: String, id: String){
        titleView?.text = text
        contentView?.text = answer
        // Short answers are centered; for example, a 20-character answer is centered, while a
        // 40-character one keeps the layout's gravity.
        if (contentView?.text?.length!! < 30) contentView?.gravity = Gravity.CENTER

        itemId = id
    }
}
