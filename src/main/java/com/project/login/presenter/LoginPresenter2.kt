/*
 * Declares the suspend operations for password, SMS-code, email, WeChat and QQ login, for
 * registration, for password reset and for phone binding, each returning a TokenModel or null.
 * Subclasses can call saveLoginData to persist the result through the constructor's context.
 */
package com.project.login.presenter

import android.content.Context
import app.util2.PrefsHelper
import com.blankj.utilcode.util.LogUtils
import com.project.baselibrary.base.ABasePresenter
import com.project.login.model.TokenModel

abstract class LoginPresenter2(private val context: Context) : ABasePresenter()
{
	/**
	 * A null result is the only failure signal these signatures give callers.
	 */
	abstract suspend fun doLogin(account: String, password: String): TokenModel?
	
	abstract suspend fun doLoginByCode(phone: String, code: String): TokenModel?
	
	abstract suspend fun doResetPwd(phone: String, code: String, newPassword: String): TokenModel?
	
	abstract suspend fun emailRegister(email: String, code: String, password: String): TokenModel?
	
	abstract suspend fun phoneRegister(phone: String, code: String, password: String): TokenModel?
	
	abstract suspend fun doWechat(code: String): TokenModel?
	
	abstract suspend fun doQQ(openId: String, accessToken: String): TokenModel?
	
	abstract suspend fun doEmailLogin(email: String, password: String): TokenModel?
	
	/**
	 * 绑定手机号
	 */
	abstract suspend fun bindPhone(code: String, mobile: String,
								   openid: String, type: String): TokenModel?
	
	protected fun saveLoginData(token: TokenModel)
	{
		LogUtils.d("-----  token： ${token.data?.access_token}")
		// The token and the user id both come from token.data; when data is null, null is passed
		// for both.
		PrefsHelper.saveToken(token.data?.access_token, context)
		PrefsHelper.saveUserId(token.data?.userId, context)
	}
}
