package com.project.obexclientbase.main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.rx.EventBus
import app.rx.Tip

/**
 * The main screen's receiver of the app's local login broadcast ("com.oBexx.project.login"): the user must sign in
 * again, which the main screen asks with its force-logout dialog (an empty Tip, as the server's 401-403 do).
 */
class LocalReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        EventBus.getInstance().post(Tip(""))
    }
}
