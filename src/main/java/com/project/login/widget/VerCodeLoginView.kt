/*
 * A login form with a contact field, a code field and buttons that report user actions to the host
 * through lambda properties. The get-code button accepts a phone number or an email address and
 * starts a countdown that keeps the button disabled. When the countdown finishes, initGetSmsText
 * re-enables the button. The host assigns the callbacks and must call onDestroy to stop the
 * countdown.
 */
package com.project.login.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import com.blankj.utilcode.util.NetworkUtils
import com.project.baselibrary.MyCountDown
import com.project.baselibrary.utils.Regexs
import com.project.login.R
import com.project.login.databinding.ViewLoginVercodeBinding
import app.clicklimit.viewOnClick

class VerCodeLoginView : FrameLayout {

    // duration and interval keep MyCountDown's defaults
    private val myCount: MyCountDown by lazy {
        // The lazy countdown is built on first use. Each tick rewrites the button label from
        // user_after_code.
        MyCountDown(onFinish = {
            initGetSmsText()
        }, onTick = {
            binding?.clickText?.text = myCount.handlerMsg(it, R.string.user_after_code, context)
        })
    }

    constructor(context: Context) : super(context) {
        // Property initializers, including binding, run before this constructor body, so initData
        // sees a bound layout.
        initData()
    }
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initData()
    }

    var binding: ViewLoginVercodeBinding? = ViewLoginVercodeBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_login_vercode, this))

    private fun startCountDown() {
        // Sets the disabled label immediately, before the first tick arrives.
        val txt = context.getString(R.string.user_after_code, 60)
        updateSmsButton(false, txt)
        myCount.start()
        // Moves focus to the code field so the user can type the code as soon as it is requested.
        binding?.verCodeEditText?.let {
            it.requestFocus()
            it.findFocus()
        }
    }

    private fun updateSmsButton(isEnable: Boolean, txt: CharSequence) {
        binding?.clickText?.let {
            it.isEnabled = isEnable
            it.text = txt
        }
    }

    var getVerCodeByPhone: ((mobile: String) -> Unit)? = null
    var getVerCodeByEmail: ((mobile: String) -> Unit)? = null
    var clickLogin: ((mobile: String, verCode: String) -> Unit)? = null
    var go2PwdLogin: ((phone: String) -> Unit)? = null

    fun getPhone(): String? = binding?.phoneEditText?.text?.toString()
    fun setPhone(text: String) {
        binding?.phoneEditText?.setText(text)
        binding?.verCodeEditText?.setEtCustomLength(6)
    }

    fun initData() {
        binding?.let { self ->
            self.clickText.viewOnClick {
                // With no network the user only sees a toast. No countdown starts and no callback
                // fires.
                if (!NetworkUtils.isConnected()) {
                    Toast.makeText(context, com.project.commonlibrary.R.string.network_error, Toast.LENGTH_SHORT).show()
                    return@viewOnClick
                }

                val inputContact = binding?.phoneEditText?.text?.trim().toString()

                when {
                    // The phone check comes first, so input accepted by both checks is treated as
                    // a phone number. The countdown starts before the callback, whatever the
                    // request's outcome.
                    Regexs.isPhone(inputContact) -> {//验证手机号
                        startCountDown()
                        getVerCodeByPhone?.invoke(inputContact)
                    }
                    Regexs.isEmail(inputContact) -> {//验证邮箱
                        startCountDown()
                        getVerCodeByEmail?.invoke(inputContact)
                    }
                    else -> {
                        Toast.makeText(context, R.string.user_phone_email_error, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            self.loginText.viewOnClick {
                val mobile = binding?.phoneEditText?.text?.trim().toString()
                val verCode = binding?.verCodeEditText?.text?.trim().toString()

                // Login is silently ignored unless both fields are non-empty.
                if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(verCode)) {
                    clickLogin?.invoke(mobile, verCode)
                }
            }

            self.loginPwdText.viewOnClick {
                val phone = binding?.phoneEditText?.text?.trim().toString()
                // The contact is forwarded as typed, even when it is empty.
                go2PwdLogin?.invoke(phone)
            }
        }
    }

    fun initGetSmsText() {
        // This method is also the countdown's finish handler. Cancelling first lets callers reset
        // the button early.
        myCount.cancel()
        val txt = context.getText(R.string.user_code_click)
        updateSmsButton(true, txt)
    }

    fun onDestroy() {
        myCount.cancel()
    }
}
