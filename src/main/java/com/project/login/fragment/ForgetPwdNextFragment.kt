/*
 * Second step of a password reset. It reads the mobile number and verification code from the host
 * activity's intent, collects a new password, and sends all three through the presenter's
 * doResetPwd in a coroutine. A non-null reset result sets the shared logout flag, and setTokenData
 * then confirms success and restarts the main screen.
 */
package com.project.login.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.clicklimit.viewOnClick
import app.endpoints.ApiEndpoints
import com.project.baselibrary.base.BaseMvpFragment
import com.project.baselibrary.utils.Regexs
import com.project.login.R
import com.project.login.databinding.UserFragmentSetpwdBinding
import com.project.login.model.TokenModel
import com.project.login.presenter.PwdPresenter
import com.project.login.presenter.UpdatePwdPresenter
import com.project.login.presenter.UpdatePwdPresenterOld
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import logging.CoroutineConfig

class ForgetPwdNextFragment : BaseMvpFragment<PwdPresenter, UserFragmentSetpwdBinding>() {

    override fun getGptPresenter(): PwdPresenter? {
        return UpdatePwdPresenter(requireContext())
    }

    override fun getOldPresenter(): PwdPresenter? {
        return UpdatePwdPresenterOld(requireContext())
    }

    override fun getResourceId(): Int {
        return R.layout.user_fragment_setpwd
    }

    override fun bindView(view: View): UserFragmentSetpwdBinding? {
        return UserFragmentSetpwdBinding.bind(view)
    }

    override fun initData() {
        setTitle(R.mipmap.ic_n_login_left, getString(com.project.commonlibrary.R.string.user_reset_password), resources.getColor(R.color.color_white))
        // Requires binding to be non-null here, or this throws.
        setTopPadding(binding?.topRl!!)
        binding?.setPwdTwoView?.visibility = View.VISIBLE
        val mobile = activity?.intent?.getStringExtra("mobile") ?: ""
        val verCode = activity?.intent?.getStringExtra("verCode") ?: ""
        // If either extra is missing or empty, the screen closes before the submit listener is
        // attached, so a request never goes out with blank credentials.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(verCode)) {
            finish()
            return
        }
        binding?.setPwdTwoView?.setPwdTwoBinding?.submitPwdText?.viewOnClick {
            // A missing view or password becomes an empty string, which still goes through
            // checkPwd.
            val pwd = binding?.setPwdTwoView?.setPwdTwoBinding?.passwordView?.password ?: ""
            // 校验密码格式
            if (Regexs.checkPwd(pwd)) {
                // This runs only when checkPwd accepts the password, and rejected input sends
                // nothing. Request exceptions go to the shared handler.
                launch(CoroutineConfig.exceptionHandler) {
                    // A null result skips let, so the logout flag is left unchanged.
                    presenter?.doResetPwd(ApiEndpoints.resetPwd(), mobile, verCode, pwd)?.let { shareViewModel?.logout?.value = true }
                }
            }
        }
    }

    fun setTokenData(data: TokenModel) {
        toast(this@ForgetPwdNextFragment, getString(R.string.user_password_success))
        // CLEAR_TASK with NEW_TASK empties the current task, so pressing back cannot return to the
        // reset screens.
        ARouter.getInstance().build("/main/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
        finish()
    }
}
