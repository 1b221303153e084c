/*
 * A registration screen that checks an account (phone or email), a verification code and two
 * matching passwords, then registers through the presenter. On success it shows a toast and opens
 * LoginActivity with the extra type=1. The code button asks a separate verification-code
 * presenter, created in onViewCreated, to send a code. It also starts a countdown whose ticks
 * update the button text and whose finish re-enables the button. Coroutines run in the fragment's
 * own scope, which onDestroy cancels.
 */
package com.project.login.fragment

import android.os.Bundle
import android.view.View
import app.util2.LoadingDialogManager
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.MyCountDown
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.login.R
import com.project.login.activity.LoginActivity
import com.project.login.databinding.FragmentNewUserRegisterBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.LoginPresenter
import com.project.login.presenter.LoginPresenterOld
import com.project.login.presenter.LoginPresenter2
import com.project.login.presenter.VerCodePresenter2
import com.project.login.presenter.VerCodePresenterFactory
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.CoroutineConfig

/**
 * 注册
 */
class RegisterNewFragment : BaseMvpFragment<LoginPresenter2, FragmentNewUserRegisterBinding>() {

    override fun bindView(view: View): FragmentNewUserRegisterBinding {
        return FragmentNewUserRegisterBinding.bind(view)
    }

    /**
     * Both presenter factories return the LoginPresenter2 type, and this fragment calls only
     * phoneRegister and emailRegister on it.
     */
    override fun getGptPresenter(): LoginPresenter2 {
        return LoginPresenter(requireContext())
    }

    override fun getOldPresenter(): LoginPresenter2 {
        return LoginPresenterOld(requireContext())
    }

    /**
     * The countdown is lazy, so the onTick lambda can refer to countDown itself. It only runs
     * after initialization, and it writes the handlerMsg text for each tick value into the code
     * button.
     */
    private val countDown: MyCountDown by lazy {
        MyCountDown(onFinish = { resetCodeButton() },
            onTick = { l ->
                binding?.getCodeView?.run {
                    text =
                        countDown.handlerMsg(l, R.string.user_after_code, this@RegisterNewFragment.context)
                }
            }
        )
    }

    fun startCountDown() {
        countDown.start()
        // The button is disabled and given the user_after_code text formatted with 60 at once, so
        // repeat taps are blocked before the first tick arrives.
        binding?.getCodeView?.run {
            isEnabled = false
            text =
                getString(
                    R.string.user_after_code,
                    60
                )
            requestFocus()
            findFocus()
        }
    }

    /**
     * This stays null until onViewCreated. getCode calls it with a safe call, so no request is
     * sent while it is null.
     */
    private var verCodePresenter: VerCodePresenter2? = null

    /**
     * 初始化验证码P
     */
    private fun initVerCodePresenter() {
        verCodePresenter =
            VerCodePresenterFactory.createVerCodePresenter(requireContext())
    }

    override fun getResourceId() = R.layout.fragment_new_user_register

    override fun initData() {
        //修复顶部高度
        setTopPadding(binding?.topView!!)
        /**标题**/
        setTitle(
            com.project.commonlibrary.R.mipmap.ic_left_white,
            getString(com.project.commonlibrary.R.string.new_user_register),
            null
        )
        // The layout's click variable points at ClickProxy, which supplies the confirm and getCode
        // handlers.
        binding?.click = ClickProxy()
        binding?.getCodeView?.setText(R.string.user_get_verification_code)
    }

    //注册成功设置数据
    fun setTokenData(data: TokenModel) {
        // The token data is not read here; a successful registration only leads to the toast and
        // the navigation.
        toast(this, getString(R.string.user_register_success))
        activity?.let {
            StartActivityEngine.internalStartActivity(it, LoginActivity::class.java, arrayOf("type" to 1))
        }
    }

    fun resetCodeButton() {
        binding?.getCodeView?.run {
            isEnabled = true
            text = getText(R.string.user_code_click)
        }
    }

    inner class ClickProxy {
        /**注册**/
        fun confirm() {
            // If binding is null, the safe chain gives null and toString turns it into the string
            // "null".
            val account = binding?.phoneEdit?.text.toString()
            // The checks run in order: account, code, both password formats, then the match. The
            // first failure shows its toast and returns.
            if (!Regexs.isPhone(account) && !Regexs.isEmail(account)) {
                toast(this@RegisterNewFragment, R.string.user_phone_email_error)
                return
            }
            val vCode = binding?.verCodeEdit?.text.toString()
            if (!Regexs.isVerCode(vCode)) {
                toast(this@RegisterNewFragment, R.string.user_vercode_error)
                return
            }
            // The elvis gives an empty password when binding is null.
            val pwd = binding?.pwdEdit?.password ?: ""
            val confirmPwd = binding?.confirmPwdEdit?.password ?: ""
            if (!Regexs.checkPwd(pwd) || !Regexs.checkPwd(confirmPwd)) {
                toast(this@RegisterNewFragment, R.string.pwd_format_error)
                return
            }
            if (!Regexs.comparePwd(pwd, confirmPwd)) {
                toast(this@RegisterNewFragment, R.string.user_pwd_compare_error)
                return
            }
            launch(CoroutineConfig.exceptionHandler) {
                LoadingDialogManager.show(requireContext())
                try {
                // Phone is tested before email, so an account matching both registers by phone. A
                // null result skips setTokenData.
                val data: TokenModel? =
                    when {
                        //手机注册
                        Regexs.isPhone(account) -> presenter?.phoneRegister(account, vCode, pwd)
                        //邮箱注册
                        Regexs.isEmail(account) -> presenter?.emailRegister(account, vCode, pwd)
                        else -> null
                    }
                data?.let { setTokenData(it) }
                } finally {
                    LoadingDialogManager.dismiss()
                }
            }
        }

        /**获取验证码**/
        fun getCode() {
            // This throws if binding or its text is null. The Editable is converted to a String
            // only for the request.
            val account = binding?.phoneEdit?.text!!
            launch(CoroutineConfig.exceptionHandler) {
                when {
                    Regexs.isPhone(account) -> {
                        // The countdown starts before the request, so the button stays disabled
                        // even if sending fails.
                        startCountDown()
                        verCodePresenter?.getVerCodeByMobile(account.toString())
                    }
                    Regexs.isEmail(account) -> {
                        startCountDown()
                        verCodePresenter?.getVerCodeByEmail(account.toString())
                    }
                    else -> {
                        toast(this@RegisterNewFragment, R.string.user_phone_email_error)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVerCodePresenter()
    }

    override fun onDestroy() {
        // This cancels the fragment's coroutine scope, stopping pending register or code requests.
        // Touching countDown afterwards creates it if it was never used.
        cancel()
        super.onDestroy()
        countDown.cancel()
    }
}
