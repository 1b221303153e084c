/*
 * Sends a password to LoginApiService and returns the resulting token, showing a toast on failure.
 * The service exists only between onAttach and onDetach, so register called outside that window
 * toasts and returns null.
 */
package com.project.login.presenter

import android.content.Context
import android.util.ArrayMap
import android.widget.Toast
import app.login.LoginApi
import app.login.LoginApi.LoginApiService
import com.project.login.model.TokenModel
import app.endpoints.ApiEndpoints
import utils.Md5Utils

class RegisterPwdPresenter(private val context: Context) : RegisterPresenter() {
    private var loginApi: LoginApiService? = null
    override fun onAttach() {
        if (loginApi == null) {
            loginApi = LoginApi.getLoginApiService()
        }
    }

    override fun onDetach() {
        loginApi = null
    }

    /**
     * Only the MD5 digest of password is posted, under the key password, to the
     * ApiEndpoints.updatePwd() address; username is not sent.
     */
    override suspend fun register(username: String, password: String): TokenModel? {
        val map: MutableMap<String, String> = ArrayMap()
        map["password"] = Md5Utils.getMD5(password)
        val tokenModel = if (loginApi == null) null else loginApi?.register(ApiEndpoints.updatePwd(), map)
        // A missing service and a reply with isSuccess false both end here, and the toast shows
        // the reply's message, if any.
        if (tokenModel == null || !tokenModel.isSuccess) {
            Toast.makeText(context, tokenModel?.message, Toast.LENGTH_SHORT).show()
            return null
        }
        return tokenModel
    }
}
