/*
 * Drives the password login screen. It fills the phone and password fields from saved preferences,
 * refuses every login path until the agreement toggle is on, and sends phone, email, WeChat or QQ
 * credentials to the presenter inside coroutines. Every presenter result goes through
 * setTokenData, which either reopens LoginActivity to bind a phone for a third-party account or
 * moves on to the main route and clears the task. Other links reopen LoginActivity with different
 * numeric "type" extras. QQ login finishes only when the host forwards its activity results to
 * activityResult.
 */
package com.project.login.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import app.clicklimit.viewOnClick
import app.endpoints.ApiEndpoints
import app.util2.PrefsHelper
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.login.R
import com.project.login.activity.LoginActivity
import com.project.login.databinding.FragmentLoginPwdBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.LoginPresenter
import com.project.login.presenter.LoginPresenter2
import com.project.login.presenter.LoginPresenterOld
import com.project.login.viewModel.LoginPwdViewModel
import com.project.login.widget.ClauseTextHelper
import com.project.thirdloginlib.concrete.QQLogin
import com.project.thirdloginlib.concrete.WechatLogin
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.CoroutineConfig
import org.json.JSONObject
import java.lang.ref.WeakReference

class LoginPwdFragment : BaseMvpFragment<LoginPresenter2, FragmentLoginPwdBinding>() {

    private var viewModelRef: WeakReference<LoginPwdViewModel>? = null

    /**
     * Supplies one of the two presenter implementations to the base class; both share the
     * LoginPresenter2 type that the presenter calls below use.
     */
    override fun getOldPresenter(): LoginPresenter2? = LoginPresenterOld(requireContext())

    override fun getGptPresenter(): LoginPresenter2? = LoginPresenter(requireContext())

    override fun getResourceId(): Int = R.layout.fragment_login_pwd

    override fun bindView(view: View): FragmentLoginPwdBinding? {
        return FragmentLoginPwdBinding.bind(view)
    }

