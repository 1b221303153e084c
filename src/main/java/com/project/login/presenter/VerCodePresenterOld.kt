/*
 * Requests SMS or email verification codes through a form-login service that exists only between
 * onAttach and onDetach. A successful response is returned; anything else shows a toast and
 * returns null.
 */
package com.project.login.presenter

import android.content.Context
import android.widget.Toast
import app.endpoints.ApiEndpoints
import app.login.FormLoginApi
import app.login.FormLoginApi.FormLoginApiService
import com.project.login.model.VerCodeModel

class VerCodePresenterOld(private val context: Context) : VerCodePresenter2()
{
	/**
	 * This stays null until onAttach, so earlier calls make no request and return null.
	 */
	private var loginApi: FormLoginApiService? = null
	
	/**
	 * The argument is ignored; the constructor's context stays in use.
	 */
	override fun setContext(context: Context)
	{
	}
	
	override suspend fun getVerCodeByMobile(mobile: String): VerCodeModel?
	{
		// The mobile number is appended directly to the captcha URL.
		val model = loginApi?.getVerCode(ApiEndpoints.captcha() + mobile)
		if (model != null && model.isSuccess)
		{
			return model
		}
		// When no request was made, model is null and so is the toast text.
		Toast.makeText(context, model?.message, Toast.LENGTH_SHORT).show()
		return null
	}
	
	override suspend fun getVerCodeByEmail(email: String): VerCodeModel?
	{
		val model = loginApi?.getEmailVerCode(ApiEndpoints.emailCaptcha(), email)
		if (model != null && model.isSuccess)
		{
			return model
		}
		Toast.makeText(context, model?.message, Toast.LENGTH_SHORT).show()
		return null
	}
	
	override fun onAttach()
	{
		super.onAttach()
		// The guard keeps the existing service when onAttach runs more than once.
		if (loginApi == null)
		{
			loginApi = FormLoginApi.getLoginApiService()
		}
	}
	
	override fun onDetach()
	{
		super.onDetach()
		loginApi = null
	}
}
