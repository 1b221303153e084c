/*
 * Lets the user set a first password, or reset an existing one, for the account passed in the host
 * activity's intent. initData reads the "hasPassWord" flag and the account, then initView shows or
 * hides the code row and the confirm field and wires both buttons. The submit button runs
 * resetPassword when a password exists and updatePassword otherwise. The verification-code button
 * starts a countdown that keeps it disabled until the timer finishes or setError is called. In
 * either flow, a non-null presenter result stores the new password in preferences and posts a Tip
 * through the EventBus.
 */
package com.project.login.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.clicklimit.viewOnClick
import app.endpoints.ApiEndpoints
import app.rx.EventBus
import app.rx.Tip
import app.util2.LoadingDialogManager
import app.util2.PrefsHelper
import com.project.baselibrary.MyCountDown
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.login.R
import com.project.login.databinding.UserFragmentInfoSetPwdBinding
import com.project.login.presenter.PwdPresenter
import com.project.login.presenter.UpdatePwdPresenter
import com.project.login.presenter.UpdatePwdPresenterOld
import com.project.login.presenter.VerCodePresenter2
import com.project.login.presenter.VerCodePresenterFactory
import kotlinx.coroutines.launch
import logging.CoroutineConfig

/**
 * description：修改信息设置密码
 */
class UserSetPwdFragment : BaseMvpFragment<PwdPresenter, UserFragmentInfoSetPwdBinding>() {

    override fun bindView(view: View) = UserFragmentInfoSetPwdBinding.bind(view)

    override fun getGptPresenter(): PwdPresenter? = UpdatePwdPresenter(requireContext())

    override fun getOldPresenter(): PwdPresenter? = UpdatePwdPresenterOld(requireContext())

    /**
     * Created in onViewCreated; code requests are skipped while it is null.
     */
    private var verCodePresenter: VerCodePresenter2? = null
    /**
     * Account the code is sent to; it is tested against both the phone and the email patterns.
     */
    var mobile: String? = null
    /**
     * True leads to the verification-code reset flow; false leads to the plain update flow.
     */
    private var hasPassword = false

    //定时器
    private val countDown: MyCountDown by lazy {
        // Each tick rebuilds the button text from the remaining milliseconds, and onFinish
        // re-enables the button.
        MyCountDown(onFinish = { resetVerCodeButton() }) { millisUntilFinished ->
            binding?.getCodeTv?.text = countDown.handlerMsg(millisUntilFinished, R.string.user_after_code, context)
        }
    }

    internal fun startCountDown() {
        binding?.getCodeTv?.isEnabled = false
        // Shows 60 at once, so the label does not wait for the first tick.
        binding?.getCodeTv?.text = getString(R.string.user_after_code, 60)
        countDown.start()
        binding?.codeEt?.requestFocus()
        binding?.codeEt?.findFocus()
    }

    internal fun resetVerCodeButton() {
        binding?.getCodeTv?.isEnabled = true
        binding?.getCodeTv?.text = getText(R.string.user_code_click)
    }

    /**
     * Stops the countdown early and restores the button, so a failed code request can be retried
     * right away.
     */
    fun setError() {
        countDown.cancel()
        resetVerCodeButton()
    }

    private fun initView() {
        binding?.codeEt?.setDarkDrawable()

        // Only the reset flow needs a code and a confirmation, so both views are hidden when no
        // password exists yet.
        if (hasPassword) {
            binding?.codeRl?.visibility = View.VISIBLE
            binding?.confirmPwdView?.visibility = View.VISIBLE
        } else {
            binding?.codeRl?.visibility = View.GONE
            binding?.confirmPwdView?.visibility = View.GONE
        }
        binding?.phoneTv?.text = mobile
        binding?.getCodeTv?.viewOnClick {
            launch(CoroutineConfig.exceptionHandler) {
                val account = mobile!!
                // Phone is checked before email; an account matching neither only shows a toast
                // and does not start the timer.
                when {
                    Regexs.isPhone(account) -> {
                        startCountDown()
                        verCodePresenter?.getVerCodeByMobile(account)
                    }
                    Regexs.isEmail(account) -> {
                        startCountDown()
                        verCodePresenter?.getVerCodeByEmail(account)
                    }
                    else -> toast(R.string.user_phone_email_error)
                }
            }
        }
        binding?.submitTv?.viewOnClick {
            if (hasPassword) {
                resetPassword()
            } else {
                updatePassword()
            }
        }
    }

