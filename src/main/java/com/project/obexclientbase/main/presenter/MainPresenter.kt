/*
 * Links the signed-in user to the DCA service, using the user id and token kept in preferences.
 * Nothing is sent if either value is missing. Both the success and failure callbacks only write
 * debug logs.
 */
package com.project.obexclientbase.main.presenter

import android.content.Context
import android.text.TextUtils
import com.quavador.dui.account.AccountManager
import com.blankj.utilcode.util.LogUtils
import com.project.dcalibrary.DCAManager
import app.util2.PrefsHelper

class MainPresenter {
    private val context: Context

    constructor(context: Context) {
        this.context = context
    }

    fun linkDCAAccount() {
        val userId = PrefsHelper.getUserId(context)
        val token = PrefsHelper.getToken(context)

        if (userId != null && token != null) {
            DCAManager.getInstance()
                .linkDCAAccount(userId, token, {
                    //成功
                    LogUtils.d("hgs", "quavador userid : ${AccountManager.getInstance().userId}")
                }, { code, msg ->
                    //失败
                    LogUtils.d("hgs", "code : $code msg : $msg")

                    // The failure message is logged a second time only when it is non-empty.
                    if (!TextUtils.isEmpty(msg)){
                        LogUtils.d("hgs", "msg : $msg")
                    }
                })
        }
    }
}
