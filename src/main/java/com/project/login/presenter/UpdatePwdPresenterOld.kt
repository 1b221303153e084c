/*
 * Resets or sets a password through FormLoginApiService, sending the password as given. doResetPwd
 * posts it with mobile and captcha under the caller's token, while doUpdatePwd posts it alone to
 * ApiEndpoints.updatePwd(). The service is created in onAttach and dropped in onDetach, each after
 * the PwdPresenter base step runs, so both calls return null outside that window.
 */
package com.project.login.presenter

import android.content.Context
import android.util.ArrayMap
import app.login.FormLoginApi
import app.login.FormLoginApi.FormLoginApiService
import com.project.baselibrary.base.BaseModel
import com.project.login.model.TokenModel
import app.endpoints.ApiEndpoints

/**
 * 设置新密码
 */
class UpdatePwdPresenterOld(private val ctx: Context) : PwdPresenter(ctx) {
    /**
     * Null until onAttach and again after onDetach; each request method checks it before calling.
     */
    private var loginApi: FormLoginApiService? = null
    override suspend fun doResetPwd(token: String, mobile: String, captcha: String, password: String): TokenModel? {
        val map: MutableMap<String, String> = ArrayMap()
        map["password"] = password
        map["captcha"] = captcha
        map["mobile"] = mobile
        // 调用找回密码
        val tokenModel: TokenModel? = if (loginApi == null) null else loginApi?.resetPwd(token, map)
        // Comparing with != true folds a null reply and isSuccess false into the same null result.
        return if (tokenModel?.isSuccess != true) null else tokenModel
    }

    override suspend fun doUpdatePwd(password: String): BaseModel<String>? {
        val map: MutableMap<String, String> = ArrayMap()
        map["password"] = password
        // 调用设置新密码
        val updatePwd: BaseModel<String>? = if (loginApi == null) null else loginApi?.updatePwd(ApiEndpoints.updatePwd(), map)
        return if (updatePwd?.isSuccess != true) null else updatePwd
    }


    /**
     * The base attach step runs first; an existing service is kept rather than fetched again.
     */
    override fun onAttach() {
        super.onAttach()
        if (loginApi == null) {
            loginApi = FormLoginApi.getLoginApiService()
        }
    }

    override fun onDetach() {
        super.onDetach()
        loginApi = null
    }

}
