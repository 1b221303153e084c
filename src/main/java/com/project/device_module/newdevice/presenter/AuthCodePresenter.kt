/*
 * Sends device auth-code requests. authCode posts the stored serial number with a code, and
 * unbindByCode posts a serial number the caller passes in with a code. Each reports the result to
 * a Boolean callback. checkPwd checks a code on the device and shows an error toast when the check
 * fails, so callers run it before unbindByCode.
 */
package com.project.device_module.newdevice.presenter

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import app.endpoints.ApiEndpoints
import app.util2.PrefsHelper
import com.project.commonlibrary.R
import com.trello.rxlifecycle4.LifecycleProvider
import network.ServiceApiProvider
import toast.ToastHelper

class AuthCodePresenter(context: Context?, private val lifecycleProvider: LifecycleProvider<*>?)  {
    private val context = context


    private val authCodeApi:  ServiceApiProvider.AuthCodeApi  by lazy{
        ServiceApiProvider.getAuthCodeServiceApi()
    }


    suspend fun authCode(
        token: String,
        code: String,
        function: ((Boolean) ->Unit)?
    ) {
        val map = ArrayMap<String, String>()
        // If no serial number is stored, the request still goes out with an empty serialNumber
        // field.
        val serialNumber = PrefsHelper.getSeriNum(context)
        map.put("serialNumber", serialNumber ?: "")
        map.put("authCode", code)
        val result = authCodeApi.authCode(ApiEndpoints.deviceAuthCode(),map)
        if (result.isSuccess()){
            function?.invoke(true)
        }else{
            function?.invoke(false)
        }
    }



    //检测密码是否为4未英文数字
    fun checkPwd(pwd: String): Boolean {
        // matches() tests the whole string, so only exactly four ASCII letters or digits pass:
        // "a1B2" passes, while "a1B" and "a1B2c" fail.
        if (TextUtils.isEmpty(pwd) || !pwd.matches("[0-9A-Za-z]{4}$".toRegex())) {
            ToastHelper.showNetMsg(context, context?.getString(R.string.user_pwd_error))
            return false
        }
        return true
    }



    suspend fun unbindByCode(
        token: String,
        serial: String,
        code: String,
        function: ((Boolean) ->Unit)?
    ) {
        val map = linkedMapOf<String, String>()
        map.put("serialNumber", serial)
        map.put("authCode", code)
        val result = authCodeApi.unbindByCode(ApiEndpoints.deviceUnbindCode(),map)
        if (result.isSuccess()){
            function?.invoke(true)
            ToastHelper.showNetMsg(context, R.string.password_untie_success)
        }else{
            function?.invoke(false)
        }
    }

}
