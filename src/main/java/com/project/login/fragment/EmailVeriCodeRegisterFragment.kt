/*
 * Runs an email sign-up screen: it reads the address from the host activity's "phone" extra,
 * collects a verification code and a password, and registers through the presenter before opening
 * LoginActivity. The fragment binds its own layout, and onCreateView also binds the first child of
 * emailVerificationView as emailBinding, which every later view step uses. initData wires the
 * confirm, show-password and resend clicks and starts a countdown. When the countdown finishes or
 * setError runs, the resend link comes back. verCodePresenter is created in onViewCreated and is
 * used only for resending the code.
 */
package com.project.login.fragment

import android.graphics.Paint
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.clicklimit.viewOnClick
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.MyCountDown
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.login.R
import com.project.login.activity.LoginActivity
import com.project.login.databinding.FragmentEmailRegisterVerificationBinding
import com.project.login.databinding.UserFragmentRegisterBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.LoginPresenter2
import com.project.login.presenter.LoginPresenter
import com.project.login.presenter.LoginPresenterOld
import com.project.login.presenter.VerCodePresenter2
import com.project.login.presenter.VerCodePresenterFactory
import kotlinx.coroutines.launch
import logging.CoroutineConfig

class EmailVeriCodeRegisterFragment : BaseMvpFragment<LoginPresenter2, UserFragmentRegisterBinding>() {

    override fun bindView(view: View): UserFragmentRegisterBinding? {
        return UserFragmentRegisterBinding.bind(view)
    }

    override fun getGptPresenter(): LoginPresenter2 {
        return LoginPresenter(requireContext())
    }

    override fun getOldPresenter(): LoginPresenter2 {
        return LoginPresenterOld(requireContext())
    }

    @JvmField
    var verCodePresenter: VerCodePresenter2? = null
    @JvmField
    var emailBinding: FragmentEmailRegisterVerificationBinding? = null
    /**
     * Set only when codeInput reports a finished entry; while it is null, confirm shows the error
     * toast.
     */
    @JvmField
    var verCode: String? = null
    private lateinit var mPhone: String

    /**
     * Built on first use; onTick writes the formatted remaining time into countTv, and onFinish
     * brings back the resend link.
     */
    private val countDown: MyCountDown by lazy {
        MyCountDown(onFinish = {
            resetCountDownView()
        }, onTick = {
            emailBinding?.countTv?.text = countDown.handlerMsg(it, R.string.user_count_down, context)
        })
    }

    private fun initVerCodePresenter() {
        verCodePresenter = VerCodePresenterFactory.createVerCodePresenter(requireContext())
    }

    fun resetCountDownView() {
        emailBinding?.countTv?.text = ""
        // If the link is already shown, only the timer text is cleared, so the paint setup below
        // runs once per countdown.
        if (emailBinding?.resendTv?.visibility == View.VISIBLE) {
            return
        }
        //没有开始倒计时的才显示
        emailBinding?.resendTv?.visibility = View.VISIBLE
        // Assigning flags replaces all paint flags, which is why anti-aliasing is switched on
        // again afterwards.
        emailBinding?.resendTv?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        emailBinding?.resendTv?.paint?.isAntiAlias = true//抗锯齿
    }

    override fun getResourceId(): Int {
        return R.layout.user_fragment_register
    }

    override fun initData() {
        setTitle(
            R.mipmap.ic_n_login_left,
            getString(R.string.user_register_title),
            resources.getColor(R.color.color_white)
        )
        setTopPadding(binding?.topRl!!)
        binding?.emailVerificationView?.visibility = View.VISIBLE
        mPhone =
            activity?.intent?.getStringExtra("phone") ?: ""
        // A missing extra becomes "", so the screen closes here before any listener or countdown
        // is set up.
        if (TextUtils.isEmpty(mPhone)) {
            finish()
            return
        }

        // Stays disabled until the codeInput watcher reports a usable entry.
        emailBinding?.confirmTv?.isEnabled = false
        emailBinding?.phoneTv?.text = getString(R.string.user_send_vercode_to, mPhone)

        emailBinding?.confirmTv?.viewOnClick {
            // Needs a completed code that passes Regexs.isVerCode, and the address must also pass
            // isEmail; a bad code falls through to the errcode_cancel toast below.
            if (!verCode.isNullOrEmpty() && Regexs.isVerCode(verCode!!)) {
                if (!Regexs.isEmail(mPhone)) {
                    toast(R.string.user_phone_email_error)
                    return@viewOnClick
                }

                // The Editable is read here, but its text is only taken inside the coroutine.
                val password = emailBinding?.passwordEt?.text
                launch(CoroutineConfig.exceptionHandler) {
                    val emailResponse = presenter?.emailRegister(
                        mPhone,
                        verCode!!,
                        password.toString()
                    )
                    // A null result, from no presenter or no response, leaves the user on this
                    // screen.
                    if (emailResponse != null) {
                        setTokenData(emailResponse)
                    }
                }
                return@viewOnClick
            }
            toast(R.string.errcode_cancel)
        }

        emailBinding?.codeInput?.setOnCompleteListener {
            verCode = it
        }

        emailBinding?.codeInput?.setWatcherListener {
            emailBinding?.confirmTv?.isEnabled = it
        }
        emailBinding?.showImage?.let {
            // True means the next tap reveals the password; taps are ignored while the field is
            // empty.
            var isShowWifi = true
            it.viewOnClick {
                val password = emailBinding?.passwordEt?.text ?: ""
                if (TextUtils.isEmpty(password)) {
                    return@viewOnClick
                }
                if (isShowWifi) {
                    //显示密码
                    emailBinding?.passwordEt?.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    (it as ImageView).setImageResource(R.mipmap.ic_m_open)
                } else {
                    //隐藏密码
                    emailBinding?.passwordEt?.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    (it as ImageView).setImageResource(R.mipmap.ic_m_close)
                }
                // Changing inputType can move the cursor, so it is put back after the last
                // character.
                emailBinding?.passwordEt?.setSelection(password.length)
                isShowWifi = !isShowWifi
            }
        }

        // The link is hidden and the timer restarted right away, without waiting for the resend
        // request to finish.
        emailBinding?.resendTv?.viewOnClick {
            //重新发送验证码
            mainScope.launch(CoroutineConfig.exceptionHandler) {
                verCodePresenter?.getVerCodeByEmail(mPhone)
            }
            emailBinding?.resendTv?.visibility = View.GONE
            countDown.start()
        }

        // The first countdown starts as soon as the screen is set up, so countTv shows the timer
        // immediately.
        countDown.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // the shown copy: the one EmailRegisterVerificationView inflated into the screen
        emailBinding = FragmentEmailRegisterVerificationBinding.bind(binding!!.emailVerificationView.getChildAt(0))
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick from writing to the views after the fragment is gone.
        countDown.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVerCodePresenter()
    }

    /**
     * Stops the timer early and shows the resend link again, so the user can ask for a new code.
     */
    fun setError() {
        countDown.cancel()
        resetCountDownView()
    }

    /**
     * Starts LoginActivity with type -1 and the same address, but only while the fragment is
     * attached to an activity.
     */
    fun setTokenData(data: TokenModel) {
        activity?.let {
            StartActivityEngine.internalStartActivity(
                it, LoginActivity::class.java,
                "type" to -1,
                "phone" to mPhone,
            )
        }
    }
}
