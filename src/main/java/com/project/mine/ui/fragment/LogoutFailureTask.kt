/*
 * Runs on the UI thread after a failed logout reply: toasts the failure, hides the progress bar
 * and cancels the pending timeout.
 */
package com.project.mine.ui.fragment

import android.view.View
import com.project.mine.R

class LogoutFailureTask(private val fragment: KugouInfoFragment) : Runnable {
    override fun run() {
        fragment.toast(fragment, R.string.user_kugou_logout_failed)
        fragment.currentBinding()?.logoutPb?.visibility = View.GONE
        fragment.cancelTimeOut(fragment.timeoutTask)
    }
}
