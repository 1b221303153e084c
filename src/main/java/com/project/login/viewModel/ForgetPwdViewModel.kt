/*
 * Holds one observable string, vercode, for data binding.
 */
package com.project.login.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class ForgetPwdViewModel : ViewModel()
{
	val vercode = ObservableField<String>()
}
