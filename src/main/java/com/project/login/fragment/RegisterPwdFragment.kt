/*
 * Final registration step, where the user sets a password for a phone number taken from the
 * hosting activity's intent. initData closes the screen when no phone was passed. Otherwise the
 * submit button checks the password with Regexs.checkPwd and calls the presenter's register in a
 * coroutine, and a non-null result goes to onRegisterSuccess. The eye icon toggles the password's
 * visibility using a local flag captured by its click lambda.
 */
package com.project.login.fragment

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.login.R
import com.project.login.databinding.UserFragmentRegisterBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.RegisterPresenter
import com.project.login.presenter.RegisterPwdPresenter
import com.project.login.presenter.RegisterPwdPresenterOld
import com.alibaba.android.arouter.launcher.ARouter
import app.clicklimit.viewOnClick
import kotlinx.coroutines.launch
import logging.CoroutineConfig

/**
 * 注册时设置密码
 */
class RegisterPwdFragment : BaseMvpFragment<RegisterPresenter, UserFragmentRegisterBinding>() {

    override fun bindView(view: View) = UserFragmentRegisterBinding.bind(view)

    override fun getResourceId(): Int = R.layout.user_fragment_register

    override fun getGptPresenter() = RegisterPwdPresenter(requireContext())

    override fun getOldPresenter() = RegisterPwdPresenterOld(requireContext())

    override fun initData() {
        setTitle(R.mipmap.ic_n_login_left, getString(R.string.user_register_title), resources.getColor(R.color.color_white))
        setTopPadding(binding?.topRl!!)
        binding?.pwdView?.visibility = View.VISIBLE

        val phone = activity?.intent?.getStringExtra("phone") ?: ""
        // A missing or empty phone closes the screen before any click listener is attached.
        if (phone.isEmpty()) {
            finish()
            return
        }
        binding?.pwdView?.registerPwdBinding?.submitPwdText?.viewOnClick {
            val pwd = binding?.pwdView?.registerPwdBinding?.setPwdEditText?.text.toString()
            // A password that fails the check is ignored without any message.
            if (Regexs.checkPwd(pwd)) {
                launch(CoroutineConfig.exceptionHandler) {
                    // onRegisterSuccess runs only when both the presenter and the returned
                    // TokenModel are non-null.
                    presenter?.register(phone, pwd)?.apply {
                        onRegisterSuccess(this)
                    }
                }
            }
        }
        /**
         * 隐藏密码
         */
        var showWifi = true
        // showWifi true means the next tap reveals the password, and it flips after each tap that
        // changes the field.
        binding?.pwdView?.registerPwdBinding?.showPwdImage?.viewOnClick {
            val image = it as ImageView
            val eye = binding?.pwdView?.registerPwdBinding?.setPwdEditText
            val pwdText = eye?.text?.toString()
            // On an empty field the tap does nothing and the flag stays unchanged, which also
            // makes the later non-null assertion hold.
            if (TextUtils.isEmpty(pwdText)) {
                return@viewOnClick
            }
            if (showWifi) {//显示
                eye?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                image.setImageResource(R.mipmap.ic_m_open)
            } else {//隐藏
                // Both constants have distinct bits (0x80 and 0x1), so the sum equals the bitwise
                // or used above.
                eye?.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT
                image.setImageResource(R.mipmap.ic_m_close)
            }
            // Keeps the cursor at the end of the text after the input type changes.
            eye?.setSelection(pwdText!!.length)
            showWifi = showWifi.not()
        }
    }

    /**
     * 注册成功
     */
    fun onRegisterSuccess(data: TokenModel) {
        toast(this, R.string.user_register_success)
        // Clearing the task removes the registration screens, so back does not return to them.
        ARouter.getInstance().build("/main/MainActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
        finish()
    }
}
