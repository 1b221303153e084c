package com.project.login.presenter

import android.content.Context
import com.project.baselibrary.base.ABasePresenter
import com.project.baselibrary.base.BaseModel
import com.project.login.model.TokenModel

abstract class PwdPresenter(private val context: Context) : ABasePresenter()
{
	/**
	 * Unlike LoginPresenter2.doResetPwd, this reset also takes the repeated password as pwdRepeat.
	 */
	abstract suspend fun doResetPwd(phone: String, code: String, newPassword: String,
									pwdRepeat: String): TokenModel?
	
	abstract suspend fun doUpdatePwd(password: String): BaseModel<String>?
}
