/*
 * Binds a phone number to a third-party login, reading loginType and openId from the host
 * activity's intent and calling finish when either is missing or empty. The phone view supplies
 * two callbacks: one checks the number, starts its SMS countdown text and asks the
 * verification-code presenter for a code; the other sends code, phone, openId and loginType to the
 * login presenter. A returned token model leads to a success toast, navigation to the main screen
 * and finish. Requests run in coroutines with a shared exception handler and are cancelled in
 * onDestroy.
 */
package com.project.login.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.login.R
import com.project.login.databinding.UserFragmentBindBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.LoginPresenter2
import com.project.login.presenter.VerCodePresenter2
import com.project.login.presenter.LoginPresenter
import com.project.login.presenter.LoginPresenterOld
import com.project.login.presenter.VerCodePresenterFactory
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.CoroutineConfig
import com.alibaba.android.arouter.launcher.ARouter

class LoginBindPhoneFragment: BaseMvpFragment<LoginPresenter2, UserFragmentBindBinding>() {
    /**
     * Set in onViewCreated; while it is null, the safe call in the code callback sends no request.
     */
    private var verCodePresenter: VerCodePresenter2? = null

    override fun getResourceId(): Int {
        return R.layout.user_fragment_bind
    }

    override fun bindView(view: View): UserFragmentBindBinding {
        return UserFragmentBindBinding.bind(view)
    }

    override fun getGptPresenter(): LoginPresenter2 {
        return LoginPresenter(requireContext())
    }

    override fun getOldPresenter(): LoginPresenter2 {
        return LoginPresenterOld(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVerCodePresenter()
    }

    override fun initData() {
        setTopPadding(binding?.placeholderView!!)
        setTitle(R.mipmap.ic_n_login_left,getString(R.string.user_Third_Binding),resources.getColor(R.color.color_white))
        val loginType=activity?.intent?.getStringExtra("loginType")?: ""
        val openId=activity?.intent?.getStringExtra("openId")?: ""
        if (TextUtils.isEmpty(loginType) || TextUtils.isEmpty(openId)){
            finish()
            return
        }
        // An invalid number only shows a toast, so neither the countdown nor the request starts.
        binding?.setPwdOneView?.getVerCode = setGetVerCode@{
            if (!Regexs.isPhone(it)){
                toast(this, R.string.user_phone_error)
                return@setGetVerCode
            }
            binding?.setPwdOneView?.handlerSmsText()
            launch (CoroutineConfig.exceptionHandler){
                verCodePresenter?.getVerCodeByMobile(it)
            }
        }
        binding?.setPwdOneView?.clickNext = { phone, code ->
            launch (CoroutineConfig.exceptionHandler){
                // A null result skips setTokenData, leaving the user on this screen without
                // navigation.
                presenter?.bindPhone(code,phone,openId,loginType)?.apply {
                    setTokenData(this)
                }
            }
        }
    }

    private fun initVerCodePresenter() {
        verCodePresenter = VerCodePresenterFactory.createVerCodePresenter(
            requireContext()
        )
    }

    fun setTokenData(data: TokenModel){
        onBindSuccess(data.data?.access_token, data.data?.userId)
    }

    private fun onBindSuccess(token: String?, userId: String?) {
        toast(this,getString(R.string.addDevice_scan_bindSuccess))
        // Opens the main screen as a fresh task, clearing the login flow
        ARouter.getInstance().build("/main/MainActivity").withInt("flag", Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
        finish()
    }

    override fun onDestroy() {
        // Cancels this fragment's coroutine scope first, so pending presenter calls stop before
        // teardown.
        cancel()
        super.onDestroy()
        binding?.setPwdOneView?.onDestroy()
    }
}