    /**
     * Weakly held helper for the agreement text; it is dropped in both onDetach and onDestroy.
     */
    private var countdownRef: WeakReference<ClauseTextHelper>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before the view exists, so initData can bind it to the layout.
        viewModelRef = WeakReference(getFragmentViewModelProvider(this)[LoginPwdViewModel::class.java])
    }

    override fun initData() {
        binding?.vm = viewModelRef?.get()
        binding?.click = ForgetPwdClick()
    }

    inner class ForgetPwdClick {

        fun forgetPwd() {
            // Reads the field as typed at click time and passes it on with "type" 2.
            val phoneNumber = binding?.userLoginPwdBinding?.phoneEditText?.text?.trim().toString()
            activity?.let {
                StartActivityEngine.internalStartActivity(
                    it,
                    LoginActivity::class.java, extrasData = arrayOf(
                        "type" to 2,
                        "mobile" to phoneNumber
                    )
                )
            }
        }
    }

    /**
     * Starts false, so every login is refused with a toast until the agreement toggle has been
     * tapped once.
     */
    private var agreed: Boolean = false
    private var rememberPassword: Boolean = false
    /**
     * Set just before a third-party login and forwarded with "type" 7 when the account still needs
     * a phone.
     */
    private var loginType: String? = ""

    private fun initView() {
        // Falls back to empty strings when nothing has been saved yet.
        val phoneNumber = PrefsHelper.getUserName(context) ?: ""
        val pwd = PrefsHelper.getString(context, PrefsHelper.loginPwdKey) ?: ""
        binding?.userLoginPwdBinding?.phoneEditText?.setText(phoneNumber)
        binding?.userLoginPwdBinding?.passwordEditText?.password = pwd

        // The binding must exist here; the !! throws otherwise.
        countdownRef = WeakReference(ClauseTextHelper(binding?.uvFgTipMsgTv!!))
        countdownRef?.get()?.setValue()

        binding?.userLoginPwdBinding?.verifyCodeText?.viewOnClick {
            val phoneNumber = binding?.userLoginPwdBinding?.phoneEditText?.text?.trim().toString()
            activity?.let {
                StartActivityEngine.internalStartActivity(
                    it,
                    LoginActivity::class.java, extrasData = arrayOf("mobile" to phoneNumber)
                )
            }
            // Closes this screen after handing the typed number to LoginActivity.
            finish()
        }

        binding?.userLoginPwdBinding?.tipSelectRadio?.viewOnClick {
            // A plain RadioButton cannot be unchecked by tapping it, so the flag is flipped by
            // hand and the button is forced to match. A second tap therefore clears it again.
            val checked = !this.rememberPassword
            (it as RadioButton).isChecked = checked
            this.rememberPassword = checked
        }

        binding?.uvFgTipSelectRb?.viewOnClick {
            val checked = !agreed
            (it as RadioButton).isChecked = checked
            agreed = checked
        }
        binding?.thirdLoginView?.wxLogin = {
            if (checkAgreement()) {
                loginType = "wx"
                doWechatLogin()
            }
        }
        binding?.thirdLoginView?.qqLogin = {
            if (checkAgreement()) {
                this.loginType = "qq"
                doQQLogin()
            }
        }
        binding?.userLoginPwdBinding?.submitText?.viewOnClick {
            if (!checkAgreement()) return@viewOnClick
            // Not trimmed, unlike the other reads of this field, so surrounding spaces reach the
            // format checks.
            val phoneNumber = binding?.userLoginPwdBinding?.phoneEditText?.text.toString()
            val mPwd = binding?.userLoginPwdBinding?.passwordEditText?.password ?: ""
            // Saved before the format check and before the login result, so the entered
            // credentials persist even when login fails.
            if (this.rememberPassword) {
                PrefsHelper.saveUserName(phoneNumber, context)
                PrefsHelper.saveString(context, PrefsHelper.loginPwdKey, mPwd)
            }

            // On any exception the loading indicator is closed, so it does not stay on screen
            // after a failed request.
            val exception = CoroutineConfig.exception("登录") { closeLoading() }
            launch(exception) {
                // Only the phone branch shows loading, and it keeps it for 300 ms after the
                // result. The email branch shows none, and input matching neither format only
                // produces a toast.
                if (Regexs.isPhone(phoneNumber)) {
                    showLoading()
                    // A null result leaves the user on this screen.
                    presenter?.doLogin(phoneNumber, mPwd)?.let { tokenModel ->
                        setTokenData(tokenModel)
                    }
                    delay(300)
                    closeLoading()
                } else if (Regexs.isEmail(phoneNumber)) {
                    presenter?.doEmailLogin(phoneNumber, mPwd)?.let { tokenModel ->
                        setTokenData(tokenModel)
                    }
                } else {
                    toast(getString(R.string.user_phone_email_error))
                }
            }
        }

        // Uses the number read from preferences when the view was set up, not what is in the field
        // now, together with "type" 10.
        binding?.lgNewUserRegTv?.setOnClickListener { openMobileActivity(this, phoneNumber, it) }

        binding?.userLoginPwdBinding?.switchVersionText?.text = ApiEndpoints.appName()
        // Reopens LoginActivity with "type" 15; does nothing when the fragment is detached.
        binding?.userLoginPwdBinding?.switchVersionLayout?.viewOnClick {
            val context = this@LoginPwdFragment.activity ?: return@viewOnClick
            StartActivityEngine.internalStartActivity(
                context,
                LoginActivity::class.java, extrasData = arrayOf("type" to 15)
            )
        }
    }

    private fun checkAgreement(): Boolean {
        val pass = agreed
        if (!pass) {
            toast(getString(R.string.ck_tip_error))
        }
        return pass
    }

    private fun openMobileActivity(fragment: LoginPwdFragment, mobile: String, view: View) {
        // Silently does nothing when the fragment has no activity.
        val context = fragment.activity ?: return
        StartActivityEngine.internalStartActivity(
            context,
            LoginActivity::class.java, extrasData = arrayOf(
                "type" to 10,
                "mobile" to mobile
            )
        )
    }

    private fun doQQLogin() {
        // The weak reference stays valid because qqLogin is also held strongly by its own
        // delegate.
        qqLoginLazy.get()?.login(
            { value ->
                val jsonObject = value as JSONObject
                val openid = jsonObject.optString("openid")
                val accessToken = jsonObject.optString("access_token")
                launch(CoroutineConfig.exceptionHandler) {
                    presenter?.doQQ(accessToken, openid)?.let { tokenModel ->
                        setTokenData(tokenModel)
                    }
                }
            },
            { value ->
                toast(value)
            }
        )
    }

    fun setTokenData(data: TokenModel) {
        // Only a type 1 result whose data reports no phone goes to phone binding. If data is null,
        // the comparison is false and the flow falls through to onLoginSuccess with null values.
        if (data.type == 1 && data.data?.isHasPhone == false) {
            this.activity?.let {
                StartActivityEngine.internalStartActivity(
                    it,
                    LoginActivity::class.java, extrasData = arrayOf(
                        "type" to 7,
                        "openId" to data.data?.openid,
                        "loginType" to this.loginType
                    )
                )
            }
            return
        }

        onLoginSuccess(data.data?.access_token, data.data?.userId)
    }

    private fun doWechatLogin() {
        wxLoginLazy.get()?.login({ value ->
            delayDoTask {
                launch(CoroutineConfig.exceptionHandler) {
                    // The success value is cast to String, so any other type throws inside the
                    // coroutine and reaches the shared handler.
                    presenter?.doWechat(value as String)?.let { tokenModel ->
                        setTokenData(tokenModel)
                    }
                }
            }
        }, { value ->
            toast(value)
        })
    }

    private fun onLoginSuccess(token: String?, userId: String?) {
        toast(getString(R.string.user_login_success))
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to the login
        // screens.
        ARouter.getInstance().build("/main/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
        finish()
    }

    private val qqLogin by lazy { QQLogin(requireActivity()) } // held, so that QQ's answer finds it

    private val qqLoginLazy by lazy {
        WeakReference(qqLogin)
    }

    private val wxLoginLazy by lazy {
        WeakReference(WechatLogin(requireActivity()))
    }

    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The host activity must call this from its own result callback. The first call creates
        // the QQ helper, which needs an attached activity.
        qqLoginLazy.get()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        // Releases the WeChat helper before the remaining fields are cleared.
        wxLoginLazy.get()?.onDestroy()
        viewModelRef = null
        countdownRef = null
        loginType = null
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared here as well, since onDetach can run without a matching onDestroy when the
        // fragment is retained.
        countdownRef = null
    }

}
