/*
 * Requests a verification code by email or by mobile number through LoginApiService and returns
 * the reply only on success. Both paths toast the reply's message through the weakly held context
 * and return null when the service is missing, the reply is null or isSuccess is false. The
 * service lives between onAttach and onDetach, and setContext swaps the context the toasts use.
 */
package com.project.login.presenter

import android.content.Context
import android.util.ArrayMap
import android.widget.Toast
import app.login.LoginApi
import app.login.LoginApi.LoginApiService
import com.project.login.model.VerCodeModel
import app.endpoints.ApiEndpoints
import java.lang.ref.WeakReference

/**
 * 获取验证码
 */
open class VerCodePresenter(private val context: Context) : VerCodePresenter2() {
    /**
     * Set in onAttach and cleared in onDetach; both request methods read it.
     */
    internal var loginApi: LoginApiService? = null
    /**
     * Filled in init from the constructor argument and replaced by setContext; the toasts read
     * this reference, not the context property.
     */
    internal var contextRef: WeakReference<Context?>
    override suspend fun getVerCodeByEmail(email: String): VerCodeModel? {
        // The email is passed as a single argument, not in a form map as in the mobile path.
        val verCodeModel = if (loginApi == null) null else loginApi?.getEmailVerCode(ApiEndpoints.emailCaptcha(), email)
        if (verCodeModel == null || !verCodeModel.isSuccess) {
            Toast.makeText(contextRef.get(), verCodeModel?.message, Toast.LENGTH_SHORT).show()
            return null
        }
        return verCodeModel
    }

    override suspend fun getVerCodeByMobile(mobile: String): VerCodeModel? {
        val map: MutableMap<String, String> = ArrayMap()
        map["mobile"] = mobile
        map["imgCode"] = ""
        val verCodeModel = if (loginApi == null) null else loginApi?.getVerCode(ApiEndpoints.captcha(), map)
        if (verCodeModel == null || !verCodeModel.isSuccess) {
            Toast.makeText(contextRef.get(), verCodeModel?.message, Toast.LENGTH_SHORT).show()
            return null
        }
        return verCodeModel
    }

    override fun onAttach() {
        // The base attach step runs before the service is fetched; an existing service is kept.
        super.onAttach()
        if (loginApi == null) {
            loginApi = LoginApi.getLoginApiService()
        }
    }

    override fun onDetach() {
        super.onDetach()
        loginApi = null
    }

    override fun setContext(context: Context) {
        contextRef = WeakReference(context)
    }

    init {
        contextRef = WeakReference(context)
    }
}
