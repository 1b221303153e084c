/*
 * Posts a password through FormLoginApiService to the ApiEndpoints.updatePwd() address and returns
 * the token. The service exists only between onAttach and onDetach.
 */
package com.project.login.presenter

import android.content.Context
import android.util.ArrayMap
import app.login.FormLoginApi
import app.login.FormLoginApi.FormLoginApiService
import com.project.login.model.TokenModel
import app.endpoints.ApiEndpoints

/**
 * 更新密码
 */
class RegisterPwdPresenterOld(private val context: Context) : RegisterPresenter() {
    private var loginApi: FormLoginApiService? = null
    override fun onAttach() {
        if (loginApi == null) {
            loginApi = FormLoginApi.getLoginApiService()
        }
    }

    override fun onDetach() {
        loginApi = null
    }

    override suspend fun register(username: String, password: String): TokenModel? {
        val map: MutableMap<String, String> = ArrayMap()
        // The password is posted as given, with no hashing step.
        map["password"] = password
        val tokenModel = if (loginApi == null) null else loginApi?.register(ApiEndpoints.updatePwd(), map)
        // Unlike RegisterPwdPresenter, no toast is shown: a missing service, a null reply or
        // isSuccess false all just yield null.
        return if (tokenModel == null || !tokenModel.isSuccess) null else tokenModel
    }
}
