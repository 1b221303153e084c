/*
 * Sends the account requests (password login, code login, QQ and WeChat sign-in, phone binding,
 * registration and password reset) to the server through a LoginApi service, each as a suspending
 * call that returns the TokenModel on success or null otherwise. Every request goes through the
 * loginApi field, which onAttach sets and onDetach clears, so calls belong between those two.
 * Request bodies are ArrayMaps of form fields, with any password MD5-hashed first. Successful
 * logins and phone binding are persisted through saveLoginData, most also storing the entered user
 * name in PrefsHelper; registration and reset results are only returned.
 */
package com.project.login.presenter

import android.content.Context
import android.util.ArrayMap
import app.endpoints.ApiEndpoints
import app.login.LoginApi
import app.util2.PrefsHelper
import com.project.baselibrary.utils.Regexs
import com.project.login.model.TokenModel
import utils.Md5Utils

class LoginPresenter(private val context: Context) : LoginPresenter2(context) {

    /**
     * Null before onAttach and after onDetach; with it null, the calls written with
     * "?.isSuccess!!" throw, while the others return null.
     */
    private var loginApi: LoginApi.LoginApiService? = null

    override suspend fun bindPhone(code: String, mobile: String, openid: String, type: String): TokenModel? {
        val params: MutableMap<String, String> = ArrayMap()
        params["code"] = code
        params["mobile"] = mobile
        params["openid"] = openid
        params["type"] = type
        val result = loginApi?.bindPhone(ApiEndpoints.bindPhone(), params)
        // A missing response (no service attached) fails here with an NPE
        if (result?.isSuccess!!) {
            // The type is set before saveLoginData, so the saved record carries it; QQ and WeChat
            // results get the same value.
            result!!.type = 1
            saveLoginData(result)
            PrefsHelper.saveUserName(mobile, context)
            return result
        }
        return null
    }

    override suspend fun doEmailLogin(email: String, password: String): TokenModel? {
        val map: MutableMap<String, String> = ArrayMap()
        map["email"] = email
        // The raw password never goes into the map, only its MD5 hash.
        val md5 = Md5Utils.getMD5(password)
        map["password"] = md5
        val result = loginApi?.doEmailLogin(ApiEndpoints.emailLogin(), map)
        if (result != null && result.isSuccess) {
            saveLoginData(result)
            PrefsHelper.saveUserName(email, context)
            return result
        }
        return null
    }

    override suspend fun doLogin(mobile: String, password: String): TokenModel? {
        val map: MutableMap<String, String> = ArrayMap()
        map["mobile"] = mobile
        val md5 = Md5Utils.getMD5(password)
        map["password"] = md5
        val result = loginApi?.doLogin(ApiEndpoints.login(), map)
        if (result != null && result.isSuccess) {
            saveLoginData(result)
            PrefsHelper.saveUserName(mobile, context)
            return result
        }
        return null
    }

    override suspend fun doLoginByCode(mobile: String, code: String): TokenModel? {
        val map: MutableMap<String, String> = ArrayMap()
        map["mobile"] = mobile
        map["code"] = code
        val result = loginApi?.doLoginByCode(ApiEndpoints.loginGuess(), map)
        if (result != null && result.isSuccess) {
            // The code and mobile are copied onto the result before saving, so the saved login
            // data holds them too.
            result.verCode = code
            result.mobile = mobile
            saveLoginData(result)
            PrefsHelper.saveUserName(mobile, this.context)
            return result
        }
        return null
    }

    override suspend fun doQQ(accessToken: String, openid: String): TokenModel? {
        val map: MutableMap<String, String> = ArrayMap()
        map["accessToken"] = accessToken
        map["openid"] = openid
        val result = loginApi?.doQQ(ApiEndpoints.loginQq(), map)
        if (result?.isSuccess!!) {
            result!!.type = 1
            // The openid is copied into data only when the response has data; without it the login
            // is still saved.
            if (result.data != null) {
                result.data!!.openid = openid
            }
            saveLoginData(result)
            return result
        }
        return null
    }

    override suspend fun doResetPwd(username: String, code: String, password: String): TokenModel? {
        val params: MutableMap<String, String> = ArrayMap()
        params["code"] = code
        params["username"] = username
        params["password"] = Md5Utils.getMD5(password)
        var result: TokenModel? = null
        // The phone check comes first, so a name that passes both checks uses the phone endpoint;
        // a name that passes neither makes no request and returns null.
        if (Regexs.isPhone(username)) {
            result = loginApi?.resetPwd(ApiEndpoints.resetPwd(), params)
        } else if (Regexs.isEmail(username)) {
            result = loginApi?.resetPwd(ApiEndpoints.resetEmailPwd(), params)
        }
        if (result != null && result.isSuccess) {
            return result
        }
        return null
    }

    override suspend fun doWechat(code: String): TokenModel? {
        // The code is appended straight to the endpoint path instead of sent as a field, and the
        // result is not saved here.
        val result = loginApi?.doWechat(ApiEndpoints.loginWx() + code)
        if (result?.isSuccess!!) {
            result!!.type = 1
            return result
        }
        return null
    }

    override suspend fun emailRegister(email: String, code: String, password: String): TokenModel? {
        val params: MutableMap<String, String> = ArrayMap()
        params["email"] = email
        params["code"] = code
        params["password"] = Md5Utils.getMD5(password)
        val result = loginApi?.doEmailRegister(ApiEndpoints.emailRegister(), params)
        // Registration returns the result without calling saveLoginData.
        if (result?.isSuccess!!) {
            return result
        }
        return null
    }

    override fun onAttach() {
        // A repeated attach keeps the service already held.
        if (loginApi == null) {
            loginApi = LoginApi.loginApiService
        }
    }

    override fun onDetach() {
        loginApi = null
    }

    override suspend fun phoneRegister(mobile: String, code: String, passwd: String): TokenModel? {
        val params: MutableMap<String, String> = ArrayMap()
        params["mobile"] = mobile
        params["code"] = code
        params["password"] = Md5Utils.getMD5(passwd)
        val result = loginApi?.doPhoneRegister(ApiEndpoints.register(), params)
        if (result?.isSuccess!!) {
            return result
        }
        return null
    }
}
