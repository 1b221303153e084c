/*
 * Runs the verification-code login screen, along with QQ and WeChat login and a first-run privacy
 * dialog. initData wires callbacks on the code-login and third-party views. Every login path first
 * passes checkAgreement and then starts a coroutine on the fragment's own scope, which onDestroy
 * cancels. Each TokenModel that comes back goes through setTokenData, which either opens the main
 * screen or reopens LoginActivity with a numeric "type" extra. Code requests reach a presenter
 * only after onViewCreated has created it.
 */
package com.project.login.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import app.clicklimit.viewOnClick
import app.util2.PrefsHelper
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.login.R
import com.project.login.activity.LoginActivity
import com.project.login.databinding.FragmentLoginVercodeBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.LoginPresenter
import com.project.login.presenter.LoginPresenter2
import com.project.login.presenter.LoginPresenterOld
import com.project.login.presenter.VerCodePresenter2
import com.project.login.presenter.VerCodePresenterFactory
import com.project.login.viewModel.LoginVercodeViewModel
import com.project.login.widget.ClauseTextHelper
import com.project.thirdloginlib.concrete.QQLogin
import com.project.thirdloginlib.concrete.WechatLogin
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.CoroutineConfig
import org.json.JSONObject
import java.lang.ref.WeakReference
import kotlin.system.exitProcess

class LoginVerCodeFragment : BaseMvpFragment<LoginPresenter2, FragmentLoginVercodeBinding>() {
    /**
     * The view model, countdown helper and code presenter are held weakly, so get() can return
     * null; callers then skip the call or bind a null view model.
     */
    private var viewModelRef: WeakReference<LoginVercodeViewModel>? = null
    private var countDownRef: WeakReference<ClauseTextHelper>? = null
    internal var verCodePresenterRef: WeakReference<VerCodePresenter2>? = null
    // held here too: with the weak reference alone the presenter is collected and code requests go nowhere
    private var verCodePresenter: VerCodePresenter2? = null
    /**
     * Set to "wx" or "qq" just before the matching third-party login, and forwarded with type 7
     * when that login returns no mobile number.
     */
    private var loginType: String? = ""
    /**
     * Starts false, so every login gate refuses until the agreement button has been tapped once.
     */
    private var agreementChecked = false
    private var tipDialog: ShowTipDialog? = null
    override fun getResourceId(): Int = R.layout.fragment_login_vercode
    override fun bindView(view: View): FragmentLoginVercodeBinding = FragmentLoginVercodeBinding.bind(view)
    override fun getGptPresenter(): LoginPresenter2 = LoginPresenter(requireContext())

