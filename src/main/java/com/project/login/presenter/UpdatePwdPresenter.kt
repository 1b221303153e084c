/*
 * Resets or changes a password through LoginApiService, hashing the new password with MD5 before
 * it is sent. doResetPwd posts the hash together with username and code under the caller's token,
 * while doUpdatePwd posts only the hash to ApiEndpoints.updatePwd(). The service is fetched once
 * at construction, not in onAttach, so it is ready from construction onward.
 */
package com.project.login.presenter

import android.content.Context
import android.util.ArrayMap
import app.login.LoginApi
import app.login.LoginApi.LoginApiService
import com.project.baselibrary.base.BaseModel
import com.project.login.model.TokenModel
import app.endpoints.ApiEndpoints
import utils.Md5Utils

class UpdatePwdPresenter(context: Context) : PwdPresenter(context) {

    private var loginApi: LoginApiService = LoginApi.getLoginApiService()

    override suspend fun doResetPwd(token: String, username: String, code: String, password: String): TokenModel? {
        val map: MutableMap<String, String> = ArrayMap()
        map["password"] = Md5Utils.getMD5(password)
        map["code"] = code
        map["username"] = username
        // 调用找回密码
        val tokenModel: TokenModel? = loginApi.resetPwd(token, map)
        // A reply with isSuccess false becomes null, so a non-null return always has isSuccess
        // true.
        return if (!tokenModel!!.isSuccess) null else tokenModel
    }

    override suspend fun doUpdatePwd(password: String): BaseModel<String>? {
        val map: MutableMap<String, String> = ArrayMap()
        map["password"] = Md5Utils.getMD5(password)
        // 调用设置新密码
        val updatePwd: BaseModel<String>? = loginApi.updatePwd(ApiEndpoints.updatePwd(), map)
        // Same rule as doResetPwd: a non-null result is always a successful model.
        return if (!updatePwd!!.isSuccess) null else updatePwd
    }


}