    private fun postMessage(tip: String) = EventBus.getInstance().post(Tip(tip))

    private fun resetPassword() {
        val accountValue = mobile!!
        val verCodeValue = binding?.codeEt?.text.toString()
        // Checks run in order: the code, then the format of both passwords, then whether they
        // match; the first failure shows a toast and returns.
        if (!Regexs.isVerCode(verCodeValue)) return toast(R.string.user_vercode_error)
        val pwdValue = binding?.pwdView?.getPassword() ?: ""
        val confirmPwdValue = binding?.confirmPwdView?.getPassword() ?: ""

        //校验密码格式
        if (!Regexs.checkPwd(pwdValue) || !Regexs.checkPwd(confirmPwdValue))
            return toast(R.string.pwd_format_error)
        //判断两次密码是否一致
        if (!Regexs.comparePwd(pwdValue, confirmPwdValue))
            return toast(R.string.user_pwd_compare_error)

        launch(CoroutineConfig.exceptionHandler) {
            LoadingDialogManager.show(requireContext())
            try {
            // The endpoint follows the account type; any other account yields null, so nothing is
            // saved.
            val user = when {
                Regexs.isPhone(accountValue) -> presenter?.doResetPwd(ApiEndpoints.resetPwd(), accountValue, verCodeValue, pwdValue)
                Regexs.isEmail(accountValue) -> presenter?.doResetPwd(ApiEndpoints.resetEmailPwd(), accountValue, verCodeValue, pwdValue)
                else -> null
            }
            user?.run {
                PrefsHelper.saveString(context, PrefsHelper.loginPwdKey, pwdValue)
                toast(R.string.user_reset_password_success)
                postMessage(getString(R.string.user_pwd_set_success_and_relogin))
            }
            } finally {
            LoadingDialogManager.dismiss()
            }
        }
    }

    /**
     * 更新密码，新密码需非空且符合密码格式
     */
    private fun updatePassword() {
        // Unlike the reset flow, this flow checks only one password field and shows no loading
        // dialog.
        val password = binding?.pwdView?.getPassword()
        when {
            password.isNullOrEmpty() -> {
                return toast(R.string.user_hint_new_password)
            }
            !Regexs.checkPwd(password) -> {
                return toast(R.string.pwd_format_error)
            }
        }

        launch(CoroutineConfig.exceptionHandler) {
            val user = presenter?.doUpdatePwd(password)
            user?.run {
                PrefsHelper.saveString(context, PrefsHelper.loginPwdKey, password)
                toast(R.string.user_password_success)
                postMessage(getString(R.string.user_pwd_set_success_and_relogin))
            }
        }
    }

    override fun getResourceId() = R.layout.user_fragment_info_set_pwd

    override fun initData() {
        setTopPadding(binding?.topRl!!)

        // A missing extra defaults to false, which selects the set-password flow.
        hasPassword = activity?.intent?.getBooleanExtra("hasPassWord", false)!!
        val titleStr = getString(if (hasPassword) com.project.commonlibrary.R.string.user_reset_password else R.string.user_set_pwd)
        setTitle(titleStr)
        binding?.submitTv?.text = titleStr
        // orEmpty turns a missing extra into "", so the check below catches it and closes the
        // screen before initView runs.
        mobile = activity?.intent?.getStringExtra("mobile").orEmpty()
        if (TextUtils.isEmpty(mobile)) {
            finish()
            return
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so their callbacks do not update the view after destruction.
        countDown.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verCodePresenter = VerCodePresenterFactory.createVerCodePresenter(requireContext())
    }
}
