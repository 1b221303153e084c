/*
 * Shows a bottom-anchored, full-width sheet with take, photo and cancel options, and reports the
 * choice through an optional callback. getDialog is first called in init, so the lazy StyledDialog
 * is created during construction; init inflates the layout, allows cancelling by outside touch and
 * adjusts the window attributes. All three buttons share one click handler. It dismisses the
 * dialog and then reports 0 for take, 1 for photo, or nothing for cancel. The listener can be set
 * or replaced at any time before a click, and showDialog does nothing while the dialog is already
 * showing.
 */
package com.project.mine.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.clicklimit.viewOnClick
import com.project.commonlibrary.loadpw.StyledDialog
import com.project.mine.R

class SelectPicDialog(val context: Context){
    private val dialog : Lazy<StyledDialog> = lazy {
        StyledDialog(context, com.project.commonlibrary.R.style.bottomPopDialog)
    }
    private var selectListener : ((Int) -> Unit)? = null

    private fun getDialog() : StyledDialog{
        return dialog.value
    }

    init {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val rootView: View = layoutInflater.inflate(R.layout.dialog_select_pic, null)
        getDialog().setContentView(rootView)
        getDialog().setCancelable(true)
        getDialog().setCanceledOnTouchOutside(true)

        val dialogWindow = getDialog().window
        // The attributes are changed and then assigned back to the window so the new gravity and
        // size take effect; with a null window each step is skipped.
        val lp = dialogWindow?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        getDialog().window?.attributes = lp

        val listen : (view: View)-> Unit = {
            when(it.id){
                R.id.dialog_select_take_tv->{
                    dismissDialog()
                    selectListener?.let {
                        it.invoke(0)
                    }
                }
                R.id.dialog_select_photo_tv->{
                    dismissDialog()
                    selectListener?.let {
                        it.invoke(1)
                    }
                }
                R.id.dialog_select_cancel_tv->{
                    dismissDialog()
                }
            }
        }
        rootView.findViewById<View>(R.id.dialog_select_take_tv).viewOnClick(listen)
        rootView.findViewById<View>(R.id.dialog_select_photo_tv).viewOnClick(listen)
        rootView.findViewById<View>(R.id.dialog_select_cancel_tv).viewOnClick(listen)
    }

    fun setSelectListener(call:((Int) -> Unit)?){
        this.selectListener = call
    }

    fun showDialog() {
        if (!getDialog().isShowing) getDialog().show()
    }

    private fun dismissDialog() {
        if (getDialog().isShowing) getDialog().dismiss()
    }
}
