/*
 * Runs the screen where a user types the verification code sent to a phone number and logs in with
 * it. The phone number comes from the host activity's intent. The verification view passes each
 * typed code back into verCode, and its confirm callback checks that code. It then calls the
 * presenter's doLoginByCode in a coroutine and gives the returned TokenModel to setTokenData. From
 * there the user goes either to the main screen or to LoginActivity to set a password. Resending a
 * code goes through a separate presenter.
 */
package com.project.login.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.login.R
import com.project.login.activity.LoginActivity
import com.project.login.databinding.UserFragmentRegisterBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.LoginPresenter
import com.project.login.presenter.LoginPresenter2
import com.project.login.presenter.LoginPresenterOld
import com.project.login.presenter.VerCodePresenter2
import com.project.login.presenter.VerCodePresenterFactory
import kotlinx.coroutines.launch
import logging.CoroutineConfig

/**
 * 验证码界面
 */
class RegisterVerificationCodeFragment : BaseMvpFragment<LoginPresenter2, UserFragmentRegisterBinding>() {

    /**
     * Stays null until initData calls initVerCodePresenter; the resend callback uses a safe call,
     * so it sends nothing while this is null.
     */
    private var verCodePresenter: VerCodePresenter2? = null
    /**
     * Holds the latest value reported by the view's inputCode callback and stays null until the
     * user types.
     */
    private var verCode: String? = null

    /* 手机号或者邮件 Input phone or email */
    private lateinit var mPhone: String


    override fun getResourceId() = R.layout.user_fragment_register

    override fun bindView(view: View): UserFragmentRegisterBinding? {
        return UserFragmentRegisterBinding.bind(view)
    }

    override fun getGptPresenter(): LoginPresenter2 {
        return LoginPresenter(requireContext())
    }

    override fun getOldPresenter(): LoginPresenter2 {
        return LoginPresenterOld(requireContext())
    }

    private fun initVerCodePresenter() {
        verCodePresenter = VerCodePresenterFactory.createVerCodePresenter(requireContext())
    }

    private fun onLoginSuccess(token: String?, userId: String?) {
        toast(this, getString(R.string.user_login_success))
        // The main screen opens in a fresh task (new-task and clear-task flags), dropping the
        // login screens.
        ARouter.getInstance().build("/main/MainActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
        finish()
    }

    /**
     * Does nothing when data.data is null; accounts without a password open LoginActivity with
     * type 6 and the stored phone.
     */
    internal fun setTokenData(data: TokenModel) {
        val verificationData = data.data
        verificationData?.let {
            if (it.isHasPassword) {
                onLoginSuccess(data.data?.access_token, data.data?.userId)
            } else {
                //设置密码 Set Password
                activity?.let { hostActivity ->
                    StartActivityEngine.internalStartActivity(
                        hostActivity, LoginActivity::class.java,
                        arrayOf("type" to 6, "phone" to mPhone)
                    )
                }
            }
        }
    }

    override fun initData() {
        setTitle(R.mipmap.ic_n_login_left, getString(R.string.user_register_title), resources.getColor(R.color.color_white))
        setTopPadding(binding!!.topRl)
        initVerCodePresenter()
        binding?.verificationView?.visibility = View.VISIBLE

        // mPhone is assigned before the empty check so that setTokenData can always read it once
        // setup has passed.
        val phone = activity?.intent?.getStringExtra("phone") ?: ""
        mPhone = phone
        if (TextUtils.isEmpty(phone)) {
            finish()
            return
        }
        binding?.verificationView?.setPhone(phone)
        binding?.verificationView?.confirm = setConfirm@{
            val code = verCode
            if (code.isNullOrEmpty()) {
                toast(this, R.string.errcode_cancel)
                return@setConfirm
            }
            // Empty and malformed codes get the same toast.
            if (!Regexs.isVerCode(code)) {
                toast(this, R.string.errcode_cancel)
                return@setConfirm
            }
            // Only a phone number goes on to the code login; any other input gets the
            // phone/email error toast.
            if (Regexs.isPhone(phone)) {
                launch(CoroutineConfig.exceptionHandler) {
                    // A null result from the presenter ends the attempt silently; thrown
                    // exceptions go to CoroutineConfig.exceptionHandler.
                    val data = presenter?.doLoginByCode(phone, verCode!!)
                    data?.let { tokenModel  ->
                        setTokenData(tokenModel)
                    }
                }
            } else {
                toast(this, R.string.user_phone_email_error)
            }
        }

        /** 验证码输入回调 The verification code input callback */
        binding?.verificationView?.inputCode = { verCode = it }
        // Calls start() on the view as soon as the request is launched, without waiting for it to
        // finish.
        binding?.verificationView?.resend = {
            launch(CoroutineConfig.exceptionHandler) {
                verCodePresenter?.getVerCodeByMobile(phone)
            }
            binding?.verificationView?.start()
        }
        // Called once, after all the view's callbacks are set.
        binding?.verificationView?.start()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the verification view release its own resources after the fragment's teardown.
        binding?.verificationView?.onDestroy()
    }
}
