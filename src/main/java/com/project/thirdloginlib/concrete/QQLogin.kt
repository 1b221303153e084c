/*
 * Runs QQ sign-in through the Tencent SDK and reports the result through two callbacks passed to
 * login. If the SDK session is still valid, login answers at once. Otherwise it stores the
 * callbacks, checks that QQ is installed and starts an SDK login whose outcome reaches the shared
 * listener. The host activity must forward onActivityResult here so the SDK can deliver that
 * outcome. The listener calls complete for a non-empty JSON response and failure for errors or
 * cancellation, and it only logs an empty response.
 */
package com.project.thirdloginlib.concrete

import account.AuthService
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Log
import com.project.thirdloginlib.R
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject
import app.util2.AppUtils2.checkQQInstalled

class QQLogin(context: Activity) : AuthService {
    companion object {
    }

    private var activity: Activity? = null

    init {
        // Sets the SDK permission flag, passing the device model, before the lazy instance is
        // first created.
        Tencent.setIsPermissionGranted(true, Build.MODEL)
        activity = context
    }

    /**
     * This is created on first access through tencent, and the third argument is the file provider
     * authority.
     */
    private val tencentLazy by lazy {
        Tencent.createInstance("YOUR_QQ_APP_ID", context, "com.tencent.login.fileprovider")
    }

    private val tencent: Tencent
        get() {
            return tencentLazy
        }

    /**
     * login and onActivityResult share this listener, and it calls whichever complete and failure
     * the latest login stored.
     */
    private val listener = object : DefaultUiListener() {

        override fun onError(e: UiError) {
            Log.e("fund", "onError: ${e.errorDetail}")
            failure(e.errorDetail)
        }

        override fun onComplete(response: Any?) {
            // A null or empty response is only logged, so neither callback runs in that case.
            if (null == response) {
                Log.e("", "返回为空,登录失败")
                return
            }
            // If the response is not a JSONObject, this cast throws ClassCastException.
            val jsonResponse = response as JSONObject
            if (jsonResponse.length() == 0) {
                Log.e("", "返回为空,登录失败")
                return
            }

            onLoginSuccess(jsonResponse)
        }

        private fun onLoginSuccess(jsonResponse: JSONObject) {
            Log.e("", "登录成功: $jsonResponse")
            complete(jsonResponse)
        }

        // Cancellation is logged and reported through failure.
        override fun onCancel() {
            Log.e("", "取消登录")
            failure(activity?.getString(R.string.errcode_cancel).orEmpty())
        }
    }

    /**
     * Both callbacks are assigned only on the path that goes on to start an SDK login.
     */
    private lateinit var complete: (data: Any) -> Unit
    private lateinit var failure: (error: String) -> Unit

    override fun login(complete: (data: Any) -> Unit, failure: (error: String) -> Unit) {
        // With a valid session complete gets that session's openid and access_token, without asking QQ again.
        if (tencent.isSessionValid) {
            complete(JSONObject().put("openid", tencent.openId).put("access_token", tencent.accessToken))
            return
        }
        this.complete = complete
        this.failure = failure
        // When activity is null nothing further happens, and neither callback is invoked.
        activity?.let {
            if (!checkQQInstalled(it)) {
                failure(it.getString(R.string.install_no_qq))
                return
            }
            // The return code is only logged and mapped to a message; the real login result
            // arrives through listener.
            val success = tencent.login(it, "all", listener)
            logMessage(
                when (success) {
                    -1 -> "异常"
                    0 -> "正常登录"
                    1 -> "开始登录"
                    2 -> "使用H5登陆或显示下载页面"
                    else -> {
                        "出错"
                    }
                }
            )
        }
    }

    private fun logMessage(message: String) {
        Log.e("", message)
    }

    fun logout() {
        tencent.logout(activity)
    }

    /**
     * This always forwards to the SDK. For requestCode 10100 with resultCode 11101, it also passes
     * data to handleResultData with the same listener.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener)
        if (requestCode == 10100 && resultCode == 11101) {
            Tencent.handleResultData(data, listener)
        }
    }
}
