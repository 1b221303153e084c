/*
 * A phone-number and verification-code form. The get-code button sends the typed phone to
 * getVerCode, and the next button sends phone and code to clickNext. Tapping get-code does not
 * start the countdown itself; the caller must call handlerSmsText. When the countdown finishes,
 * initGetSmsText re-enables the button with its click label, and onDestroy cancels the countdown.
 */
package com.project.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.clicklimit.viewOnClick
import com.project.baselibrary.MyCountDown
import com.project.login.R
import com.project.login.databinding.UserViewSetPwdOneBinding

class UserViewSetPwdOneView : LinearLayout {
    var getVerCode: ((String) -> Unit)? = null
    var clickNext: ((String, String) -> Unit)? = null
    var binding: UserViewSetPwdOneBinding? = null
    private val myCount: MyCountDown by lazy {
        MyCountDown(
                onFinish = {
                    initGetSmsText()
                },
                onTick = {
                    binding?.clickText?.text = myCount.handlerMsg(it, R.string.user_after_code, context)
                }
        )
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    init {
        binding = UserViewSetPwdOneBinding.bind(LayoutInflater.from(context).inflate(R.layout.user_view_set_pwd_one, this))
        initData()
    }


    /**
     * 禁用获取验证码按钮并开始倒计时，验证码输入框获取焦点
     */
    fun handlerSmsText() {
        binding?.clickText?.isEnabled = false
        // Shows the first label at once with 60, before any tick arrives; ticks then overwrite it
        // with the same string resource.
        binding?.clickText?.text = context.getString(R.string.user_after_code, 60)
        myCount.start()
        binding?.verCodeEditText?.requestFocus()
        binding?.verCodeEditText?.findFocus()
    }

    fun initData() {
        // The next button's label is replaced with the confirm string during setup.
        binding?.nextText?.text = context.getString(R.string.user_confirm)
        binding?.clickText?.viewOnClick {
            // The phone is passed on unchecked, so empty input reaches getVerCode as an empty
            // string.
            val phone = binding?.phoneEditText?.text.toString()
            getVerCode?.invoke(phone)
        }
        binding?.nextText?.viewOnClick {
            val code = binding?.verCodeEditText?.text.toString()
            val phone = binding?.phoneEditText?.text.toString()
            clickNext?.invoke(phone, code)
        }
    }

    fun initGetSmsText() {
        binding?.clickText?.isEnabled = true
        binding?.clickText?.setText(context.getText(R.string.user_code_click))
    }

    fun onDestroy() {
        myCount.cancel()
    }

}
