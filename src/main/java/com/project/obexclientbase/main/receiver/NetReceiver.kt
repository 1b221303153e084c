package com.project.obexclientbase.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.project.obexclientbase.ObexApplication
import com.project.obexclientbase.R
import toast.ToastHelper

/**
 * The main screen's receiver of connectivity changes: on mobile data, or with no network, the user is told
 * (ObexApplication.isNetWorkAvailable: 1 mobile, -1 none; Wi-Fi, other networks and the app in the background say
 * nothing).
 */
class NetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (ObexApplication.oBexApp.isNetWorkAvailable(context)) {
            1 -> ToastHelper.showMsg(context, R.string.net_tip_data)
            -1 -> ToastHelper.showMsg(context, R.string.net_tip_no_WiFi)
        }
    }
}
