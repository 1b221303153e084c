/*
 * Runs an intent handler that does no work yet, and posts a Tip event on the EventBus when
 * destroyed.
 */
package com.project.obexclientbase

import android.app.IntentService
import android.content.Intent
import app.rx.EventBus
import app.rx.Tip

class InitIntentService : IntentService("Init") {
    override fun onHandleIntent(intent: Intent?) {
        //需要在子线程中处理的逻辑
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getInstance().post(Tip(""))
    }
}
