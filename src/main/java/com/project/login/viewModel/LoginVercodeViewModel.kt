/*
 * Holds one observable string, countDown, which starts as null.
 */
package com.project.login.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class LoginVercodeViewModel : ViewModel()
{
	val countDown = ObservableField<String>()
	
}
