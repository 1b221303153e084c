/*
 * Wraps each login, registration, password-reset, third-party and phone-binding request for the
 * presenter base class. Every request method builds an ArrayMap of form fields and calls the
 * matching FormLoginApiService method with an ApiEndpoints URL. It returns the TokenModel only
 * when isSuccess is true, and null otherwise. onAttach must run before any request, because the
 * service starts null and onDetach clears it.
 */
package com.project.login.presenter

import android.content.Context
import android.util.ArrayMap
import utils.Md5Utils
import app.endpoints.ApiEndpoints
import app.login.FormLoginApi
import app.util2.PrefsHelper
import com.project.login.model.TokenModel

/**
 * 登录逻辑
 */
class LoginPresenterOld(context: Context) : LoginPresenter2(context) {

    /**
     * Null until onAttach and again after onDetach; every request method applies !! to the call
     * result, so a call outside that window throws NullPointerException instead of returning null.
     */
    private var loginApiService: FormLoginApi.FormLoginApiService? = null
    private val prefsContext = context

    override fun onAttach() {
        // The guard keeps a repeated onAttach from replacing a service that is already set.
        if (loginApiService == null) {
            loginApiService = FormLoginApi.getLoginApiService()
        }
    }

    override fun onDetach() {
        loginApiService = null
    }

    override suspend fun doLogin(mobile: String, password: String): TokenModel? {
        val params = ArrayMap<String, String>().apply {
            put("mobile", mobile)
            // The password is sent as given here, while the email, register and reset paths send
            // Md5Utils.getMD5 of it.
            put("password", password)
        }
        val loginResponseModel = loginApiService?.doLogin(ApiEndpoints.login(), params)
        // The !! also throws when the service itself returns null; only a non-null response with
        // isSuccess false yields null.
        if (loginResponseModel!!.isSuccess) {
            saveLoginData(loginResponseModel)
            // The stored name is the mobile argument the caller passed, not a value taken from the
            // response.
            PrefsHelper.saveUserName(mobile, prefsContext)
            return loginResponseModel
        }
        return null
    }

    override suspend fun doLoginByCode(mobile: String, verCode: String): TokenModel? {
        val params = ArrayMap<String, String>().apply {
            put("mobile", mobile)
            put("captcha", verCode)
        }
        val loginResponseModel = loginApiService?.doLoginByCode(ApiEndpoints.loginGuess(), params)
        if (loginResponseModel!!.isSuccess) {
            // The code and mobile are copied onto the model before saveLoginData receives it, so
            // that call sees them.
            loginResponseModel.verCode = verCode
            loginResponseModel.mobile = mobile
            saveLoginData(loginResponseModel)
            PrefsHelper.saveUserName(mobile, prefsContext)
            return loginResponseModel
        }
        return null
    }

    override suspend fun emailRegister(email: String, emailCode: String, password: String): TokenModel?  {
        val it = ArrayMap<String, String>().apply {
            put("email", email)
            put("code", emailCode)
            put("password", Md5Utils.getMD5(password))
        }
        val loginResponseModel = loginApiService?.doEmailRegister(
            ApiEndpoints.emailRegister(),
            it
        )
        // Registration returns the model without calling saveLoginData or PrefsHelper.
        if (loginResponseModel!!.isSuccess) {
            return loginResponseModel
        }
        return null
    }

    override suspend fun phoneRegister(email: String, emailCode: String, password: String): TokenModel?  {
        val it = ArrayMap<String, String>().apply {
            // The value passed as email is sent under the key mobile.
            put("mobile", email)
            put("code", emailCode)
            put("password", Md5Utils.getMD5(password))
        }
        val loginResponseModel = loginApiService?.doPhoneRegister(
            ApiEndpoints.register(),
           it
        )
        if (loginResponseModel!!.isSuccess) {
            return loginResponseModel
        }
        return null
    }

    override suspend fun doEmailLogin(email: String, password: String): TokenModel? {
        val it = ArrayMap<String, String>().apply {
            put("email", email)
            put("password", Md5Utils.getMD5(password))
        }
        val loginResponseModel = loginApiService?.doEmailLogin(ApiEndpoints.emailLogin(), it)
        if (loginResponseModel!!.isSuccess) {
            saveLoginData(loginResponseModel)
            // Here the email, not a mobile number, is stored as the user name.
            PrefsHelper.saveUserName(email, prefsContext)
            return loginResponseModel
        }
        return null
    }

    override suspend fun doQQ(accessToken: String, openid: String): TokenModel? {
        val it = ArrayMap<String, String>().apply {
            put("accessToken", accessToken)
            put("openid", openid)
        }
        val loginResponseModel = loginApiService?.doQQ(ApiEndpoints.loginQq(), it)
        if (loginResponseModel!!.isSuccess) {
            // type 1 is also set by doWechat and bindPhone. openid is copied into data only when
            // data is non-null, and no user name is saved on this path.
            loginResponseModel.type = 1
            loginResponseModel.data?.openid = openid
            saveLoginData(loginResponseModel)
            return loginResponseModel
        }
        return null
    }

    override suspend fun doResetPwd(username: String, code: String, password: String): TokenModel? {
        val it = ArrayMap<String, String>().apply {
            put("username", username)
            put("code", code)
            put("password", Md5Utils.getMD5(password))
        }
        val loginResponseModel = loginApiService?.resetPwd(ApiEndpoints.resetPwd(), it)
        // Like registration, a reset returns the model without saving login data.
        if (loginResponseModel!!.isSuccess) {
            return loginResponseModel
        }
        return null
    }

    override suspend fun doWechat(code: String): TokenModel? {
        // The code is appended to the URL instead of being sent as a form field, and the result is
        // returned without saveLoginData.
        val loginResponseModel = loginApiService?.doWechat(ApiEndpoints.loginWx() + code)
        if (loginResponseModel!!.isSuccess) {
            loginResponseModel.type = 1
            return loginResponseModel
        }
        return null
    }

    override suspend fun bindPhone(
        code: String,
        mobile: String,
        openid: String,
        type: String
    ): TokenModel? {
        val it = ArrayMap<String, String>().apply {
            put("code", code)
            put("mobile", mobile)
            put("openid", openid)
            // This type is the caller's string; the response's type field is set to 1 below,
            // independently of it.
            put("type", type)
        }
        val loginResponseModel = loginApiService?.bindPhone(ApiEndpoints.bindPhone(), it)
        if (loginResponseModel!!.isSuccess) {
            loginResponseModel.type = 1
            saveLoginData(loginResponseModel)
            PrefsHelper.saveUserName(mobile, prefsContext)
            return loginResponseModel
        }
        return null
    }
}
