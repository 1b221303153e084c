/*
 * Runs on the UI thread after a successful logout reply: toasts, cancels the timeout, resets the
 * screen through navigateToLogin and hides the progress bar.
 */
package com.project.mine.ui.fragment

import android.view.View
import com.project.mine.R

class LogoutSuccessTask(private val fragment: KugouInfoFragment) : Runnable {
    override fun run() {
        fragment.toast(fragment, R.string.user_kugou_logout_success)
        fragment.cancelTimeOut(fragment.timeoutTask)
        fragment.navigateToLogin(null)
        fragment.currentBinding()?.logoutPb?.visibility = View.GONE
    }
}