    override fun getOldPresenter(): LoginPresenter2 = LoginPresenterOld(requireContext())
    override fun initData() {
        binding?.setVm(viewModelRef?.get())
        binding?.setClick(ForgetPwdHandler())
        val activity = activity
        // The intent's "mobile" extra wins; without it, the saved user name is used.
        val initialPhone = activity?.intent?.getStringExtra("mobile") ?: PrefsHelper.getUserName(context)
        binding?.verCodeLoginView?.setPhone(initialPhone)
        // The `!!` throws if the binding is not yet available here.
        countDownRef = WeakReference(ClauseTextHelper(binding!!.uvFgTipMsgTv))
        countDownRef?.get()?.setValue()
        // finish() runs even when the activity is null and nothing was started.
        binding?.verCodeLoginView?.go2PwdLogin = { num ->
            val activity = activity
            if (activity != null) {
                StartActivityEngine.internalStartActivity(activity, LoginActivity::class.java, "type" to 1, "mobile" to num)
            }
            finish()
        }
        // If initVerCodePresenter has not run yet, or the reference is empty, the request is
        // dropped without any message.
        binding?.verCodeLoginView?.getVerCodeByPhone = { p ->
            launch(CoroutineConfig.instance.exceptionHandler) { verCodePresenterRef?.get()?.getVerCodeByMobile(p) }
        }
        binding?.verCodeLoginView?.getVerCodeByEmail = { p ->
            launch(CoroutineConfig.instance.exceptionHandler) { verCodePresenterRef?.get()?.getVerCodeByEmail(p) }
        }
        // The state is toggled by hand so a second tap unchecks it, which a RadioButton does not
        // do on its own.
        binding?.uvFgTipSelectRb?.viewOnClick {
            agreementChecked = !agreementChecked
            (it as RadioButton).isChecked = agreementChecked
        }
        binding?.thirdLoginView?.wxLogin = {
            if (checkAgreement()) {
                loginType = "wx"
                doWechatLogin()
            }
        }
        binding?.thirdLoginView?.qqLogin = {
            if (checkAgreement()) {
                loginType = "qq"
                doQQLogin()
            }
        }
        // Both the agreement and the two regex checks must pass; a null tokenModel from the
        // presenter leaves the screen unchanged.
        binding?.verCodeLoginView?.clickLogin = { num, verCode ->
            if (checkAgreement()) {
                if (Regexs.isPhone(num) && Regexs.isVerCode(verCode)) {
                    //此处手机号、验证码已经判断是否正确
                    launch(CoroutineConfig.instance.exceptionHandler) {
                        val tokenModel = presenter?.doLoginByCode(num, verCode)
                        if (tokenModel != null) setTokenData(tokenModel)
                    }
                } else toast(this, R.string.user_phone_or_vercode_error)
            }
        }
        // Passes the phone read when initData ran, not the number currently typed.
        binding?.lgNewUserRegTv?.setOnClickListener {
            startLoginWithMobile(this, initialPhone, it!!)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, so the reference exists before the binding reads it.
        viewModelRef = WeakReference(getFragmentViewModelProvider(this).get(LoginVercodeViewModel::class.java))
    }

    override fun onDestroy() {
        countDownRef = null
        loginType = null
        viewModelRef = null
        // Cancelling the scope first stops pending login coroutines from calling setTokenData on a
        // destroyed fragment.
        this.cancel()
        binding?.verCodeLoginView?.onDestroy()
        // Reading the lazy value creates a WechatLogin here if none was made before.
        getWxLoginRef().get()?.onDestroy()

        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        countDownRef = null
    }

    /**
     * Routes a login result. For example, type 1 with an empty mobile opens type 7 with openid and
     * loginType. Otherwise, isHasPassword true goes to the main screen. Otherwise, a saved user
     * name equal to the typed phone also goes to the main screen. Anything else opens type 6 with
     * data.mobile, or "" when that is null.
     */
    internal fun setTokenData(data: TokenModel) {
        if (data?.type == 1) {
            if (TextUtils.isEmpty(data?.data?.mobile)) {
                val activity = activity
                if (activity != null) StartActivityEngine.internalStartActivity(
                    activity, LoginActivity::class.java, "type" to 7, "openId" to data?.data?.openid,
                    "loginType" to loginType
                )
                return
            }
        }
        if (data?.data?.isHasPassword == true) onLoginSuccess(data?.data?.access_token, data?.data?.userId) else {
            val veryUserName = PrefsHelper.getUserName(context)
            if (!veryUserName.isNullOrEmpty() && veryUserName == binding?.verCodeLoginView?.getPhone()) onLoginSuccess(
                data.data?.access_token, data.data?.userId
            ) else {
                val activity = activity
                if (activity != null) StartActivityEngine.internalStartActivity(
                    activity, LoginActivity::class.java, "type" to 6, "phone" to (data?.mobile ?: "")
                )
            }
        }
    }

    private fun onLoginSuccess(token: String?, userId: String?) {
        toast(this, getString(R.string.user_login_success))
        // The main screen opens in a fresh task (NEW_TASK and CLEAR_TASK), then this screen
        // finishes.
        ARouter.getInstance().build("/main/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
        finish()
    }

    /**
     * Only QQ login receives activity results here. If no QQLogin exists yet, this call creates
     * one.
     */
    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val p = getQqLoginRef().get()
        p?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the error toast and returns false while the agreement is unchecked.
     */
    private fun checkAgreement(): Boolean {
        if (!agreementChecked) {
            toast(this, getString(R.string.ck_tip_error))
            return false
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before the user can request a code, so it is built before the
        // dialog appears.
        initVerCodePresenter()
        //提示框
        showPrivacyDialog()
    }

    private fun initVerCodePresenter() {
        // The strong field keeps the presenter alive; the weak reference is what the callbacks
        // read.
        verCodePresenter = VerCodePresenterFactory.createVerCodePresenter(requireContext())
        verCodePresenterRef = WeakReference(verCodePresenter)
    }

    inner class ForgetPwdHandler {
        fun forgetPwd() {
            val p = binding?.verCodeLoginView?.getPhone()
            val activity = activity
            if (activity != null) {
                StartActivityEngine.internalStartActivity(activity, LoginActivity::class.java, "type" to 2, "mobile" to p)
            }
        }
    }

    private val qqLogin by lazy { QQLogin(requireActivity()) } // held, so that QQ's answer finds it
    /**
     * Because qqLogin is held strongly, this reference stays filled while the fragment lives.
     */
    private val qqLoginLazy = lazy { WeakReference(qqLogin) }
    /**
     * Nothing else here holds the WechatLogin, so get() can return null once it is collected, and
     * the login is then skipped.
     */
    private val wxLoginLazy = lazy { WeakReference(WechatLogin(requireActivity())) }
    private fun getQqLoginRef() = qqLoginLazy.value
    private fun getWxLoginRef() = wxLoginLazy.value

    private fun doQQLogin() {
        getQqLoginRef()?.get()?.login({
            // optString returns an empty string for a missing key, so the presenter may receive
            // empty values.
            val json = it as JSONObject
            val openId = json.optString("openid")
            val token = json.optString("access_token")
            launch(CoroutineConfig.instance.exceptionHandler) {
                val tokenModel = presenter?.doQQ(token, openId)
                if (tokenModel != null) setTokenData(tokenModel)
            }
        }, {
            toast(this, it)
        })
    }

    private fun doWechatLogin() {
        getWxLoginRef()?.get()?.login({ token ->
            launch(CoroutineConfig.instance.exceptionHandler) {
                // The cast throws ClassCastException if the callback passes something other than a
                // String.
                val tokenModel = presenter?.doWechat(token as String)
                if (tokenModel != null) setTokenData(tokenModel)
            }
        }, {
            toast(this, it)
        })
    }

    /**
     * Opens LoginActivity with type 10 and the given phone; the view argument is not read.
     */
    private fun startLoginWithMobile(fragment: LoginVerCodeFragment, s: String?, view: View) {
        val activity = fragment.activity
        if (activity != null) StartActivityEngine.internalStartActivity(
            activity, LoginActivity::class.java, "type" to 10, "mobile" to s
        )
    }

    private fun showPrivacyDialog() {
        // A stored Int 1 means the dialog was accepted before, so it is not shown again.
        val aBoolean = PrefsHelper.getObjectData<Any?>(requireContext(), PrefsHelper.firstInstallKey)
        if (aBoolean is Int && aBoolean == 1) return
        // Prevents a second dialog in the same fragment instance.
        if (tipDialog != null) return
        tipDialog = ShowTipDialog(requireContext())
        tipDialog?.setDialogStyle(resources.getString(R.string.dialog_tip_title1), resources.getString(R.string.Message_info))
        tipDialog?.setHtmlTextForClause(resources.getString(R.string.Message_info))
        tipDialog?.setContentTvGravityAlignLeft()
        tipDialog?.setClickEvent { isSure ->
            if (isSure) {
                // Accepting stores 1 under firstInstallKey; declining ends the process at once.
                PrefsHelper.saveObjectData(requireContext(), PrefsHelper.firstInstallKey, 1)
            } else {
                exitProcess(0)
            }
        }
        // Opens the bundled clause page via LoginActivity type 8; the fragment's context is used
        // as the start point.
        tipDialog?.openToClause = {
            val activity = context
            if (activity != null) StartActivityEngine.internalStartActivity(
                activity, LoginActivity::class.java, "type" to 8, "url" to "file:////android_asset/clause.html",
                "title" to getString(com.project.commonlibrary.R.string.user_clause_title)
            )
        }
        // Opens the policy page via LoginActivity type 9 with the policy title.
        tipDialog?.openToPolicy = {
            val activity = context
            if (activity != null) StartActivityEngine.internalStartActivity(
                activity, LoginActivity::class.java, "type" to 9, "url" to "http://policy.example/policy.html",
                "title" to getString(com.project.commonlibrary.R.string.user_policy_title)
            )
        }
        tipDialog?.showDialog()
    }
}
