package com.project.login.presenter

import android.content.Context
import com.project.baselibrary.base.ABasePresenter
import com.project.baselibrary.base.BaseModel
import com.project.login.model.TokenModel

abstract class PwdPresenter(private val context: Context) : ABasePresenter()
{
	/**
	 * Unlike LoginPresenter2.doResetPwd, this reset also takes the request's url first (the phone's or the email's).
	 */
	abstract suspend fun doResetPwd(url: String, account: String, code: String,
									newPassword: String): TokenModel?
	
	abstract suspend fun doUpdatePwd(password: String): BaseModel<String>?
}
