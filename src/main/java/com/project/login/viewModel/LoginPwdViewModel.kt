/*
 * Two observable flags for data binding; both start false, so neither view shows at first.
 */
package com.project.login.viewModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

class LoginPwdViewModel : ViewModel()
{
	/**
	 * 显示密码登录视图
	 */
	val showPwdLoginView = ObservableBoolean()
	
	/**
	 * 验证码登录视图
	 */
	val showVerCodeLoginView = ObservableBoolean()
	
	init
	{
		showPwdLoginView.set(false)
		showVerCodeLoginView.set(false)
	}
}
