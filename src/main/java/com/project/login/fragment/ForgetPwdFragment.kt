/*
 * Runs the reset-password screen: the user enters an account, requests a verification code, types
 * a new password twice and submits. onCreate gets the view model, and onViewCreated binds it and a
 * ClickProxy into the layout, fills in the account and creates the code presenter, so both must
 * run before any click handler. getCode sends a code by phone or email and starts a countdown that
 * disables the code button and writes the remaining time into the view model. confirm checks the
 * input and calls the presenter, whose result leads to setTokenData opening the login screen. The
 * timer is shared state that onDestroy and setError cancel.
 */
package com.project.login.fragment

import android.os.Bundle
import android.view.View
import app.util2.LoadingDialogManager
import app.util2.PrefsHelper
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.MyCountDown
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.login.R
import com.project.login.activity.LoginActivity
import com.project.login.databinding.UserFragmentForgetPwdBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.LoginPresenter
import com.project.login.presenter.LoginPresenter2
import com.project.login.presenter.LoginPresenterOld
import com.project.login.presenter.VerCodePresenter2
import com.project.login.presenter.VerCodePresenterFactory
import com.project.login.viewModel.ForgetPwdViewModel
import kotlinx.coroutines.launch
import logging.CoroutineConfig

class ForgetPwdFragment : BaseMvpFragment<LoginPresenter2, UserFragmentForgetPwdBinding>() {
    override fun bindView(view: View): UserFragmentForgetPwdBinding? {
        return UserFragmentForgetPwdBinding.bind(view)
    }

    /**
     * Both presenter factories need an attached fragment, since requireContext throws otherwise.
     */
    override fun getGptPresenter(): LoginPresenter2? = LoginPresenter(requireContext())

    override fun getOldPresenter(): LoginPresenter2? = LoginPresenterOld(requireContext())

    private var verCodePresenter: VerCodePresenter2? = null
    /**
     * Created lazily on first use. Each tick formats the remaining value through handlerMsg with
     * the user_after_code template, and finishing re-enables the button.
     */
    private val myCount: MyCountDown by lazy {
        MyCountDown(onFinish = { resetVerCodeButton() }, onTick = {
            viewModel?.vercode?.set(myCount.handlerMsg(it, R.string.user_after_code, context))
        })
    }
    private var viewModel: ForgetPwdViewModel? = null

    override fun getResourceId(): Int {
        return R.layout.user_fragment_forget_pwd
    }

    override fun initData() {
        // The non-null assertion throws if the binding is missing when initData runs.
        setTopPadding(binding?.topRl!!)
        setTitle(
            R.mipmap.ic_n_login_left,
            getString(com.project.commonlibrary.R.string.user_reset_password),
            resources.getColor(R.color.color_white)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it already exists when onViewCreated binds it into the layout.
        viewModel = getFragmentViewModelProvider(this).get(ForgetPwdViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            vm = viewModel
            click = ClickProxy()
        }
        // An account passed in the activity intent under "mobile" wins; with no extra, the stored
        // user name fills the field instead.
        val mobile = activity?.intent?.getStringExtra("mobile") ?: PrefsHelper.getUserName(context)
        binding?.apply {
            vercodeEt?.setText(mobile)
        }
        // Initial button label; the countdown later overwrites it.
        viewModel?.vercode?.set(getText(R.string.user_code_click).toString())
        initVerCodePresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        myCount.cancel()
    }

    inner class ClickProxy {

        fun confirm() {
            // The account is read from vercodeEt and the code from phoneEt; setTokenData also
            // reads the account from vercodeEt.
            val phoneOrEmail = binding?.vercodeEt?.text.toString()
            val vercode = binding?.phoneEt?.text.toString()
            // Checks run in order: code, password format, then match. The first failure shows its
            // toast and returns before any request.
            if (!Regexs.isVerCode(vercode)) {
                toast(R.string.user_vercode_error)
                return
            }
            // A missing view gives an empty string, which then goes through the format check.
            val pwd: String = binding?.pwdView?.password ?: ""
            val pwdConfirm: String = binding?.pwdConfirmView?.password ?: ""
            if (!Regexs.checkPwd(pwd) || !Regexs.checkPwd(pwdConfirm)) {
                toast(R.string.pwd_format_error)
                return
            }
            if (!Regexs.comparePwd(pwd, pwdConfirm)) {
                toast(R.string.user_pwd_compare_error)
                return
            }
            // The exception callback dismisses the loading dialog, so a failing request does not
            // leave it showing.
            launch(CoroutineConfig.exception(tips = "重置密码", callback = {
                LoadingDialogManager.dismiss()
            })) {
                LoadingDialogManager.show(requireContext())
                val m = presenter?.doResetPwd(phoneOrEmail, vercode, pwd)
                // A null result, from a null presenter or from the call, skips navigation but
                // still dismisses the dialog.
                m?.let { setTokenData(it) }
                LoadingDialogManager.dismiss()
            }
        }

        fun getCode() {
            // Throws if the binding or field is null. The editable is matched directly and turned
            // into a String only for the request.
            val account = binding?.vercodeEt?.text!!
            launch(CoroutineConfig.exceptionHandler) {
                LoadingDialogManager.show(requireContext())
                try {
                // Phone is tested before email. The countdown starts before the request, so if the
                // request fails the button stays disabled until the timer ends or setError runs.
                if (Regexs.isPhone(account)) {
                    startCountDown()
                    verCodePresenter?.getVerCodeByMobile(account.toString())
                } else if (Regexs.isEmail(account)) {
                    startCountDown()
                    verCodePresenter?.getVerCodeByEmail(account.toString())
                } else {
                    toast(com.project.login.R.string.user_phone_email_error)
                }
                } finally {
                // This dismiss runs whether or not the request returns normally.
                LoadingDialogManager.dismiss()
                }
            }
        }
    }

    /**
     * 修改重置按钮、文案等
     * @param enable 是否可点击
     */
    private fun updateVerCodeState(enable: Boolean, text: String) {
        binding?.getCodeTv?.isEnabled = enable
        viewModel?.vercode?.set(text)
    }

    /**
     * 开始倒计时
     */
    fun startCountDown() {
        // Shows 60 at once, so the label changes before the first tick arrives.
        val text = getString(R.string.user_after_code, 60)
        updateVerCodeState(false, text)
        myCount.start()
        // Moves focus to the code field, which the user fills next.
        binding?.phoneEt?.requestFocus()
        binding?.phoneEt?.findFocus()
    }

    private fun initVerCodePresenter() {
        verCodePresenter = VerCodePresenterFactory.createVerCodePresenter(requireContext())
    }

    fun resetVerCodeButton() {
        updateVerCodeState(true, getText(R.string.user_code_click).toString())
    }

    /**
     * Opens LoginActivity with type 1 and the account still in vercodeEt.
     */
    fun setTokenData(data: TokenModel) {
        toast(getString(R.string.user_password_success))
        val userName = binding?.vercodeEt?.text.toString()
        activity?.let {
            StartActivityEngine.internalStartActivity(
                it,
                LoginActivity::class.java,
                arrayOf<Pair<String, Any?>>("type" to 1, "mobile" to userName)
            )
        }
    }

    fun setError() {
        // Stops the timer before resetting, so a later tick cannot overwrite the restored label.
        myCount.cancel()
        resetVerCodeButton()
    }

}
