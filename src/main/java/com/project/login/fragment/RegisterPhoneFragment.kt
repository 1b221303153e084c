/*
 * Drives the register-by-phone screen: the user types a number and must tick the agreement radio
 * before the get-code button is enabled. A click checks the number with Regexs.isPhone, stores it
 * and asks the presenter for a verification code inside a coroutine. A non-null result leads to
 * setVerCodeData, which opens LoginActivity with a type code and the stored number.
 */
package com.project.login.fragment

import android.view.View
import android.widget.RadioButton
import app.clicklimit.viewOnClick
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.login.R
import com.project.login.activity.LoginActivity
import com.project.login.databinding.UserFragmentRegisterBinding
import com.project.login.model.VerCodeModel
import com.project.login.presenter.VerCodePresenter
import com.project.login.presenter.VerCodePresenter2
import com.project.login.presenter.VerCodePresenterOld
import com.project.login.widget.ClauseTextHelper
import kotlinx.coroutines.launch
import logging.CoroutineConfig

class RegisterPhoneFragment : BaseMvpFragment<VerCodePresenter2, UserFragmentRegisterBinding>() {

    /**
     * Assigned only after the input passes Regexs.isPhone, so setVerCodeData must not run before a
     * valid click or reading this lateinit throws.
     */
    private lateinit var tPhone: String
    override fun bindView(view: View): UserFragmentRegisterBinding? {
        return UserFragmentRegisterBinding.bind(view)
    }

    override fun getGptPresenter(): VerCodePresenter2? {
        return VerCodePresenter(requireContext())
    }

    override fun getOldPresenter(): VerCodePresenter2? {
        return VerCodePresenterOld(requireContext())
    }

    override fun getResourceId(): Int {
        return R.layout.user_fragment_register
    }

    public override fun initData() {
        setTitle(
            R.mipmap.ic_n_login_left, getString(R.string.user_register_title),
            resources.getColor(R.color.color_white)
        )
        setTopPadding(binding?.topRl!!)
        binding?.phoneView?.visibility = View.VISIBLE
        ClauseTextHelper(binding?.phoneView?.binding?.tipMsgText!!).setValue()
        binding?.phoneView?.binding?.getCodeText?.viewOnClick {
            val phone: String = binding?.phoneView?.binding?.phoneEditText?.text.toString()
            // Input that fails the check is dropped silently: no request is sent and no message is
            // shown.
            if (Regexs.isPhone(phone)) {
                tPhone = phone
                // Errors thrown by the presenter call go to CoroutineConfig.exceptionHandler, and
                // setVerCodeData runs only when the call returns non-null.
                launch(CoroutineConfig.exceptionHandler) {
                    presenter?.getVerCodeByMobile(phone)?.let { setVerCodeData(it) }
                }
            }
        }
        // The lambda captures this local, so it holds the tick state across clicks; starting false
        // keeps the button disabled at first.
        var select = false
        binding?.phoneView?.binding?.getCodeText?.setEnabled(select)
        binding?.phoneView?.binding?.phoneSelectRadio?.viewOnClick {
            val radio = it as RadioButton
            // The checked state is flipped by hand: the first click sets it true and enables the
            // button, and a second click clears both.
            select = if (select) {
                radio.isChecked = false
                false
            } else {
                radio.isChecked = true
                true
            }
            binding?.phoneView?.binding?.getCodeText?.setEnabled(select)
        }
    }

    /**
     * The contents of data are not read; it only triggers the move to LoginActivity.
     */
    fun setVerCodeData(data: VerCodeModel) {
        if (tPhone.contains(".com")) {//邮箱注册带入邮箱
            activity?.let {
                StartActivityEngine.internalStartActivity(it, LoginActivity::class.java,
                    arrayOf("type" to 12, "phone" to tPhone))
            }
        } else {
            activity?.let {
                StartActivityEngine.internalStartActivity(it, LoginActivity::class.java,
                    arrayOf("type" to 5, "phone" to tPhone))
            }
        }
    }


}
