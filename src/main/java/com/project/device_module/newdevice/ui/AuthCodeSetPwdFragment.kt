/*
 * Lets the user enter a numeric code as a password and submit it to the server, either setting it
 * for the first time or resetting it. The input view reports each completed code into the code
 * field and toggles the submit button. A tap checks the code with AuthCodePresenter.checkPwd, then
 * sends it with the stored token. On success the code is saved to preferences, RESULT_OK is set
 * and the screen closes. On failure only a toast is shown. The isReset flag chooses the title and
 * every message.
 */
package com.project.device_module.newdevice.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clicklimit.viewOnClick
import app.util2.PrefsHelper
import com.project.commonlibrary.R as CommonR
import com.project.componentlibrary.base.CompBaseFragment
import com.project.device_module.R
import com.project.device_module.databinding.AuthSetPwdFragmentBinding
import com.project.device_module.newdevice.presenter.AuthCodePresenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.CoroutineConfig

class AuthCodeSetPwdFragment : CompBaseFragment() {
    private lateinit var authCodePresenter: AuthCodePresenter
    /**
     * Read from preferences lazily, so it is first fetched when a code is actually submitted.
     */
    private val token by lazy { PrefsHelper.getToken(context) }
    /**
     * Holds the last completed input and stays null until the complete listener fires, so taps
     * before that do nothing.
     */
    private var code: String? = null
    private var isReset = false
    override fun getResourceId(): Int {
        return R.layout.auth_set_pwd_fragment
    }

    override fun initData() {
        authCodePresenter = AuthCodePresenter(context, this)
        // A true "hasPwd" extra means a password already exists and the screen acts as a reset. A
        // missing extra or activity falls back to first-time setup.
        isReset = activity?.intent?.getBooleanExtra("hasPwd", false) ?: false
        setTitle(
            R.mipmap.ic_n_login_left,
            getString(if (isReset) CommonR.string.user_reset_password else CommonR.string.user_set_pwd),
            resources.getColor(CommonR.color.color_white)
        )
    }

    override fun initEvent() {
        binding?.authCodeVinput?.setOnCompleteListener {
            code = it
        }
        binding?.authCodeVinput?.setWatcherListener {
            // The watcher's boolean directly drives whether submit can be tapped.
            binding?.authCodeSubmitTv?.isEnabled = it
        }
        binding?.authCodeVinput?.setVisibleInput()
        binding?.authCodeSubmitTv?.viewOnClick {
            val authCode = code ?: return@viewOnClick
            // Codes failing checkPwd never reach the network, and this handler shows nothing for
            // them.
            if (authCodePresenter.checkPwd(authCode)) {
                // Each tap creates a new MainScope, and uncaught coroutine errors go to the shared
                // handler.
                MainScope().launch(CoroutineConfig.getExceptionHandler()) {
                    authCodePresenter.authCode(token, authCode) {
                        if (it) {
                            toast(this@AuthCodeSetPwdFragment, if (isReset) CommonR.string.password_reset_success else CommonR.string.password_set_success)
                            // The code is stored locally only after the server accepts it.
                            PrefsHelper.saveObjectData(context, PrefsHelper.authCodeKey,authCode)
                            activity?.setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            toast(
                                this@AuthCodeSetPwdFragment,
                                resources.getString(if (isReset) CommonR.string.user_reset_password_failure else CommonR.string.password_set_failed)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun lazyData() {
    }

    private var binding: AuthSetPwdFragmentBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding stays null until this runs, so the binding?. calls in initEvent are no-ops
        // before the view exists.
        binding = AuthSetPwdFragmentBinding.bind(inflater.inflate(getResourceId(), container, false))
        return binding?.root
    }

}
